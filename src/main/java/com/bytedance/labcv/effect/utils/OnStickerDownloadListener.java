/*
 * Lets a list's owner decide what happens when an item needs downloading.
 */
package com.bytedance.labcv.effect.utils;

import com.bytedance.labcv.effect.model.FilterItem;

public interface OnStickerDownloadListener {
    void onDownload(FilterItem item);
}
