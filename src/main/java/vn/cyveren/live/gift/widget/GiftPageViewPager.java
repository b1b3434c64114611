/*
 * A ViewPager whose height is forced to exactly half the width it is given, whatever height spec
 * it receives; a pager 1080px wide is measured 540px tall.
 */
package vn.cyveren.live.gift.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class GiftPageViewPager extends ViewPager {

    public GiftPageViewPager(Context context) {
        this(context,null);
    }

    public GiftPageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int HeightMode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 2, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, HeightMode);
    }
}
