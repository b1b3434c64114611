/*
 * Wraps a native overlay blender and holds back every native call until init has run Native_Setup.
 * An image URL given to setOverlay before init is saved and applied when init runs. While the
 * native side is not set up, blendTo returns the input texture unchanged. destroy finalizes the
 * native side, and a later init sets it up again.
 */
package android.slkmedia.mediaeditengine;

public class GPUOverlay {
    private static final String TAG = "===GPUOverlay";
    private long mNativeContext = 0;
    /**
     * isInited gates every instance native call, and no lock guards it.
     */
    private boolean isInited = false;
    private String mImageUrlForInit = null;

    private static final native void Native_Init();

    static {
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        Native_Init();
    }

    private final native void Native_Setup();
    private final native void Native_Finalize();
    private native void Native_SetOverlay(String bmpUrl);

    private native int Native_BlendTo(int Texture,
                                      int overlayX, int overlayY, int overlayWidth, int overlayHeight,
                                      int blendMode,
                                      float blendStrength,
                                      boolean flipX, boolean flipY);

    public GPUOverlay() {
        isInited = false;
        mImageUrlForInit = null;
    }

    public int blendTo(int Texture,
                       int overlayX, int overlayY, int overlayWidth, int overlayHeight) {

        if (isInited)
        {
            // This short form uses blend mode 0, strength 1.0 and no flipping on either axis.
            return Native_BlendTo(Texture, overlayX, overlayY, overlayWidth, overlayHeight, 0, 1.0f, false, false);
        }
        else
        {
            // When not initialized, the same texture id comes back, so callers can chain calls
            // without checking state.
            return Texture;
        }
    }

    public int blendTo(int Texture,
                       int overlayX, int overlayY, int overlayWidth, int overlayHeight,
                       int blendMode,
                       float blendStrength,
                       boolean flipX, boolean flipY) {

        if (isInited)
        {
            return Native_BlendTo(Texture, overlayX, overlayY, overlayWidth, overlayHeight, blendMode,blendStrength,flipX, flipY);
        }
        else
        {
            return Texture;
        }
    }

    public void destroy() {

        if (isInited)
        {
            // The native side is finalized only after a setup, so calling destroy twice, or before
            // init, does nothing.
            Native_Finalize();
            isInited = false;
        }

        return;
    }

    public void init() {

        if (isInited)
        {
            return;
        }
        else
        {
            Native_Setup();
            isInited = true;

            // Applies the URL saved while uninitialized; setOverlay now takes the native path
            // because isInited is already true.
            if (mImageUrlForInit != null)
            {
                setOverlay(mImageUrlForInit);
            }
        }

        return;
    }

    /**
     * The URL is saved only while uninitialized; a URL set while initialized goes straight to
     * native code and is not stored, so init after destroy applies only the saved one.
     */
    public void setOverlay(String imageUrl) {

        if (isInited)
        {
            Native_SetOverlay(imageUrl);
        }
        else
        {
            mImageUrlForInit = imageUrl;
        }

        return;
    }
}
