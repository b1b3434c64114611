/*
 * A subclass of the AlphaTabsIndicator tab bar with no behaviour of its own. Each constructor
 * hands its arguments to the matching parent constructor, so it can be built from code or from
 * XML.
 */
package vn.cyveren.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yinglan.alphatabs.AlphaTabsIndicator;

/**
 * The home screen's bottom tab bar.
 */
public class MyAlphaTabsIndicator extends AlphaTabsIndicator {

    public MyAlphaTabsIndicator(Context context) {
        super(context);
    }

    public MyAlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAlphaTabsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
