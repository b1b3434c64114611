/*
 * Builds and shows modal dialogs from one shared layout, dialog_confirm, in a two-button form and
 * two one-button forms. Each method inflates a fresh view, fills in the title, message and button
 * labels, wires the button clicks and shows the dialog, so nothing is kept between calls. Click
 * handlers dismiss the dialog first and then run the caller's callback, so a callback runs while
 * the dialog is already closing. The nested callback interfaces tell callers which button was
 * pressed.
 */
package ai.soldavik.ekyc.utils

import ai.soldavik.ekyc.R
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class DialogUtils {
    fun showDialogTwoButton(
        context: Context,
        title: String,
        mess: String,
        textLeft: String,
        textRight: String,
        callback: DialogTwoButtonCallback
    ) {
        val dialog = Dialog(context)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        contentView.findViewById<TextView>(R.id.tvDialogTitle).text = title
        contentView.findViewById<TextView>(R.id.tvDialogContent).text = mess
        // The left label goes on tvYes and the right label on tvNo, and clickLeft and clickRight
        // below keep the same pairing.
        contentView.findViewById<TextView>(R.id.tvYes).text = textLeft
        contentView.findViewById<TextView>(R.id.tvNo).text = textRight
        dialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tvYes).setOnClickListener {
            dialog.dismiss()
            callback.clickLeft()
        }
        contentView.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            dialog.dismiss()
            callback.clickRight()
        }
        dialog.show()
    }

    fun showDialogOneButton(
        context: Context,
        title: String,
        mess: String,
        textOption: String,
        callback: DialogOneButtonCallback
    ) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        contentView.findViewById<TextView>(R.id.tvDialogTitle).text = title
        // Hiding tvYes and the vertical divider leaves tvNo as the only button.
        contentView.findViewById<TextView>(R.id.tvYes).visibility = View.GONE
        contentView.findViewById<View>(R.id.vDialogLineVertical).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.tvNo).text =
            context.getString(R.string.fid_dialog_confirm)
        contentView.findViewById<TextView>(R.id.tvDialogContent).text = mess
        contentView.findViewById<TextView>(R.id.tvNo).text = textOption
        dialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            dialog.dismiss()
            callback.click()
        }
        dialog.show()
    }

    /**
     * This works like the callback version, except that the button only dismisses the dialog and
     * no one is notified.
     */
    fun showDialogOneButton(
        context: Context,
        title: String,
        mess: String,
        textOption: String
    ) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        contentView.findViewById<TextView>(R.id.tvDialogTitle).text = title
        contentView.findViewById<TextView>(R.id.tvYes).visibility = View.GONE
        contentView.findViewById<View>(R.id.vDialogLineVertical).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.tvNo).text =
            context.getString(R.string.fid_dialog_confirm)
        contentView.findViewById<TextView>(R.id.tvDialogContent).text = mess
        contentView.findViewById<TextView>(R.id.tvNo).text = textOption
        dialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Callers implement one of these interfaces to react to a press, and the dialog has already
     * been dismissed when the method runs.
     */
    interface DialogOneButtonCallback {
        fun click()
    }

    interface DialogTwoButtonCallback {
        fun clickLeft()
        fun clickRight()
    }

}
