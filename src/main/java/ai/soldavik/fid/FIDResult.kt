/*
 * Mutable result holder whose type starts as CANCEL and whose data starts as null.
 */
package ai.soldavik.fid

open class FIDResult<T> {
    var type: RESULT_TYPE = RESULT_TYPE.CANCEL
    var data: T? = null

    enum class RESULT_TYPE {
        CANCEL, ERROR, SUCCESS
    }
}
