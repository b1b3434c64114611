/*
 * Maps integer document codes to constants. valueOfName(2) returns PASSPORT, while an unknown code
 * such as 3 logs an error and returns null.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt

import ai.soldavik.SoldaVikLog

enum class VNPT_DOCUMENT_TYPE(val type: Int) {
    CCCD(1),
    PASSPORT(2);

    companion object {
        fun valueOfName(type: Int): VNPT_DOCUMENT_TYPE? {
            return values().find { it.type == type }.also {
                if (it == null) SoldaVikLog.e("DOCUMENT_TYPE", "can not find any DOCUMENT_TYPE for value: $type")
            }
        }
    }
}
