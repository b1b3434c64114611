package com.bytedance.labcv.core.effect;

import android.content.Context;

import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.bytedance.labcv.effectsdk.RenderManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Beauty, filter and sticker on the camera texture through the effect engine (GL thread only). It keeps
 * what was chosen, so recoverStatus() can give it back to a new engine after a pause. Names are relative
 * (composer node path, filter entry name, "stickers/<key>") and resolved by the resource provider.
 */
public class EffectManager {

    public interface OnEffectListener {
        void onEffectInitialized();
    }

    private final Context context;
    private final EffectResourceProvider resourceProvider;
    private final RenderManager renderManager = new RenderManager();
    private OnEffectListener onEffectListener;

    private String[] composeNodes = new String[0];
    private String[] composeTags;
    private final Map<String, Float> nodeIntensities = new LinkedHashMap<>();
    private String filter = "";
    private float filterIntensity;
    private String sticker = "";

    public EffectManager(Context context, EffectResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    public void setOnEffectListener(OnEffectListener listener) {
        onEffectListener = listener;
    }

    /**
     * Starts the engine with the models and licence; 0 on success, and then the listener is told.
     */
    public int init() {
        int ret = renderManager.init(context, resourceProvider.getModelDir(), resourceProvider.getLicensePath());
        if (ret == BytedEffectConstants.BEF_RESULT_SUC && onEffectListener != null) {
            onEffectListener.onEffectInitialized();
        }
        return ret;
    }

    public void destroy() {
        renderManager.release();
    }

    /**
     * Gives the engine the composer nodes, intensities, filter and sticker chosen before.
     */
    public void recoverStatus() {
        applyComposeNodes();
        for (Map.Entry<String, Float> e : nodeIntensities.entrySet()) {
            String[] nodeKey = e.getKey().split("\n", 2);
            renderManager.updateComposerNodes(resourceProvider.getComposePath(nodeKey[0]), nodeKey[1], e.getValue());
        }
        setFilter(filter);
        updateFilterIntensity(filterIntensity);
        setSticker(sticker);
    }

    /**
     * Draws the effects of srcTexture into dstTexture; false when nothing was drawn (the caller then
     * uses srcTexture).
     */
    public boolean process(int srcTexture, int dstTexture, int width, int height,
                           BytedEffectConstants.Rotation rotation, long timestamp) {
        return renderManager.processTexture(srcTexture, dstTexture, width, height, rotation, timestamp)
                == BytedEffectConstants.BEF_RESULT_SUC;
    }

    public void setCameraPosition(boolean isFront) {
        renderManager.setCameraPosition(isFront);
    }

    public void setFilter(String filter) {
        this.filter = filter == null ? "" : filter;
        renderManager.setFilter(this.filter.isEmpty() ? "" : resourceProvider.getFilterPath(this.filter));
    }

    public void updateFilterIntensity(float intensity) {
        filterIntensity = intensity;
        renderManager.updateIntensity(intensity);
    }

    public void setSticker(String sticker) {
        this.sticker = sticker == null ? "" : sticker;
        renderManager.setSticker(this.sticker.isEmpty() ? "" : resourceProvider.getStickerPath(this.sticker));
    }

    public void setComposeNodes(String[] nodes) {
        setComposeNodes(nodes, null);
    }

    public void setComposeNodes(String[] nodes, String[] tags) {
        composeNodes = nodes == null ? new String[0] : nodes;
        composeTags = tags;
        // Intensities of nodes no longer chosen are forgotten.
        nodeIntensities.keySet().removeIf(k -> !contains(composeNodes, k.split("\n", 2)[0]));
        applyComposeNodes();
    }

    private static boolean contains(String[] nodes, String node) {
        for (String n : nodes) {
            if (n.equals(node)) {
                return true;
            }
        }
        return false;
    }

    private void applyComposeNodes() {
        String[] paths = new String[composeNodes.length];
        for (int i = 0; i < composeNodes.length; i++) {
            paths[i] = resourceProvider.getComposePath(composeNodes[i]);
        }
        int ret = renderManager.setComposerNodes(paths, composeTags);
        if (ret != BytedEffectConstants.BEF_RESULT_SUC) {
            LogUtils.e("setComposerNodes failed: " + ret);
        }
    }

    public void updateComposerNodeIntensity(String node, String key, float intensity) {
        nodeIntensities.put(node + "\n" + key, intensity);
        renderManager.updateComposerNodes(resourceProvider.getComposePath(node), key, intensity);
    }
}
