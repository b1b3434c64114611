/*
 * Runs the device camera as a picture source. Frames are streamed into an OES texture that this
 * class creates, and the frame listener is told when each new frame arrives. open makes the
 * texture and SurfaceTexture, picks the preview size closest to the preferred size, and starts the
 * preview. update latches the newest frame and its timestamp, and close releases the camera, the
 * SurfaceTexture and the texture in that order. Every GL call here needs the view's GL thread, so
 * changeCamera moves the close-then-open sequence onto that thread with queueEvent. ready is true
 * only between a successful open and the next close.
 */
package com.bytedance.labcv.common.imgsrc.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.widget.ImageView;

import com.bytedance.labcv.common.imgsrc.ImageSourceProvider;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import java.io.IOException;
import java.util.List;

/**
 * The camera (android.hardware.Camera) previewing into an OES texture made on the GL thread of the view.
 * open/close/update run on that thread; changeCamera may be called from any thread and reopens there.
 */
@SuppressWarnings("deprecation")
public class CameraSourceImpl implements ImageSourceProvider {

    private final Context context;
    private final GLSurfaceView glSurfaceView;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private SurfaceTexture.OnFrameAvailableListener frameListener;
    private int textureId;
    /**
     * Holds the id asked for last; open overwrites it even when opening fails.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Only choosePreviewSize reads these values, so setPreferSize affects only later opens.
     */
    private int preferWidth = 1280;
    private int preferHeight = 720;
    private int width;
    private int height;
    private int orientation;
    private boolean front;
    private long timestamp;
    /**
     * volatile so that a read on another thread sees the latest value written on the GL thread.
     */
    private volatile boolean ready;

    public CameraSourceImpl(Context context, GLSurfaceView glSurfaceView) {
        this.context = context;
        this.glSurfaceView = glSurfaceView;
    }

    public void setPreferSize(int width, int height) {
        preferWidth = width;
        preferHeight = height;
    }

    public int getCameraID() {
        return cameraId;
    }

    /**
     * Closes the camera and opens the given one on the GL thread; then runs the callback (if any) there.
     */
    public void changeCamera(final int cameraId, final Runnable callback) {
        // Queued on the view's GL thread so that close and open have the GL context they need for
        // creating and deleting textures.
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The current listener is reused, so the new camera reports frames to the same
                // receiver.
                SurfaceTexture.OnFrameAvailableListener listener = frameListener;
                close();
                // If the new camera fails to open, ready stays false, but the callback still runs.
                open(cameraId, listener);
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    @Override
    public void open(int cameraId, SurfaceTexture.OnFrameAvailableListener listener) {
        this.cameraId = cameraId;
        this.frameListener = listener;
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        textureId = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Frames from the camera arrive in textureId through this SurfaceTexture. The listener
        // hears of each one, and update() latches it.
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(listener);
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            orientation = info.orientation;
            Camera.Parameters params = camera.getParameters();
            // Returns null only when the camera lists no sizes, and then the camera keeps its
            // default size.
            Camera.Size size = choosePreviewSize(params.getSupportedPreviewSizes());
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            // Continuous video focus is set only where the camera lists it. Otherwise the focus
            // mode is left as it is.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(params);
            // Reading the parameters back gives the size actually in effect, including when no
            // size was chosen.
            Camera.Size used = camera.getParameters().getPreviewSize();
            width = used.width;
            height = used.height;
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            // Set only after the preview has started, so isReady() never reports a half-opened
            // camera.
            ready = true;
        } catch (IOException | RuntimeException e) {
            LogUtils.e("open camera " + cameraId + " failed: " + e);
            // close() undoes whatever was made before the failure, such as the texture, the
            // SurfaceTexture or the camera.
            close();
        }
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        // Starting at Long.MAX_VALUE makes the first size win at once. The strict comparison then
        // keeps the earliest of any ties.
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size s : sizes) {
            // Example with a preferred size of 1280x720: 1280x720 scores 0. 1920x1080 scores
            // 1152000 + 640 + 360 = 1153000, and 640x480 scores 614400 + 640 + 240 = 615280. The
            // products are taken as long.
            long diff = Math.abs((long) s.width * s.height - (long) preferWidth * preferHeight)
                    + Math.abs(s.width - preferWidth) + Math.abs(s.height - preferHeight);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best;
    }

    @Override
    public void close() {
        // Cleared first so that isReady() is false during teardown.
        ready = false;
        if (camera != null) {
            try {
                // A failing stopPreview is only logged, so release still runs and the camera is
                // freed.
                camera.stopPreview();
            } catch (RuntimeException e) {
                LogUtils.e("stopPreview failed: " + e);
            }
            camera.release();
            camera = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // Here 0 means that there is no texture, which also makes a second close() a no-op.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public void update() {
        if (surfaceTexture != null) {
            // Must run on the GL thread that owns the texture. The timestamp is taken from the
            // frame that was just latched.
            surfaceTexture.updateTexImage();
            timestamp = surfaceTexture.getTimestamp();
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getTexture() {
        return textureId;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean isFront() {
        return front;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public BytedEffectConstants.TextureFormat getTextureFormat() {
        return BytedEffectConstants.TextureFormat.Texture_Oes;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        // Tells callers to scale the frame so that it fills the view and to crop what overflows.
        return ImageView.ScaleType.CENTER_CROP;
    }
}
