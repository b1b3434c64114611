package android.slkmedia.mediaeditengine;

/**
 * What to transcode: input, output and overlay URLs, the time range (ms), output size and bitrates (kbit/s), rotation/flip, and where and when the overlay shows.
 */
public class MediaTranscoderOptions {
    public String inputUrl = null;
    public String outputUrl = null;
    public String overlayUrl = null;
    public long startPosMs = 0;
    public long endPosMs = 0;
    public boolean hasVideo = true;
    public boolean hasAudio = true;
    public boolean has_alpha_for_overlay_video = false;
    public int outputVideoWidth = 0;
    public int outputVideoHeight = 0;
    public int outputVideoBitrateKbps = 0;
    public int outputAudioSampleRate = 44100;
    public int outputAudioBitrateKbps = 64;
    public int video_rotation_degree = 0;
    public int video_flip = 0;
    public int overlay_x = 0;
    public int overlay_y = 0;
    public int overlay_effect_in_ms = 0;
    public int overlay_effect_out_ms = 0;
    public float overlay_scale = 1.0f;
}
