// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served here): a text footer that the refresh layout
// places below its content and reveals while the user pulls up or more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int minHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        if (getMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
            setMinHeight(minHeight);
        }
    }
}
