/*
 * A FrameLayout that reads a vertical offset dimension from the MyFrameLayout2 styleable when it
 * is built and fixes mRatio at 1. Measuring is passed straight to FrameLayout unchanged.
 */
package vn.cyveren.live.gift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import vn.cyveren.live.R;

public class MyFrameLayout3 extends FrameLayout {

    private float mRatio;
    private float mOffestY;

    public MyFrameLayout3(Context context) {
        this(context, null);
    }

    public MyFrameLayout3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFrameLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout2);
        mRatio = 1;
        // Index 0 is the first attribute of the styleable; it falls back to 0 when that attribute
        // is not set in the layout XML.
        mOffestY = array.getDimension(0, 0);
        // The TypedArray has to be recycled after its value is read and must not be used after
        // this point.
        array.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
