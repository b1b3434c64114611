/*
 * A mutable result holder pairing an outcome kind with optional data. It defaults to CANCEL with
 * null data until set.
 */
package ai.soldavik.ekyc

open class FIDResult<T> {
    var type: RESULT_TYPE = RESULT_TYPE.CANCEL
    var data: T? = null

    enum class RESULT_TYPE {
        CANCEL, ERROR, SUCCESS
    }
}
