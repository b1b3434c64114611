/*
 * Lists flow steps with integer codes 1 to 4; valueOfName returns the constant whose code matches,
 * and otherwise logs an error and returns null, so 0 gives null.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.SoldaVikLog

enum class FLOW_TRACKING(val value: Int) {
    FRONT(1),
    BACK(2),
    FULL(3),
    FACE_COMPARE(4);

    companion object {
        fun valueOfName(type: Int): FLOW_TRACKING? {
            FLOW_TRACKING.values().forEach {
                if (it.value == type)
                    return it
            }
            SoldaVikLog.e(
                "FLOW_TRACKING",
                "can not find any FLOW_TRACKING for value: $type"
            )
            return null
        }
    }
}
