package android.slkmedia.mediaeditengine;

/**
 * Video, background music and dubbing to mix into productUrl, with the two volumes.
 */
public class MediaDubbingProducerOptions {
    public String videoUrl = null;
    public String bgmUrl = null;
    public String dubUrl = null;
    public String productUrl = null;
    public float bgmVolume = 1.0f;
    public float dubVolume = 1.0f;
}
