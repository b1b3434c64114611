/*
 * Maps login kinds to the string values they carry; valueOfName compares against that string and
 * not the constant name, so "refresh_token" gives REFRESH, while "REFRESH" logs an error and gives
 * null.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.SoldaVikLog

enum class LOGIN_TYPE(val type: String) {
    PASSWORD("password"),
    DEVICE_ID("device_id"),
    AUTHEN_CODE("authorization_code"),
    REFRESH("refresh_token");

    companion object {
        fun valueOfName(type: String): LOGIN_TYPE? {
            LOGIN_TYPE.values().forEach {
                if (it.type == type)
                    return it
            }
            SoldaVikLog.e(
                "LOGIN_TYPE",
                "can not find any LOGIN_TYPE for name: $type"
            )
            return null
        }
    }
}
