/*
 * Wraps a DialogFragment so callers show and dismiss it through showDialog and dismissDialog.
 * These two share the showing flag, which stops a second show while one is pending, and onDestroy
 * clears that flag. The config is read again at each lifecycle step: its layout in onCreateView,
 * its dismiss rules in onViewCreated before onInitView runs, and its width and height in onStart.
 */
package ai.soldavik.dev.base.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog showing the data-bound layout its config names, sized and dismissed as its DialogScreen
 * says; a tap on the background view dismisses it when touches outside may.
 */
abstract class BaseDialog<DB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: DB

    abstract fun getConfig(): DialogConfig

    open fun onInitView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getConfig().layoutResource, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = getConfig().screen()
        // A dialog that is not cancelable also ignores the back key, so isDismissByOnBackPressed
        // false keeps the dialog open until dismissDialog runs.
        isCancelable = screen.isDismissByOnBackPressed
        dialog?.setCanceledOnTouchOutside(screen.isDismissByTouchOutSide)
        if (screen.isDismissByTouchOutSide) {
            view.findViewById<View>(getConfig().backgroundId)?.setOnClickListener { dismissDialog() }
        }
        onInitView()
    }

    override fun onStart() {
        super.onStart()
        val screen = getConfig().screen()
        dialog?.window?.setLayout(
            if (screen.isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (screen.isFullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private var showing = false

    /**
     * Shows the dialog unless it is already shown or about to be.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // A show after the host's state is saved would fail its fragment commit, so the request is
        // dropped instead.
        if (!showing && !fragmentManager.isStateSaved) {
            showing = true
            show(fragmentManager, tag)
        }
    }

    fun dismissDialog() {
        // isAdded covers a dialog shown without showDialog, whose showing flag is still false.
        if (showing || isAdded) {
            showing = false
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        showing = false
        super.onDestroy()
    }
}
