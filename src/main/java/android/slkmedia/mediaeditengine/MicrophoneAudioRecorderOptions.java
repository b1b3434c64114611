package android.slkmedia.mediaeditengine;

/**
 * Recording format and work directory of a MicrophoneAudioRecorder; isControlAudioManger lets it set the audio mode.
 */
public class MicrophoneAudioRecorderOptions {
    public int sampleRate = 44100;
    public int numChannels = 1;
    public String workDir = null;
    public boolean isControlAudioManger = true;
}
