// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator, not served here): one small circle
// per page of the ViewPager it is set to, the current page's filled, following page changes and adapter changes.
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The radius (3dp), stroke and fill colours are fixed here, and layout attributes go only to View.
 * The library reads its radius, colours, snap mode and orientation from them.
 */
public class CirclePageIndicator extends View {
    private ViewPager viewPager;
    private int current;
    private float offset;
    private final float radius;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            current = position;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            current = position;
            offset = 0f;
            invalidate();
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(adapterObserver);
            }
            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(adapterObserver);
            }
            adapterObserver.onChanged();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFFFFF);
    }

    /**
     * With no adapter on the pager this stub only draws no circles, where the library's
     * setViewPager throws IllegalStateException. The stub also redraws on adapter data changes by
     * itself, where the library redraws only when notifyDataSetChanged is called on the indicator.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().unregisterDataSetObserver(adapterObserver);
            }
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterChangeListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        }
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius
                + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        float total = count * 2 * radius + (count - 1) * radius;
        float start = (getWidth() - total) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * step, cy, radius, strokePaint);
        }
        canvas.drawCircle(start + (current + offset) * step, cy, radius, fillPaint);
    }
}
