/*
 * Minimal callback that delivers one String result to whoever implements onResult.
 */
package vn.cyveren.live.interfaces;

public interface OnStringResultListener {
    void onResult(String data);
}
