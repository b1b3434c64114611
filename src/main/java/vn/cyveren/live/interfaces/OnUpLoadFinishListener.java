/*
 * Upload callback that gives a final URL, per-CDN progress as a single count, or a bare error.
 */
package vn.cyveren.live.interfaces;

public interface OnUpLoadFinishListener {
    void onUpFinishListener(String url);
    void onProgressListener(String cdnName, long current);
    void onErrorListener();
}
