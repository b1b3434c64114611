package android.slkmedia.mediaeditengine;

/**
 * Progress and result of scoring a dubbing against its original.
 */
public interface DubbingScoreListener {
    void onDubbingScoreStart();

    void onDubbingScoreError(int errorType);

    void onDubbingScoreInfo(int infoType, int infoValue);

    void onDubbingScoreEnd(float score);
}
