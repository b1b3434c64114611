/*
 * Video upload callback: completion reports a CDN name rather than a URL, and progress reports a
 * single count.
 */
package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 视频上传监听
 * </pre>
 */
public interface OnVideoUpLoadListener {
    void onFinishListener(String cdnName);
    void onProgressListener(String cdnName, long current);
    void onErrorListener();
}
