/*
 * A Dialog that tells an optional listener about a back press before the default back handling
 * runs.
 */
package vn.cyveren.refactor.common.widget.video

import android.app.Dialog
import android.content.Context

class FullScreenDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    interface FullScreenDialogListener {
        fun onBackPressed()
    }

    var listener: FullScreenDialogListener? = null

    override fun onBackPressed() {
        // The listener is called before super, so it runs while the dialog is still showing.
        if (listener != null) listener!!.onBackPressed()
        super.onBackPressed()
    }
}
