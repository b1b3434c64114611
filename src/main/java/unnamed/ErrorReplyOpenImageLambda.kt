/*
 * Wraps the fragment's openImageChooser call as a no-argument function value.
 */
package unnamed

import ai.soldavik.fid.presentation.support.error.ErrorReplyFragment

class ErrorReplyOpenImageLambda(val fragment: ErrorReplyFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.openImageChooser()
    }
}
