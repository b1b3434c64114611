/*
 * Wraps the fragment's showPermissionDialog call as a no-argument function value.
 */
package unnamed

import ai.soldavik.fid.presentation.support.error.ErrorReplyFragment

class ErrorReplyPermissionLambda(val fragment: ErrorReplyFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.showPermissionDialog()
    }
}
