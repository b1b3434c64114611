package com.bytedance.labcv.core.effect;

/**
 * Where the effect engine's files lie: models, licence, composer nodes, filters and stickers.
 */
public interface EffectResourceProvider {
    String getModelDir();

    String getLicensePath();

    /** Full path of a composer node given by its relative path. */
    String getComposePath(String node);

    /** Directory of the filters, one entry per filter named {@code <x>_<n>_<y>}. */
    String getFilterPath();

    /** Full path of a filter given by its entry name. */
    String getFilterPath(String filter);

    /** Full path of a sticker given as {@code stickers/<key>}. */
    String getStickerPath(String sticker);
}
