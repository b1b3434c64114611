/*
 * Upload callback in which progress carries both the current count and the total count, alongside
 * the final URL and a bare error.
 */
package vn.cyveren.live.interfaces;

public interface OnUpLoadListener {
    void onFinishListener(String url);
    void onProgressListener(String cdnName, long current,long total);
    void onErrorListener();
}
