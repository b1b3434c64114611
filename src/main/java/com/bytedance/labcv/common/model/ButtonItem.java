package com.bytedance.labcv.common.model;

/**
 * What a ButtonView shows: an icon (drawable resource, 0 for none) and a title (string resource).
 */
public interface ButtonItem {
    int getIcon();

    int getTitle();
}
