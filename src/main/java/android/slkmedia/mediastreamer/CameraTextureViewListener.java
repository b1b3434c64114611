package android.slkmedia.mediastreamer;

/**
 * Publishing state of a CameraTextureView, delivered on the main thread.
 */
public interface CameraTextureViewListener extends MediaStreamerListener {
}
