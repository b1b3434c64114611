package android.slkmedia.mediaeditengine;

/**
 * Video file, audio file (and its time range in ms) and the output file of a TwoToOneRemuxer.
 */
public class TwoToOneRemuxerOptions {
    public String inputVideoUrl = null;
    public String inputAudioUrl = null;
    public String outputUrl = null;
    public long startPosMsForInputAudioUrl = 0;
    public long endPosMsForInputAudioUrl = 0;
}
