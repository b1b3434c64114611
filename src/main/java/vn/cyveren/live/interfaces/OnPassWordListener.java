/*
 * Callback that hands back an entered password together with the dialog instance that collected
 * it.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.dialog.BaseDialogFragment;

public interface OnPassWordListener {
    void onResult(String password, BaseDialogFragment dialog);
}
