package com.bytedance.labcv.effectsdk;

import android.content.Context;

/**
 * Stand-in for the render engine of the ByteDance/BytePlus Effect SDK (com.bytedance.labcv.effectsdk), a
 * closed vendor AAR with native libraries, a licence and model bundles that no registry serves. The vendor's
 * engine starts only with a valid licence, and no licence can be checked without it: init refuses every start,
 * so nothing is drawn and every other call fails, and the callers keep the camera picture as it is.
 */
public class RenderManager {

    /** Refuses: there is no valid licence to start the engine with. */
    public int init(Context context, String modelDir, String licensePath) {
        return BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public void release() {
    }

    public int processTexture(int srcTextureId, int dstTextureId, int width, int height,
                              BytedEffectConstants.Rotation rotation, long timeStamp) {
        return BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public int setComposerNodes(String[] nodes, String[] tags) {
        return BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public int updateComposerNodes(String node, String key, float intensity) {
        return BytedEffectConstants.BEF_RESULT_FAIL;
    }

    public boolean setFilter(String path) {
        return false;
    }

    public boolean updateIntensity(float intensity) {
        return false;
    }

    public boolean setSticker(String path) {
        return false;
    }

    public void setCameraPosition(boolean isFront) {
    }
}
