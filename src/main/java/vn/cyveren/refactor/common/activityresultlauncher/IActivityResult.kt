/*
 * Wraps an Activity Result launcher so that subclasses supply only the contract. register must run
 * first, with an activity or fragment, to create the launcher; launch then stores the callback and
 * starts the request. Each result goes to whichever callback was stored last.
 */
package vn.cyveren.refactor.common.activityresultlauncher

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.IFBangContext

abstract class IActivityResult<I, O> {

    private var callback: ((O) -> Unit)? = null
    private lateinit var launcher: ActivityResultLauncher<I>

    fun register(ctx: IFBangContext) {
        // Any other context leaves launcher uninitialized, so a later launch would throw.
        when (ctx) {
            is CyveRenActivity<*> -> {
                launcher = ctx.registerForActivityResult(
                    getActivityContract()
                ) {
                    callback?.invoke(it)
                }
            }
            is CyveRenFragment<*> -> {
                launcher = ctx.registerForActivityResult(
                    getActivityContract()
                ) {
                    callback?.invoke(it)
                }
            }
        }
    }

    fun launch(input: I? = null, callback: (O) -> Unit = {}) {
        this.callback = callback
        @Suppress("UNCHECKED_CAST")
        launcher.launch(input as I)
    }

    protected abstract fun getActivityContract(): ActivityResultContract<I, O>

}
