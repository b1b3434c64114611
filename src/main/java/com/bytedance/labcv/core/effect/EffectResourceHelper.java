/*
 * Builds absolute paths by string concatenation under one root, which is recomputed on every call.
 * No method checks that a file exists. getFilterPath(String) extends the filter directory, and
 * every other path hangs directly off the root.
 */
package com.bytedance.labcv.core.effect;

import android.content.Context;

import java.io.File;

/**
 * The effect resources under {@code getExternalFilesDir("assets")/resource}, where the sticker download
 * also unpacks: ModelResource.bundle, LicenseBag.bundle, ComposeMakeup.bundle, FilterResource.bundle and
 * StickerResource.bundle.
 */
public class EffectResourceHelper implements EffectResourceProvider {
    private static final String RESOURCE = "resource";
    private static final String LICENSE_NAME = "effect.licbag";

    private final Context context;

    public EffectResourceHelper(Context context) {
        this.context = context;
    }

    private String root() {
        // getExternalFilesDir returns null when shared storage is unavailable. The internal files
        // directory is then used instead, so paths can move between calls.
        File dir = context.getExternalFilesDir("assets");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "assets");
        }
        return dir.getAbsolutePath() + File.separator + RESOURCE;
    }

    @Override
    public String getModelDir() {
        return root() + File.separator + "ModelResource.bundle";
    }

    @Override
    public String getLicensePath() {
        return root() + File.separator + "LicenseBag.bundle" + File.separator + LICENSE_NAME;
    }

    @Override
    public String getComposePath(String node) {
        // For example, node "beauty" gives <root>/ComposeMakeup.bundle/ComposeMakeup/beauty.
        return root() + File.separator + "ComposeMakeup.bundle" + File.separator + "ComposeMakeup"
                + File.separator + node;
    }

    @Override
    public String getFilterPath() {
        return root() + File.separator + "FilterResource.bundle" + File.separator + "Filter";
    }

    @Override
    public String getFilterPath(String filter) {
        return getFilterPath() + File.separator + filter;
    }

    @Override
    public String getStickerPath(String sticker) {
        // The sticker string already holds its subfolder, so stickers/x becomes
        // <root>/StickerResource.bundle/stickers/x.
        return root() + File.separator + "StickerResource.bundle" + File.separator + sticker;
    }
}
