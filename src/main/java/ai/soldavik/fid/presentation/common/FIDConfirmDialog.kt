/*
 * A confirmation dialog with a title, a message and two action labels. It reads these from its
 * arguments bundle and falls back to app strings for any that are missing. newInstance stores the
 * texts and the listener, and show attaches the dialog to the given fragment's child fragment
 * manager. A tap on either action reports to the listener and then closes the dialog.
 */
package ai.soldavik.fid.presentation.common

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.presentation.FidDialog
import ai.soldavik.fid.presentation.FidFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class FIDConfirmDialog : FidDialog() {

    private lateinit var actionYesView: AppCompatTextView
    private lateinit var actionNoView: AppCompatTextView
    private lateinit var contentView: AppCompatTextView

    /**
     * The listener is notified before the dialog is dismissed. If it was never set, as after the
     * system recreates the dialog, a tap only dismisses.
     */
    private fun onYesClick(view: View) {
        if (::listener.isInitialized) listener.onPerform()
        dismiss()
    }

    private fun onNoClick(view: View) {
        if (::listener.isInitialized) listener.onCancel()
        dismiss()
    }

    fun show(fragment: FidFragment, tag: String? = null) {
        // A caller that passes no tag gets a fixed tag, so each untagged dialog shares it.
        show(fragment.childFragmentManager, tag ?: "FIDConfirmDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.fid_dialog_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A text passed as null to newInstance is never stored, so getString returns null here and
        // the fallback string below is used.
        val title = arguments?.getString(TITLE_EXTRA)
        val content = arguments?.getString(CONTENT_EXTRA)
        val leftText = arguments?.getString(LEFT_TEXT_EXTRA)
        val rightText = arguments?.getString(RIGHT_TEXT_EXTRA)

        actionYesView = view.findViewById(R.id.tvDialogConfirmActionYes)
        actionNoView = view.findViewById(R.id.tvDialogConfirmActionNo)
        contentView = view.findViewById(R.id.tvDialogConfirmContent)

        view.findViewById<AppCompatTextView>(R.id.tvDialogConfirmTitle).text = title
            ?: getAppString(R.string.fid_dialog_warning)

        contentView.text = content
            ?: getAppString(R.string.fid_warm_after_change_password)

        // The right text labels the yes action and the left text labels the no action.
        actionYesView.text = rightText ?: getAppString(R.string.fid_dialog_yes)
        actionYesView.onSafeClick { onYesClick(it) }

        actionNoView.text = leftText ?: getAppString(R.string.fid_dialog_no)
        actionNoView.onSafeClick { onNoClick(it) }
    }

    /**
     * Only newInstance sets this. Reading it unset throws UninitializedPropertyAccessException,
     * which is why the click handlers check isInitialized first.
     */
    lateinit var listener: IFIDConfirmListener

    companion object {
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val CONTENT_EXTRA = "CONTENT_EXTRA"
        private const val LEFT_TEXT_EXTRA = "LEFT_TEXT_EXTRA"
        private const val RIGHT_TEXT_EXTRA = "RIGHT_TEXT_EXTRA"

        fun newInstance(
            title: String? = null,
            content: String? = null,
            leftText: String? = null,
            rightText: String? = null,
            listener: IFIDConfirmListener
        ) = FIDConfirmDialog().apply {
            arguments = Bundle().apply {
                // Nulls are left out of the bundle rather than stored, so the fallbacks in
                // onViewCreated decide the default texts.
                title?.let { putString(TITLE_EXTRA, it) }
                content?.let { putString(CONTENT_EXTRA, it) }
                leftText?.let { putString(LEFT_TEXT_EXTRA, it) }
                rightText?.let { putString(RIGHT_TEXT_EXTRA, it) }
            }

            // The label picks the innermost enclosing apply, which is the dialog, so the parameter
            // is assigned to the property.
            this@apply.listener = listener
        }
    }

    /**
     * The shown code calls these only from the action taps: onPerform for yes and onCancel for no.
     */
    interface IFIDConfirmListener {
        fun onCancel()
        fun onPerform()
    }
}
