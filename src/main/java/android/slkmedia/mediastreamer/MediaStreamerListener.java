package android.slkmedia.mediastreamer;

/**
 * State of a MediaStreamer session, called on the streamer's handler thread.
 */
public interface MediaStreamerListener {
    void onMediaStreamerConnecting();

    void onMediaStreamerConnected();

    void onMediaStreamerStreaming();

    void onMediaStreamerError(int errorType);

    void onMediaStreamerInfo(int infoType, int infoValue);

    void onMediaStreamerEnd();
}
