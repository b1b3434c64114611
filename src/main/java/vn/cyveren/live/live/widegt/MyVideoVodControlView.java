package vn.cyveren.live.live.widegt;

import java.util.Locale;

/**
 * Time text of the on-demand video controls. Only the formatter the refactored VideoControlView
 * reads while the user drags the seek bar is here.
 */
public final class MyVideoVodControlView {

    private MyVideoVodControlView() {
    }

    /** Milliseconds as "h:mm:ss", or "mm:ss" below one hour (whole seconds, truncated). */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
