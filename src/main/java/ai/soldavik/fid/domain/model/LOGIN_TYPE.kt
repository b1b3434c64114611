/*
 * Maps each login kind to its string type.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.SoldaVikLog

enum class LOGIN_TYPE(val type: String) {
    PASSWORD("password"),
    DEVICE_ID("device_id"),
    AUTHEN_CODE("authorization_code"),
    REFRESH("refresh_token");

    companion object {
        /**
         * Matches on the type string, not the constant name, so "refresh_token" gives REFRESH; no
         * match logs an error and returns null.
         */
        fun valueOfName(type: String): LOGIN_TYPE? = values().find { it.type == type } ?: run {
            SoldaVikLog.e("LOGIN_TYPE", "can not find any LOGIN_TYPE for name: $type")
            null
        }
    }
}
