/*
 * Wraps an `ActivityResultLauncher` whose contract each subclass supplies. `register` must be
 * called before `launch`, otherwise `launch` only logs an error and returns. The registered lambda
 * forwards every result to the one stored `callback`.
 */
package ai.soldavik.fid.common.activityresultlauncher

import ai.soldavik.SoldaVikLog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class IActivityResultLauncher<I, O> {
    private lateinit var launcher: ActivityResultLauncher<I>
    var isRegister = false
    private var callback: ((O) -> Unit)? = null
    private val tag = javaClass.simpleName

    abstract fun createContract(): ActivityResultContract<I, O>

    fun launch(input: I? = null, callback: (O) -> Unit = {}) {
        if (!isRegister) {
            SoldaVikLog.e(tag, "Cannot launch ${javaClass.simpleName} before register!")
            return
        }
        // Each launch replaces the stored callback, so a result always goes to the callback of the
        // most recent launch.
        this.callback = callback
        launcher.launch(input)
    }

    fun register(activity: FragmentActivity) {
        // The lambda reads `callback` when the result arrives, not at registration, which is why a
        // callback set later by `launch` still receives it.
        launcher = activity.registerForActivityResult(createContract()) { callback?.invoke(it) }
        isRegister = true
    }

    fun register(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(createContract()) { callback?.invoke(it) }
        isRegister = true
    }
}
