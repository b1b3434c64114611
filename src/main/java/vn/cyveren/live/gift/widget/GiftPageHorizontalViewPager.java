/*
 * A ViewPager whose height is forced to exactly one-eighth of the width it is given, whatever
 * height spec it receives; a pager 1080px wide is measured 135px tall.
 */
package vn.cyveren.live.gift.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class GiftPageHorizontalViewPager extends ViewPager {

    public GiftPageHorizontalViewPager(Context context) {
        this(context,null);
    }

    public GiftPageHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int HshecMode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 8, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, HshecMode);
    }
}
