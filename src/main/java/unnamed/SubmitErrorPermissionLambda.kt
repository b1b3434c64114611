package unnamed

import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment

/**
 * Callback that asks the fragment to show its permission dialog.
 */
class SubmitErrorPermissionLambda(val fragment: SubmitErrorFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.showPermissionDialog()
    }
}
