// Stand-in for AlphaTabs (com.yinglan.alphatabs, not served here): one bottom tab, an icon over a label
// (app:tabIconNormal, app:tabIconSelected, app:tabText from the layout when given), showing the selected icon and
// colour while selected, and a small red dot after showPoint() until removeShow().
package com.yinglan.alphatabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The look switches outright between normal and selected, whereas the library fades between the
 * two icons and colours through setIconAlpha as a pager scrolls. Only the icon, text and
 * text-colour attributes are read, so tabTextSize has no effect, and there is no showNumber badge,
 * only the dot.
 */
public class AlphaTabView extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final ImageView icon;
    private final TextView label;
    private int iconNormal;
    private int iconSelected;
    private int colorNormal = 0xFF999999;
    private int colorSelected = 0xFF46C01B;
    private boolean showPoint;
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        icon = new ImageView(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(iconSize, iconSize));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            iconNormal = attrs.getAttributeResourceValue(RES_AUTO, "tabIconNormal", 0);
            iconSelected = attrs.getAttributeResourceValue(RES_AUTO, "tabIconSelected", 0);
            int textRes = attrs.getAttributeResourceValue(RES_AUTO, "tabText", 0);
            if (textRes != 0) {
                label.setText(textRes);
            } else {
                label.setText(attrs.getAttributeValue(RES_AUTO, "tabText"));
            }
            colorNormal = readColor(attrs, "textColorNormal", colorNormal);
            colorSelected = readColor(attrs, "textColorSelected", colorSelected);
        }
        if (label.getText() == null || label.getText().length() == 0) {
            label.setVisibility(GONE);
        }
        pointPaint.setColor(Color.RED);
        setTabSelected(false);
    }

    private int readColor(AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        if (res != 0) {
            return getContext().getResources().getColor(res, getContext().getTheme());
        }
        return attrs.getAttributeIntValue(RES_AUTO, name, fallback);
    }

    /** Shows the selected or the normal look. */
    void setTabSelected(boolean selected) {
        int res = selected && iconSelected != 0 ? iconSelected : iconNormal;
        if (res != 0) {
            icon.setImageResource(res);
        } else {
            icon.setVisibility(GONE);
        }
        label.setTextColor(selected ? colorSelected : colorNormal);
        setSelected(selected);
    }

    public void showPoint() {
        showPoint = true;
        invalidate();
    }

    public void removeShow() {
        showPoint = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showPoint) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            float cx = icon.getVisibility() == VISIBLE ? icon.getRight() + radius : getWidth() / 2f + 3 * radius;
            float cy = (icon.getVisibility() == VISIBLE ? icon.getTop() : getPaddingTop()) + radius;
            canvas.drawCircle(cx, cy, radius, pointPaint);
        }
    }
}
