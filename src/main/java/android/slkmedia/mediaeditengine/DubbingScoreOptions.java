package android.slkmedia.mediaeditengine;

/**
 * The original, the background music and the dubbing a DubbingScore compares.
 */
public class DubbingScoreOptions {
    public String originUrl = null;
    public String bgmUrl = null;
    public String dubUrl = null;
}
