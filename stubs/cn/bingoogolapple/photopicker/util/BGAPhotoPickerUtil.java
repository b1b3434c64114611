// Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple.photopicker, not served here): screen helpers.
package cn.bingoogolapple.photopicker.util;

import android.content.res.Resources;

public final class BGAPhotoPickerUtil {
    private BGAPhotoPickerUtil() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
