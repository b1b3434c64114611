/*
 * Base for full-screen dialog fragments. A subclass supplies its content through the two-argument
 * onCreateView, and that content is centered inside a transparent FrameLayout filling the dialog
 * window. Tapping that frame dismisses the dialog only while isCancelable. show adds the fragment
 * with a state-loss-tolerant commit, so a late call does not crash the caller.
 */
package ai.soldavik.fid.presentation

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.onSafeClick

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class FidDialog : DialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    /**
     * Assigned only when the host context is a FidActivity; with any other host, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fidActivity: FidActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FidActivity)
            fidActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because it must precede onCreateDialog, where the dialog is
        // built with that style.
        setStyle(STYLE_NO_TITLE, R.style.FidDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The window fills the screen so the transparent frame can catch taps around the
            // centered content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.setBackgroundColor(getAppColor(R.color.fid_transparent))
        val inflateView = onCreateView(inflater, frameLayout)
        // The content must already carry FrameLayout.LayoutParams, e.g. from inflater.inflate(res,
        // container, false) with the frame as container; otherwise this cast throws.
        val layoutParams = inflateView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        frameLayout.addView(inflateView)

        frameLayout.onSafeClick {
            if (isCancelable) {
                dismiss()
            }
        }
        return frameLayout
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any IllegalStateException from the commit is swallowed, so the caller gets no signal
            // that the dialog was not added.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The dialog is not shown in this case
        }
    }
}
