/*
 * Base for screens hosted in FidActivity. The layout is looked up through a theme attribute, so
 * the active FID theme decides which layout each screen inflates. onViewCreated pushes the
 * screen's title and header visibility to the activity and hides the keyboard. The remaining
 * methods forward alerts and loading state to the activity. Every call casts activity to
 * FidActivity, so they throw under another host or when detached.
 */
package ai.soldavik.fid.presentation

import ai.soldavik.SoldaVikFragment
import ai.soldavik.fid.R
import ai.soldavik.fid.common.HEADER_ALERT_TYPE
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getResIdFromAttribute
import ai.soldavik.fid.utils.KeyboardUtility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

abstract class FidFragment : SoldaVikFragment() {

    @get:AttrRes
    abstract val layoutAttrId: Int
    @get:StringRes
    open val titleId: Int get() = 0
    open val isHideHeader:Boolean get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // layoutAttrId names a theme attribute, not a layout; the theme maps it to the layout
        // resource that is inflated.
        val layoutRes = context.getResIdFromAttribute(layoutAttrId)
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so returning to this screen from the back stack
        // reapplies its own title and header state.
        val fidActivity = activity as FidActivity
        fidActivity.setTitleId(titleId)
        if(isHideHeader){
            fidActivity.hideHeader()
        }else{
            fidActivity.showHeader()
        }

        KeyboardUtility.dontShowKeyboard(requireActivity())
        KeyboardUtility.hideSoftKeyboard(requireActivity(), view)
    }

    fun showAlertError(error: String?, onAnimationFinish: (() -> Unit)? = null) {
        val fidActivity = activity as FidActivity
        fidActivity.showHeaderAlert(HEADER_ALERT_TYPE.ERROR, error,onAnimationFinish)
    }

    fun showAlertSuccess(message: String?, onAnimationFinish: (() -> Unit)? = null) {
        val fidActivity = activity as FidActivity
        fidActivity.showHeaderAlert(HEADER_ALERT_TYPE.SUCCESS, message, onAnimationFinish)
    }

    /**
     * Shows the fid_common_error string as an ERROR header alert, passing onAnimationFinish
     * through unchanged.
     */
    fun showCommonError(onAnimationFinish: (() -> Unit)?=null) {
        val msg = getAppString(R.string.fid_common_error)
        showAlertError(msg,onAnimationFinish)
    }


    fun showLoading() {
        val fidActivity = activity as FidActivity
        fidActivity.showLoading()
    }

    fun hideLoading() {
        val fidActivity = activity as FidActivity
        fidActivity.hideLoading()
    }

}
