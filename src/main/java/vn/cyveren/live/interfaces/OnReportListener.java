package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 举报回调
 * </pre>
 */
public interface OnReportListener {
    /**
     * No arguments; the receiver must already know what is being reported.
     */
    void onReport();
}
