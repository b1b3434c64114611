package ai.soldavik

import ai.soldavik.fid.utils.KeyboardUtility

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

abstract class SoldaVikFragment : Fragment() {
    /**
     * Set only when the host is an SoldaVikActivity; otherwise every helper below throws
     * UninitializedPropertyAccessException.
     */
    lateinit var soldaVikActivity: SoldaVikActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SoldaVikActivity) this.soldaVikActivity = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        // Being enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun navigate(fragment: SoldaVikFragment) {
        soldaVikActivity.navigate(fragment)
    }

    /**
     * Navigate to other screen
     *
     * @param fragmentClass screen
     * @param bundle arguments
     */
    fun navigate(fragmentClass: Class<out SoldaVikFragment>, bundle: Bundle) {
        soldaVikActivity.navigate(fragmentClass, bundle)
    }

    /**
     * Navigate back to parent screen
     *
     * @param tag
     */
    fun popBack(tag: String? = null) {
        soldaVikActivity.popBackFragment(tag = tag)
    }

    /**
     * Clear backstack of all the currents fragments
     */
    fun clearFragmentStack() {
        soldaVikActivity.clearFragmentStack()
    }

    /**
     * Hide soft keyboard
     */
    fun hideKeyboard() {
        KeyboardUtility.hideSoftKeyboard(soldaVikActivity)
    }

    /**
     * Show soft keyboard
     */
    fun showKeyboard() {
        KeyboardUtility.showKeyBoard(soldaVikActivity)
    }

    /**
     * When user press back button with fragment container
     */
    open fun onBackPress() {
        popBack()
    }
}
