package android.slkmedia.mediaeditengine;

/**
 * Input, output and the time range (ms) of an AudioRemuxer; isRemuxAll takes the whole input.
 */
public class AudioRemuxerOptions {
    public String inputUrl = null;
    public String outputUrl = null;
    public int startPosMs = 0;
    public int endPosMs = 0;
    public boolean isRemuxAll = true;
}
