/*
 * Holds a sticker panel type and path for the panel choice.
 */
package com.bytedance.labcv.effect.config;

import com.bytedance.labcv.effect.manager.StickerDataManager;

/**
 * Which sticker panel to show (intent extra sticker_config_key, as JSON).
 */
public class StickerConfig {
    private StickerDataManager.StickerType type;
    private String stickerPath;

    /**
     * Returns the same object so calls can be chained; type stays null until set.
     */
    public StickerConfig setType(StickerDataManager.StickerType type) {
        this.type = type;
        return this;
    }

    public StickerDataManager.StickerType getType() {
        return type;
    }

    public String getStickerPath() {
        return stickerPath;
    }
}
