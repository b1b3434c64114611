/*
 * Static helpers: list statistics, string joining and query building, JSON output through
 * fastjson, random UUID strings and an Android main-process check, plus public static fields that
 * any code may read or overwrite.
 */
package rtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SdkUtils {

    public static final int MODE_DISABLED = 0;
    public static final int MODE_ENABLED = 1;

    /**
     * These fields start as null and are shared across the process; nothing in this class sets
     * them.
     */
    public static String appKey;
    public static String sessionId;
    public static String deviceToken;
    public static String userId;
    public static String instanceId;
    public static Context appContext;

    /**
     * An empty list gives 0/0 in float arithmetic, which is NaN.
     */
    public static float averageFloats(List<Float> value) {
        float sum = 0;
        for (int i = 0; i < value.size(); i++) {
            sum = sum + value.get(i);
        }

        return sum / (float) value.size();
    }

    /**
     * The first element seeds the minimum, so an empty list fails at get(0); the loop starts at 0
     * and compares that element again.
     */
    public static int minInt(List<Integer> value) {
        int min = value.get(0);
        for (int i = 0; i < value.size(); i++) {
            if (min > value.get(i)) {
                min = value.get(i);
            }
        }
        return min;
    }

    /**
     * Same as minInt with the comparison reversed; an empty list fails at get(0).
     */
    public static int maxInt(List<Integer> value) {
        int max = value.get(0);
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i) > max) {
                max = value.get(i);
            }
        }
        return max;
    }

    public static String generateUuid() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * Finds this process's name by matching its pid among the running app processes; returns null
     * when no entry matches.
     */
    public static String currentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }

        return null;
    }

    /**
     * The main process is the one named after the package; a null name from currentProcessName
     * gives false.
     */
    public static boolean isMainProcess(Context context) {
        return context.getApplicationInfo().packageName.equals(currentProcessName(context));
    }

    /**
     * A delimiter is added only once merged is non-empty, so leading empty strings add none: ""
     * then "a" joined by "," gives "a".
     */
    public static String joinStrings(ArrayList<String> data, String delimiter) {
        String merged = "";
        if (data == null || data.isEmpty()) {
            return merged;
        }

        for (String value : data) {
            if (!merged.isEmpty()) {
                merged = merged + delimiter;
            }
            merged = merged + value;
        }

        return merged;
    }

    public static String toJsonString(HashMap<String, Object> value) {
        return JSON.toJSONString(value);
    }

    /**
     * The sum is an int, so totals past Integer.MAX_VALUE wrap; an empty list gives NaN.
     */
    public static float averageInts(List<Integer> value) {
        int sum = 0;
        for (int i = 0; i < value.size(); i++) {
            sum = sum + value.get(i);
        }

        return (float) sum / value.size();
    }

    /**
     * Builds key=value pairs joined by "&" in HashMap iteration order, turning values into text by
     * concatenation with nothing escaped; a null value becomes "null", e.g. {a=1} gives "a=1".
     */
    public static String toQueryString(HashMap<String, Object> value) {
        String result = "";
        if (value == null || value.isEmpty()) {
            return result;
        }

        for (String key : value.keySet()) {
            if (!result.isEmpty()) {
                result = result + "&";
            }
            result = result + key + "=" + value.get(key);
        }

        return result;
    }
}
