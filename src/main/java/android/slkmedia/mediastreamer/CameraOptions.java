package android.slkmedia.mediastreamer;

/**
 * Camera preview settings of a CameraTextureView.
 */
public class CameraOptions {
    public boolean hasFlashLight = false;
    public int previewWidth = 480;
    public int previewHeight = 640;
}
