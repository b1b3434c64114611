/*
 * Defines the event codes passed to onStateChanged together with the callback itself. SLiveView
 * passes msg as null, as an error message String, or as an Integer for the publish-time event.
 */
package com.milenex.rtmpsdk;

public interface SStatusListener {
    int PPY_SDK_INIT_SUCC = 10;
    int PPY_STREAM_CONNECTING = 11;
    int PPY_STREAM_CONNECTED = 12;
    int PPY_STREAM_STREAMING = 13;
    int PPY_STREAM_STOP = 14;
    int PPY_STREAM_STOP_EXPECTION = 15;
    int PPY_STREAM_RECONNECT_TIME = 16;
    int PPY_STREAM_CONNECT_FAIL = 20;
    int PPY_STREAM_MUX_FAIL = 21;
    int PPY_STREAM_COLORSPACECONVERT_FAIL = 22;
    int PPY_STREAM_VIDEO_ENCODE_FAIL = 23;
    int PPY_STREAM_AUDIO_CAPTURE_START_FAIL = 24;
    int PPY_STREAM_AUDIO_ENCODE_FAIL = 25;
    int PPY_STREAM_UNKNOWN_ERROR = 26;
    int PPY_STREAM_DOWN_BITRATE = 27;
    int PPY_STREAM_UP_BITRATE = 28;
    int PPY_STREAM_POOR_NEWWROK = 29;
    int PPY_STREAM_AUDIO_CAPTURE_STOP_FAIL = 30;
    int PPY_STREAM_VIDEO_ASPECT_RATIO_CHANGED = 31;
    int PPY_OPEN_CAMERA_FAIL = 9;
    int PPY_STREAM_VIDEO_INFO_PUBLISH_TIME = 32;

    /**
     * SLiveView calls this on the thread of the public call or streamer callback that caused the
     * event.
     */
    void onStateChanged(int type, Object msg);
}
