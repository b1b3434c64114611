package vn.cyveren.live.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title shown as an icon (one for the normal state, one for the selected state), with an optional text after
 * it (such as a viewer count).
 */
public class MyPicPagerTitleView extends SimplePagerTitleView {
    private int drawableNormal;
    private int drawableSelect;
    private boolean selected;

    public MyPicPagerTitleView(Context context) {
        super(context);
    }

    public void setDrawableNormal(int drawableNormal) {
        this.drawableNormal = drawableNormal;
        showIcon();
    }

    public void setDrawableSelect(int drawableSelect) {
        this.drawableSelect = drawableSelect;
        showIcon();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        selected = true;
        showIcon();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        selected = false;
        showIcon();
    }

    private void showIcon() {
        int res = selected && drawableSelect != 0 ? drawableSelect : drawableNormal;
        setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }
}
