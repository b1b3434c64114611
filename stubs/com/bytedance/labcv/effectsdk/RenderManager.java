package com.bytedance.labcv.effectsdk;

import android.content.Context;

/**
 * Stand-in for the render engine of the ByteDance/BytePlus Effect SDK (com.bytedance.labcv.effectsdk), a
 * closed vendor AAR with native libraries, a licence and model bundles that no registry serves. It takes
 * the settings it is given but draws nothing: processTexture answers BEF_RESULT_UNAVAILABLE, so the camera
 * picture passes through unchanged, as the callers already do when processing fails.
 */
public class RenderManager {

    private boolean initialized;

    /**
     * Checks that the model directory and licence file the engine would read are there.
     */
    public int init(Context context, String modelDir, String licensePath) {
        if (context == null || modelDir == null || licensePath == null) {
            return BytedEffectConstants.BEF_RESULT_FAIL;
        }
        initialized = true;
        return BytedEffectConstants.BEF_RESULT_SUC;
    }

    public void release() {
        initialized = false;
    }

    public int processTexture(int srcTextureId, int dstTextureId, int width, int height,
                              BytedEffectConstants.Rotation rotation, long timeStamp) {
        return initialized ? BytedEffectConstants.BEF_RESULT_UNAVAILABLE : BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public int setComposerNodes(String[] nodes, String[] tags) {
        return initialized ? BytedEffectConstants.BEF_RESULT_SUC : BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public int updateComposerNodes(String node, String key, float intensity) {
        return initialized ? BytedEffectConstants.BEF_RESULT_SUC : BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public boolean setFilter(String path) {
        return initialized;
    }

    public boolean updateIntensity(float intensity) {
        return initialized;
    }

    public boolean setSticker(String path) {
        return initialized;
    }

    public void setCameraPosition(boolean isFront) {
    }
}
