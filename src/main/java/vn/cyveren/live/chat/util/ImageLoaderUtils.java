/*
 * Decides whether a context can still be used by finding the Activity behind it and checking that
 * it is neither finishing nor destroyed.
 */
package vn.cyveren.live.chat.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * 验证上下文的有效性
     *
     * @return true：有效
     */
    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so this test must come first; only one wrapper
        // level is unwrapped, and any other context counts as valid.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    /**
     * 验证Activity状态
     *
     * @return true：页面已销毁
     */
    private static boolean isDestroy(Activity mActivity) {
        // A null activity counts as destroyed.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
