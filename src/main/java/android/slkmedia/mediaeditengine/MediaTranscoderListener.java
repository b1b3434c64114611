/*
 * Callbacks through which a transcode reports connecting, connected, transcoding, an error, an
 * info pair and its end.
 */
package android.slkmedia.mediaeditengine;

/**
 * Progress of a media transcode.
 */
public interface MediaTranscoderListener {
    void onMediaTranscoderConnecting();

    void onMediaTranscoderConnected();

    void onMediaTranscoderTranscoding();

    void onMediaTranscoderError(int errorType);

    void onMediaTranscoderInfo(int infoType, int infoValue);

    void onMediaTranscoderEnd();
}
