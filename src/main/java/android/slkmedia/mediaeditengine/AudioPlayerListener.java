package android.slkmedia.mediaeditengine;

/**
 * Events of an AudioPlayer, delivered on its decoding thread.
 */
public interface AudioPlayerListener {
    void onPrepared();

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void OnSeekComplete();
}
