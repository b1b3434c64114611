/*
 * Holds an action outcome: setting data marks it SUCCESS, setting exception marks it ERROR, and
 * the last assignment wins.
 */
package vn.cyveren.refactor.common.action

class CyveRenActionResult<DATA> {

    enum class RESULT_STATUS {
        SUCCESS,
        ERROR,
        UNKNOWN
    }

    var resultStatus = RESULT_STATUS.UNKNOWN
    var data: DATA? = null
        set(value) {
            // Even null data sets SUCCESS.
            resultStatus = RESULT_STATUS.SUCCESS
            field = value
        }
    var exception: Throwable? = null
        set(value) {
            resultStatus = RESULT_STATUS.ERROR
            field = value
        }
}
