package android.slkmedia.mediastreamer;

/**
 * State of a ScreenStreamer session, called on the muxer's handler thread.
 */
public interface ScreenStreamerListener {
    void onScreenStreamerConnecting();

    void onScreenStreamerConnected();

    void onScreenStreamerStreaming();

    void onScreenStreamerError(int errorType);

    void onScreenStreamerInfo(int infoType, int infoValue);

    void onScreenStreamerEnd();
}
