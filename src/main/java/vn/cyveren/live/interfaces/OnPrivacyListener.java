/*
 * Callback that reports which privacy option was chosen, as an int position.
 */
package vn.cyveren.live.interfaces;

public interface OnPrivacyListener {
    void onPrivacyChose(int position);
}
