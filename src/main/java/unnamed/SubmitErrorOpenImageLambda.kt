package unnamed

import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment

/**
 * Callback that asks the fragment to open its image chooser.
 */
class SubmitErrorOpenImageLambda(val fragment: SubmitErrorFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.openImageChooser()
    }
}
