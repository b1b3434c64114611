package com.bytedance.labcv.common.imgsrc;

import android.graphics.SurfaceTexture;
import android.widget.ImageView;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

/**
 * A picture source that fills a GL texture (the camera into an OES texture). Called on the GL thread.
 */
public interface ImageSourceProvider {
    void open(int cameraId, SurfaceTexture.OnFrameAvailableListener listener);

    void close();

    /** Latches the newest frame into the texture. */
    void update();

    boolean isReady();

    int getTexture();

    int getWidth();

    int getHeight();

    /** Degrees the picture must be turned clockwise to be upright. */
    int getOrientation();

    boolean isFront();

    /** Timestamp of the latched frame, in nanoseconds. */
    long getTimestamp();

    BytedEffectConstants.TextureFormat getTextureFormat();

    ImageView.ScaleType getScaleType();
}
