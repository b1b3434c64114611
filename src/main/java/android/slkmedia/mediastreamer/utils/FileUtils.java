/*
 * Static helpers that copy a file through NIO channels and delete a regular file, reporting or
 * swallowing errors instead of throwing.
 */
package android.slkmedia.mediastreamer.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {
    private static final String TAG = "===FileUtils";

    /**
     * Copies src to dst, creating or truncating dst, and returns false on any exception; the catch
     * of NullPointerException in finally covers channels that were never opened.
     */
    public static boolean copyNio(String src, String dst) {
        FileChannel in = null;
        FileChannel out = null;
        boolean result = true;
        try {
            File srcFile = new File(src);
            in = new FileInputStream(srcFile).getChannel();
            out = new FileOutputStream(new File(dst)).getChannel();
            out.transferFrom(in, 0, in.size());
        } catch (Exception e) {
            Log.e(TAG, "copyNio : error occur while copy");
            result = false;
        } finally {
            try {
                in.close();
                out.close();
            } catch (NullPointerException | IOException e) {
            }
        }
        return result;
    }


    public static void deleteFile(String fpath) {
        if(fpath == null || fpath.isEmpty()) return ;
        File f = new File(fpath);
        try {
            // Deletes only regular files; directories and missing paths are skipped, and the
            // result of delete is ignored.
            if(f.isFile()) {
                if(f.exists()) {
                    f.delete();
                }
            }
        } catch (SecurityException se) {
        }
        return  ;
    }
}
