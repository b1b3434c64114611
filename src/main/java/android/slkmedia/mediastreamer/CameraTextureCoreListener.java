package android.slkmedia.mediastreamer;

/**
 * Receives the processed camera picture of a CameraTextureCore for software encoding.
 */
public interface CameraTextureCoreListener {
    void onHandleCameraFrame(byte[] frame, int width, int height);
}
