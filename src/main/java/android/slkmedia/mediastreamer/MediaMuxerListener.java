package android.slkmedia.mediastreamer;

/**
 * State of a muxer that publishes or writes; codes are SLKMediaMuxer.CALLBACK_MEDIA_MUXER_*.
 */
public interface MediaMuxerListener {
    void onMediaMuxerConnecting();

    void onMediaMuxerConnected();

    void onMediaMuxerStreaming();

    void onMediaMuxerError(int errorType);

    void onMediaMuxerInfo(int infoType, int infoValue);

    void onMediaMuxerEnd();
}
