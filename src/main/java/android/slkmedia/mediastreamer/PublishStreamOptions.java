package android.slkmedia.mediastreamer;

/**
 * What to publish and where. bitRate is the total in kbit/s, audio's fixed share included.
 */
public class PublishStreamOptions {
    public String publishUrl = null;
    public boolean hasVideo = true;
    public boolean hasAudio = true;
    public int videoWidth = 480;
    public int videoHeight = 640;
    public int videoFps = 20;
    public int bitRate = 800;
    public boolean enableMediaCodecEncoder = false;
    public int reConnectTimes = MediaStreamer.DEFAULT_RECONNECT_TIMES;
}
