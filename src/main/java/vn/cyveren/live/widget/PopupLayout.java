package vn.cyveren.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bubble of a small pop-up list (the gift count list): a rounded box with a little arrow under it pointing at
 * the button that opened it. The content sits inside the box, above the arrow.
 */
public class PopupLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float radius;
    private final float arrowHeight;

    public PopupLayout(Context context) {
        this(context, null);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        arrowHeight = 6 * density;
        paint.setColor(Color.parseColor("#E6222222"));
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float bottom = getHeight() - arrowHeight;
        box.set(0, 0, width, bottom);
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        float center = width / 2f;
        path.moveTo(center - arrowHeight, bottom);
        path.lineTo(center, bottom + arrowHeight);
        path.lineTo(center + arrowHeight, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
