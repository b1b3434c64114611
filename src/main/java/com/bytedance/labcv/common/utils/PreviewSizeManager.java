package com.bytedance.labcv.common.utils;

/**
 * Relation between the preview view and the processed texture drawn into it, so a point on the view
 * (a touch) can be mapped onto the texture. The texture is fitted inside the view (centerInside) or made
 * to cover it.
 */
public class PreviewSizeManager {
    private static final PreviewSizeManager INSTANCE = new PreviewSizeManager();

    private int viewWidth;
    private int viewHeight;
    private int textureWidth;
    private int textureHeight;
    private boolean centerInside;

    private PreviewSizeManager() {
    }

    public static PreviewSizeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void update(int viewWidth, int viewHeight, int textureWidth, int textureHeight,
                                    boolean centerInside) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.centerInside = centerInside;
    }
}
