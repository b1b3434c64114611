/*
 * Declares SDK-level calls: init with a PingRtcSDKConfig and uninit, paired create and release
 * calls for the room manager, live manager and video sources, and a factory for video views.
 */
package rtc.sdk;

import rtc.sdk.widget.VideoContainer;

public interface IPingRtcSDK {

    void initPingRtcSDK(PingRtcSDKConfig config);

    void uninitPingRtcSDK();

    IRoomManager createRoomManager(IRoomListener listener, IRoomStatusListener statusListener);

    void releaseRoomManager();

    ILiveManager createLiveManager();

    void releaseLiveManager();

    IVideoSource createVideoSource(VIDEO_SOURCE_TYPE videoSourceType, MediaConfig mediaConfig);

    void releaseVideoSource(IVideoSource videoSource);

    VideoContainer createVideoView(boolean enableOpenGL,String streamId, String dev, int flag, OnFirstFrameListener onFirstFrameListener);
}
