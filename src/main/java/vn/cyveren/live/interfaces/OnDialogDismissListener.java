/*
 * Callback with no arguments, onDismissListner, for reacting when a dialog is dismissed.
 */
package vn.cyveren.live.interfaces;

public interface OnDialogDismissListener {
    void onDismissListner();

}
