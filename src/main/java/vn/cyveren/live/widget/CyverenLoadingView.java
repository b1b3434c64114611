/*
 * Draws a 270-degree white arc whose start angle a ValueAnimator turns through a full circle every
 * second. start builds the animator only when none is running, and each frame stores the angle and
 * invalidates. onDraw paints the arc inside a square centred in the view. stop cancels and drops
 * the animator, and detaching from the window calls stop, so the animation ends when the view is
 * removed.
 */
package vn.cyveren.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spinning arc shown while a stream or video loads; start() sets it turning, stop() halts it.
 */
public class CyverenLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private ValueAnimator animator;
    private float angle;

    public CyverenLoadingView(Context context) {
        this(context, null);
    }

    public CyverenLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyverenLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke of 3 dp, converted with the density read above.
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        // A second start while the arc is already turning keeps the current animator instead of
        // stacking another.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Dropping the reference lets start build a fresh animator. angle keeps its last
            // value, so a redraw shows the arc where it stopped.
            animator = null;
        }
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 36 dp; resolveSize follows an exact size from the parent, or caps the
        // default at an at-most limit.
        int size = (int) (36 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two stroke widths are subtracted so the stroke, which is drawn centred on the oval's
        // edge, stays inside the view. Example: 36 dp at density 2 is 72 px with a 6 px stroke,
        // giving a 60 px oval inset 6 px on each side.
        float size = Math.min(getWidth(), getHeight()) - paint.getStrokeWidth() * 2;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        // useCenter false draws only the arc, not a pie slice.
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
