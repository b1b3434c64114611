/*
 * Returns true if the folder path already exists or mkdirs creates it, including any missing
 * parents.
 */
package android.slkmedia.mediastreamer.utils;

import java.io.File;

public class FolderUtils {
    private static final String TAG = "===FolderUtils";

    public static boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else
                return false;
        }
        return true;
    }

}
