/*
 * Builds its children in code, stacked vertically: a 40 dp icon, a single-line title 64 dp wide
 * and a 4 dp white dot. change switches the selected look (white title, full icon alpha), and
 * pointChange shows or hides the dot independently of it.
 */
package com.bytedance.labcv.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu button: icon over title, with a dot that marks an item whose effect is on.
 */
public class ButtonView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.argb(0x99, 0xFF, 0xFF, 0xFF);

    private final ImageView icon;
    private final TextView title;
    private final View point;

    public ButtonView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // dp() truncates, so at density 2.75 the 6 dp padding becomes 16 px.
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);

        icon = new ImageView(context);
        addView(icon, new LayoutParams(dp(40), dp(40)));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(dp(64), LayoutParams.WRAP_CONTENT));

        point = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(COLOR_SELECTED);
        point.setBackground(dot);
        LayoutParams lp = new LayoutParams(dp(4), dp(4));
        lp.topMargin = dp(2);
        addView(point, lp);
        // The dot starts invisible rather than gone, so its height is always reserved and a button
        // keeps the same height whether it is marked or not.
        point.setVisibility(INVISIBLE);
        // The button starts in the unselected look: title at 60% white and icon at 0.6 alpha.
        change(false);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public void setIcon(int resId) {
        // Resource 0 hides the icon entirely, so the layout collapses it and the title moves up.
        if (resId != 0) {
            icon.setImageResource(resId);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setImageDrawable(null);
            icon.setVisibility(GONE);
        }
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setMarqueue(boolean marquee) {
        // A marquee only scrolls while the TextView is selected, so selection follows the flag.
        // Otherwise a long title ends with an ellipsis.
        title.setEllipsize(marquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        title.setSelected(marquee);
    }

    public void change(boolean selected) {
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        icon.setAlpha(selected ? 1f : 0.6f);
    }

    public void pointChange(boolean on) {
        point.setVisibility(on ? VISIBLE : INVISIBLE);
    }
}
