// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a row of small circles, one per
// page, the selected one filled; tapping a circle reports its index to the CircleClickListener.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Unlike the library's CircleNavigator, which measures its own wrap-content size from the circle
 * count, radius and spacing, this stub does not override onMeasure, so its size comes only from
 * its layout parameters.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private int circleCount;
    private int circleColor = 0xFFFFFFFF;
    private int currentIndex;
    private float positionOffset;
    private final int radius;
    private final int spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CircleClickListener circleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        radius = UIUtil.dip2px(context, 3);
        spacing = UIUtil.dip2px(context, 8);
        paint.setStrokeWidth(UIUtil.dip2px(context, 1));
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setCircleClickListener(CircleClickListener listener) {
        circleClickListener = listener;
        setClickable(listener != null);
    }

    private float startX() {
        float total = circleCount * 2f * radius + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - total) / 2f + radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(circleColor);
        float cy = getHeight() / 2f;
        float x = startX();
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x + i * (2 * radius + spacing), cy, radius, paint);
        }
        if (circleCount > 0) {
            paint.setStyle(Paint.Style.FILL);
            float at = x + (currentIndex + positionOffset) * (2 * radius + spacing);
            canvas.drawCircle(at, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener != null && circleCount > 0) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float step = 2 * radius + spacing;
                int index = Math.round((event.getX() - startX()) / step);
                circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentIndex = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface CircleClickListener {
        void onClick(int index);
    }
}
