package android.slkmedia.mediaprocesser;

/**
 * Progress of a MediaRemuxer run.
 */
public interface MediaRemuxerListener {
    void onMediaRemuxerError(int errorType);

    void onMediaRemuxerInfo(int infoType, int infoValue);

    void onMediaRemuxerEnd();
}
