/*
 * Extends the String confirm callback with a cancel hook; its onDialogConfirm matches the
 * inherited method.
 */
package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 对话框回调
 * </pre>
 */

public interface DialogListener extends IDialogListener<String>{

    void onDialogCancel();

    void onDialogConfirm(String content);

}
