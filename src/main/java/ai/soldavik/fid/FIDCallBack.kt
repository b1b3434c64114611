/*
 * Result callback whose onCancel has an empty default, so implementing it is optional.
 */
package ai.soldavik.fid

interface FIDCallBack<T> {
    fun onSuccess(result: T)
    fun onCancel(){}
    fun onFail()
}
