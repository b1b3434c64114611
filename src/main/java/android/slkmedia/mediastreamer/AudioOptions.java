package android.slkmedia.mediastreamer;

/**
 * Audio capture and encoder settings handed to the streamer; audioBitRate is in kbit/s (the encoders
 * scale it by 1024). The native side reads these fields by name.
 */
public class AudioOptions {
    public boolean hasAudio = true;
    public int audioSampleRate = 44100;
    public int audioNumChannels = 1;
    public int audioBitRate = 64;
}
