package com.bytedance.labcv.effect.model;

/**
 * A sticker: resource is its path "stickers/<key>" under the sticker bundle, name its key (also the
 * download's name). Without a status it is still to be downloaded.
 */
public class StickerItem extends FilterItem {
    private String tip;

    public StickerItem(int id, String title, int icon, String resource, String name) {
        this(id, title, icon, resource, name, 0);
    }

    public StickerItem(int id, String title, int icon, String resource, String name, int status) {
        super(id, title, icon, resource, name, status);
    }

    public String getTip() {
        return tip;
    }
}
