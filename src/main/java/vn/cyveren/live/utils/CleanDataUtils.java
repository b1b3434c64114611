/*
 * Sums and empties the app's internal and external cache directories. getTotalCacheSize walks both
 * trees through getFolderSize and passes the byte total to getFormatSize for display.
 * clearAllCache walks the same two roots through deleteContents.
 */
package vn.cyveren.live.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal and external cache directories): its size for the settings screen, and clearing it.
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts a null root as 0 bytes.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Deletes everything under dir, depth first, but keeps dir itself so the cache directories
     * stay in place. A child is emptied before its own delete because File.delete fails on a
     * non-empty directory. Failed deletes are not reported.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Recursively adds the length of every regular file under file. A null or missing path counts
     * as 0, and a directory whose listing fails (listFiles returns null) adds nothing.
     */
    static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 0 bytes as "0KB", else in the largest unit (KB, MB, GB, TB) at least 1, two decimals. */
    static String getFormatSize(double size) {
        // Example: 1536 bytes gives kiloByte 1.5, and megaByte is below 1, so the result is
        // "1.50KB". 500 bytes gives kiloByte below 1, so the result is "500Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size == 0 ? "0KB" : (long) size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scaled(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scaled(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scaled(gigaByte) + "GB";
        }
        return scaled(teraBytes) + "TB";
    }

    private static String scaled(double value) {
        // Going through Double.toString keeps the BigDecimal from carrying the double's full
        // binary expansion. HALF_UP then rounds to two places, so 1.005 becomes "1.01".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
