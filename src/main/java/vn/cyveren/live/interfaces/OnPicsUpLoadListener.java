/*
 * Per-image upload callback that gives either an uploaded URL or an error message, each tagged
 * with its list position.
 */
package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 图片上传回调
 * </pre>
 */
public interface OnPicsUpLoadListener {
    void onFinishListener(String url, int position);

    void onErrorListener(String message, int position);
}
