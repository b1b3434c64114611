package com.bytedance.labcv.common.utils;

/**
 * Click debounce.
 */
public class CommonUtils {
    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * True when this click comes within 500 ms of the previous accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
