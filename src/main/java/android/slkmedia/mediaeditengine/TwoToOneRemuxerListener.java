package android.slkmedia.mediaeditengine;

/**
 * Progress of remuxing a video file and an audio file into one.
 */
public interface TwoToOneRemuxerListener {
    void onTwoToOneRemuxerStart();

    void onTwoToOneRemuxerInfo(int infoType, int infoValue);

    void onTwoToOneRemuxerError(int errorType);

    void onTwoToOneRemuxerEnd();
}
