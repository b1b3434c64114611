/*
 * Thin wrappers that send debug and error messages to the Android log under one shared tag.
 */
package com.bytedance.labcv.core.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "labcv";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
