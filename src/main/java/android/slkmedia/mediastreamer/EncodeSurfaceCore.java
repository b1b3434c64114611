package android.slkmedia.mediastreamer;

/**
 * The encoder behind the Surface that MediaStreamer.StartWithEncodeSurface hands to the native
 * streamer together with that Surface; the native side drives it.
 */
public class EncodeSurfaceCore {
}
