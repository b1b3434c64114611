package android.slkmedia.mediastreamer;

/**
 * What ScreenStreamerService passes on to its bound activity from its ScreenStreamer.
 */
public interface ScreenStreamerServiceListener {
    void onScreenStreamerConnecting();

    void onScreenStreamerConnected();

    void onScreenStreamerStreaming();

    void onScreenStreamerError(int errorType);

    void onScreenStreamerInfo(int infoType, int infoValue);

    void onScreenStreamerEnd();
}
