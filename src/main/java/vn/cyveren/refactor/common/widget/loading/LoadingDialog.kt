/*
 * Shows a loading dialog sized to full width and full height, with dismissal by outside touch and
 * by back press both turned off. If a message has been set by the time onInitView runs, it
 * replaces the text of the loading label.
 */
package vn.cyveren.refactor.common.widget.loading

import ai.soldavik.dev.base.common.BaseDialog
import ai.soldavik.dev.base.common.DialogConfig
import ai.soldavik.dev.base.common.DialogScreen
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikLoadingDialogBinding

class LoadingDialog: BaseDialog<SoldavikLoadingDialogBinding>() {
    /**
     * This must be assigned before onInitView runs to take effect. Null leaves the label's text as
     * the layout defines it.
     */
    var loading: String? = null

    override fun getConfig(): DialogConfig {
        return object : DialogConfig {
            override fun screen(): DialogScreen {
                val screen = DialogScreen()
                screen.isFullWidth = true
                screen.setFullHeight(true)
                screen.setDismissByTouchOutSide(false)
                screen.setDismissByOnBackPressed(false)
                return screen
            }

            override fun getBackgroundId(): Int = R.id.backgroundDialog

            override fun getLayoutResource(): Int = R.layout.soldavik_loading_dialog
        }
    }

    override fun onInitView() {
        loading?.let { this.binding.tvLoading.text = it }
    }
}
