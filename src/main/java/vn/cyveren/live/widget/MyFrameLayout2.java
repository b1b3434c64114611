/*
 * A FrameLayout whose height follows its width: the width plus offsetY, read from the offsetY XML
 * attribute. Both dimensions are forced exact, so children cannot change the cell's size.
 */
package vn.cyveren.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import vn.cyveren.live.R;

/**
 * A gift cell: as tall as it is wide, plus offsetY (the row under the icon).
 */
public class MyFrameLayout2 extends FrameLayout {
    /**
     * In pixels, because getDimension converts the attribute's unit. It is 0 when the attribute is
     * absent.
     */
    private final float mOffsetY;

    public MyFrameLayout2(Context context) {
        this(context, null);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout2);
        mOffsetY = array.getDimension(R.styleable.MyFrameLayout2_offsetY, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width carries no usable size, so normal measuring is used instead.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: width 200 and offset 40.5 give 240, since the cast truncates.
        int height = (int) (width + mOffsetY);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
