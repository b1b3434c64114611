package rtc.sdk.util;

import android.util.Log;

import java.io.File;

import rtc.sdk.http.RtcParams;

/**
 * SDK log wrapper over android.util.Log. Works before init(); init() prepares logDir, the directory
 * the WebRTC rotating log sink writes into.
 */
public class Logger {

    public static String logDir;

    private Logger() {
    }

    /**
     * Creates the log directory under the app's files dir. Needs SdkUtils.appContext.
     */
    public static void init() {
        if (SdkUtils.appContext == null) {
            return;
        }
        File dir = new File(SdkUtils.appContext.getFilesDir(), "rtclog");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(RtcParams.logTag, "cannot create log dir " + dir);
        }
        logDir = dir.getAbsolutePath();
    }

    public static void trace(String msg) {
        Log.v(RtcParams.logTag, msg);
    }

    public static void log(String msg) {
        Log.v(RtcParams.logTag, msg);
    }

    public static void debug(String msg) {
        Log.d(RtcParams.logTag, msg);
    }

    public static void info(String msg) {
        Log.i(RtcParams.logTag, msg);
    }

    public static void warn(String msg) {
        Log.w(RtcParams.logTag, msg);
    }

    public static void error(String msg) {
        Log.e(RtcParams.logTag, msg);
    }
}
