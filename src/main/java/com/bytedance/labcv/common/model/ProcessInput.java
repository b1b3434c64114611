package com.bytedance.labcv.common.model;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

/**
 * An upright 2D camera texture handed to processing, with the device rotation for face detection. It is
 * made on the GL thread, whose EGL context it carries.
 */
public class ProcessInput {
    private int texture;
    private int width;
    private int height;
    private BytedEffectConstants.Rotation sensorRotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
    private final EGLContext context = EGL14.eglGetCurrentContext();

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public BytedEffectConstants.Rotation getSensorRotation() {
        return sensorRotation;
    }

    public void setSensorRotation(BytedEffectConstants.Rotation sensorRotation) {
        this.sensorRotation = sensorRotation;
    }

    /**
     * The EGL context current on the thread that made this input (the GL thread).
     */
    public EGLContext getContext() {
        return context;
    }
}
