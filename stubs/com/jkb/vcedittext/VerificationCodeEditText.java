// Stand-in for VerificationCodeEditText (com.jkb.vcedittext, not served here): a digits-only EditText that takes at
// most "figures" digits (app:figures in the layout, else 6) and draws them one per box over an underline, the
// next box to fill marked in the text colour.
package com.jkb.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int figures;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the figures attribute is read. The gap between boxes (8dp) and the grey line colour
        // are fixed. The library also reads its margin and underline colour and height attributes,
        // and ignores none of them.
        figures = attrs == null ? 6 : Math.max(1, attrs.getAttributeIntValue(RES_AUTO, "figures", 6));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text != null && getSelectionStart() != text.length()) {
            setSelection(text.length());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float boxWidth = (contentWidth - gap * (figures - 1)) / figures;
        float bottom = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (getHeight() - textPaint.descent() - textPaint.ascent()) / 2f;
        for (int i = 0; i < figures; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            linePaint.setColor(i == length ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawLine(left, bottom, left + boxWidth, bottom, linePaint);
            if (i < length) {
                canvas.drawText(text, i, i + 1, left + boxWidth / 2f, baseline, textPaint);
            }
        }
    }
}
