/*
 * A pager title drawn on a rounded GradientDrawable that it owns. onSelected and onDeselected
 * record the state with setSelected and repaint it with showSelected or showNormal. onSizeChanged
 * keeps the corner radius at half the height. Subclasses in the package restyle the same drawable
 * through pill() and by overriding the show methods.
 */
package vn.cyveren.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pill-shaped tab title: outlined in the normal colour, filled while its page is selected.
 */
public class MyCirclePagerTitleView extends SimplePagerTitleView {
    /**
     * Used for both the fill and the stroke while selected, so the outline blends into the fill.
     */
    static final int SELECTED_FILL = Color.parseColor("#1080EC");

    private final GradientDrawable background = new GradientDrawable();
    protected final float density;

    public MyCirclePagerTitleView(Context context) {
        super(context);
        // Stroke width is density truncated to whole pixels and never below 1: density 2.75 gives
        // 2 px, and 0.75 gives 1 px.
        density = context.getResources().getDisplayMetrics().density;
        background.setShape(GradientDrawable.RECTANGLE);
        setBackground(background);
        showNormal();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height makes both ends semicircles. A 40 px tall title gets a 20 px radius.
        background.setCornerRadius(h / 2f);
    }

    @Override
    public void setNormalColor(int normalColor) {
        super.setNormalColor(normalColor);
        // Repaints only in the normal state, so a colour change never overwrites the selected
        // fill.
        if (!isSelected()) {
            showNormal();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Records the state so that setNormalColor can tell whether the pill is currently filled.
        setSelected(true);
        showSelected();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
        showNormal();
    }

    protected void showNormal() {
        background.setColor(Color.TRANSPARENT);
        background.setStroke(Math.max(1, (int) density), mNormalColor);
    }

    protected void showSelected() {
        background.setColor(SELECTED_FILL);
        background.setStroke(Math.max(1, (int) density), SELECTED_FILL);
    }

    GradientDrawable pill() {
        return background;
    }
}
