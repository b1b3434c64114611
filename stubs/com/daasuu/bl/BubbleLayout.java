// Stand-in for BubbleLayout (com.daasuu.bl, not served here): a FrameLayout drawn as a speech bubble, a rounded
// rectangle with a small arrow on its left edge near the top, its children inside.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornerRadius;
    private final float arrowTop;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is ignored here. Arrow size, corner radius, arrow position, the white fill
     * and the left-hand arrow are all fixed, whereas the library reads them, along with stroke and
     * arrow direction, from its bl_ layout attributes.
     */
    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornerRadius = 8 * density;
        arrowTop = 12 * density;
        paint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + (int) arrowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        body.set(arrowWidth, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        float top = Math.min(arrowTop, Math.max(0, getHeight() - arrowHeight));
        path.moveTo(arrowWidth, top);
        path.lineTo(0, top + arrowHeight / 2f);
        path.lineTo(arrowWidth, top + arrowHeight);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
