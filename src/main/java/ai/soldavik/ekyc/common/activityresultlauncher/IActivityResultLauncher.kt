/*
 * Wraps an AndroidX activity-result registration so that subclasses only have to supply a
 * contract. register binds the contract once, to either an activity or a fragment, with a lambda
 * that passes each result to whatever callback is current. launch stores the caller's callback
 * first, so each result reaches the callback of the most recent launch. Calling launch before
 * register logs an error and does nothing.
 */
package ai.soldavik.ekyc.common.activityresultlauncher

import ai.soldavik.SoldaVikLog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class IActivityResultLauncher<I : Any?, O : Any?> {
    protected abstract fun getActivityContract(): ActivityResultContract<I, O>

    private var launcher: ActivityResultLauncher<I>? = null

    /**
     * Either register overload sets this flag, and launch refuses to run while it is false.
     */
    var isRegister: Boolean = false
    private var callback: ((O) -> Unit)? = null
    private val TAG = this::class.java.simpleName

    fun register(activity: FragmentActivity) {
        launcher = activity.registerForActivityResult(getActivityContract()) {
            callback?.invoke(it)
        }
        isRegister = true
    }

    fun register(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(getActivityContract()) {
            callback?.invoke(it)
        }
        isRegister = true
    }

    fun launch(input: I? = null, callback: ((O) -> Unit) = {}) {
        if(!isRegister) {
            SoldaVikLog.e(TAG, "Cannot launch ${this::class.java.simpleName} before register!")
            return
        }
        // The callback is stored before launching so that the registered lambda can find it when
        // the result comes back.
        this.callback = callback
        launcher?.launch(input)
    }

    fun unregister() {
        launcher = null
        callback = null
    }
}
