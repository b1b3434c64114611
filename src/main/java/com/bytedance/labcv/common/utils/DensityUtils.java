/*
 * Converts dp to pixels as dp times the display density, so 8 dp at density 2.5 gives 20 px.
 */
package com.bytedance.labcv.common.utils;

import android.content.Context;

public class DensityUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
