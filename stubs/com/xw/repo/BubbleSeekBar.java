// Stand-in for BubbleSeekBar (com.xw.repo, not served here): a seek bar drawn as a track, the part up to the progress
// in the accent colour and a round thumb; while it is dragged a bubble above the thumb shows the value. The range
// is app:bsb_min..app:bsb_max from the layout when given, else 0..100.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only bsb_min and bsb_max are read from the layout, so bsb_progress and the library's colour and
 * section attributes have no effect, and the bar always starts at min. The bubble is drawn inside
 * this view's own bounds, whereas the library shows it in a separate window above the bar.
 */
public class BubbleSeekBar extends View {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final float min;
    private final float max;
    private float progress;
    private boolean dragging;
    private final float density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        float lo = attrs == null ? 0f : attrs.getAttributeFloatValue(RES_AUTO, "bsb_min", 0f);
        float hi = attrs == null ? 100f : attrs.getAttributeFloatValue(RES_AUTO, "bsb_max", 100f);
        min = lo;
        max = hi > lo ? hi : lo + 100f;
        progress = min;
        trackPaint.setColor(0xFFD4D4D4);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF4081);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * This stub has no progress listener to notify and no getProgress to read the value back,
     * unlike the library.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float thumbRadius() {
        return 7 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius() - 2 * density;
        float x = trackLeft() + (trackRight() - trackLeft()) * (progress - min) / (max - min);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(trackLeft(), y, x, y, progressPaint);
        canvas.drawCircle(x, y, dragging ? thumbRadius() * 1.3f : thumbRadius(), progressPaint);
        if (dragging) {
            float bubble = 12 * density;
            float by = y - thumbRadius() - bubble - 4 * density;
            canvas.drawCircle(x, by, bubble, progressPaint);
            canvas.drawText(String.valueOf(Math.round(progress)), x,
                    by - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
                setProgress(min + Math.max(0f, Math.min(1f, fraction)) * (max - min));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
