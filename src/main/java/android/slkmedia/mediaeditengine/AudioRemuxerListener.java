package android.slkmedia.mediaeditengine;

/**
 * Progress of extracting the audio of a media file.
 */
public interface AudioRemuxerListener {
    void onAudioRemuxerStart();

    void onAudioRemuxerError(int errorType);

    void onAudioRemuxerInfo(int infoType, int infoValue);

    void onAudioRemuxerEnd();
}
