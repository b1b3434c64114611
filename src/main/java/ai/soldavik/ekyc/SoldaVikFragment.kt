/*
 * Base fragment that takes its host SoldaVikActivity at attach time and forwards navigation,
 * back-stack and keyboard calls to it. When its view is created, it registers a back-press
 * callback that calls onBackPress, which pops the back stack unless a subclass overrides it.
 */
package ai.soldavik.ekyc

import ai.soldavik.ekyc.utils.KeyboardUtility
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Must be attached to an SoldaVikActivity. Otherwise activity stays uninitialised and any navigation
 * or keyboard call throws.
 */
abstract class SoldaVikFragment : Fragment() {

    lateinit var activity: SoldaVikActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SoldaVikActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBackPressedDispatcher()
    }

    open fun onBackPress() {
        popBack()
    }

    fun navigate(fragment: SoldaVikFragment) {
        activity.navigate(fragment)
    }

    /**
     * Only the class of the given instance is passed on, together with the bundle.
     */
    fun navigate(fragmentClass: SoldaVikFragment, bundle: Bundle) {
        activity.navigate(fragmentClass.javaClass, bundle)
    }

    fun popBack(tag: String? = null) {
        activity.popBackFragment(tag)
    }

    fun showKeyboard() {
        KeyboardUtility.showKeyBoard(activity)
    }

    fun hideKeyboard() {
        KeyboardUtility.hideSoftKeyboard(activity)
    }

    private fun setBackPressedDispatcher() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when it is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun clearFragmentStack() {
        activity.clearFragmentStack()
    }

}
