/*
 * Maps integer document codes 0 to 4 to document kinds; valueOfName checks each constant for a
 * matching code, and for an unknown code such as 7 it logs an error and returns null.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.SoldaVikLog

enum class DOCUMENT_TYPE(val type: Int) {
    CMND(0),
    CCCD(1),
    CCCD_NEW(2),
    PASSPORT(3),
    DRIVING_LICENSE(4);

    companion object {
        fun valueOfName(type: Int): DOCUMENT_TYPE? {
            DOCUMENT_TYPE.values().forEach {
                if (it.type == type)
                    return it
            }
            SoldaVikLog.e(
                "DOCUMENT_TYPE",
                "can not find any DOCUMENT_TYPE for value: $type"
            )
            return null
        }
    }
}
