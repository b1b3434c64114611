package vn.cyveren.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PK battle bar: the home side's diamonds fill it from the left, the away side's from the right, each with its
 * value written on it. With no diamonds on either side the bar is split in the middle.
 */
public class PkProgressBar extends View {
    private static final int HOME_COLOR = Color.parseColor("#FF3A6F");
    private static final int AWAY_COLOR = Color.parseColor("#3A8CFF");

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int leftValue;
    private int rightValue;

    public PkProgressBar(Context context) {
        this(context, null);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
    }

    /** Sets both sides' values and redraws the bar. */
    public void cpmputerValue(int left, int right) {
        leftValue = left;
        rightValue = right;
        invalidate();
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    /** The share of the bar the home side fills, 0.5 when neither side has any. */
    float leftShare() {
        long total = (long) leftValue + rightValue;
        return total <= 0 ? 0.5f : (float) leftValue / total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (16 * density), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float split = width * leftShare();
        barPaint.setColor(HOME_COLOR);
        canvas.drawRect(0, 0, split, height, barPaint);
        barPaint.setColor(AWAY_COLOR);
        canvas.drawRect(split, 0, width, height, barPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        float pad = 6 * density;
        String left = String.valueOf(leftValue);
        String right = String.valueOf(rightValue);
        canvas.drawText(left, pad, baseline, textPaint);
        canvas.drawText(right, width - pad - textPaint.measureText(right), baseline, textPaint);
    }
}
