package vn.cyveren.live.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * The stage tabs of a tournament: pills filled grey when not selected and in the accent colour when selected.
 */
public class MyCirclePagerTitleView2 extends MyCirclePagerTitleView {
    private static final int NORMAL_FILL = Color.parseColor("#2A2A2A");

    public MyCirclePagerTitleView2(Context context) {
        super(context);
    }

    @Override
    protected void showNormal() {
        pill().setColor(NORMAL_FILL);
        pill().setStroke(0, Color.TRANSPARENT);
    }
}
