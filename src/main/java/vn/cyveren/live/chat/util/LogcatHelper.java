/*
 * Holds a log tag and a debug logging entry that returns early on empty content.
 */
package vn.cyveren.live.chat.util;

import android.text.TextUtils;

public final class LogcatHelper {
    private static final String TAG = "OpenIM-SDK";

    public static void logDInDebug(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
    }
}
