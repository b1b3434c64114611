/*
 * A generic callback that passes a typed value on success, or signals failure with no details.
 */
package ai.soldavik.ekyc

interface EkycCallBack<T> {
    fun onSuccess(result: T)
    fun onFail()
}
