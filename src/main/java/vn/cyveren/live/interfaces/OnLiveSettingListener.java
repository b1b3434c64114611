package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 直播设置相关的回调
 * </pre>
 */
public interface OnLiveSettingListener {
    /**
     * 切换摄像头
     */
    void onChangeCamera();

    /**
     * 美颜
     */
    void onBeauty();

    /**
     * The only callback here carrying a value: the int progress reported.
     */
    void onProgressiveChange(int progress);

    /**
     * 监听开始直播
     */
    void onLiveStart();
}
