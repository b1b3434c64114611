package android.slkmedia.mediastreamer;

/**
 * Video encoder settings handed to the streamer. videoBitRate is in kbit/s (the encoders scale it by 1024);
 * videoEncodeType is MediaStreamer.VIDEO_HARD_ENCODE or VIDEO_SOFT_ENCODE; videoRawType is one of
 * MediaStreamer.VIDEOFRAME_RAWTYPE_*. The native side reads these fields by name.
 */
public class VideoOptions {
    public boolean hasVideo = true;
    public int videoEncodeType = MediaStreamer.VIDEO_SOFT_ENCODE;
    public int videoWidth = 480;
    public int videoHeight = 640;
    public int videoFps = 20;
    public int videoProfile = 0;
    public int videoBitRate = 800;
    public int videoRawType = MediaStreamer.VIDEOFRAME_RAWTYPE_I420;
    public int encodeMode = 1;
    public int quality = 0;
    public int maxKeyFrameIntervalMs = 5000;
    public boolean bStrictCBR = true;
    public int deblockingFilterFactor = 0;
}
