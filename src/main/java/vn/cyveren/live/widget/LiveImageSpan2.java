/*
 * Centres an ImageSpan's drawable on the text line. getSize widens the line's font metrics only
 * when the drawable is taller than the text, and reports the drawable's width. draw then
 * translates the canvas so the drawable sits midway between the line's top and bottom. The
 * drawable's bounds must be set before layout, since both methods read them.
 */
package vn.cyveren.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An icon in a chat line (level badge, gift), centred on the text line instead of sitting on the baseline.
 */
public class LiveImageSpan2 extends ImageSpan {

    public LiveImageSpan2(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the bounds' right edge, so it equals the drawable's width only when
        // bounds.left is 0. Unset bounds give zero width and height.
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.descent - font.ascent;
            int drawableHeight = rect.height();
            // Example: ascent -30 and descent 10 give a text height of 40 and a centre of -10. A
            // 60 px drawable then needs -40 to 20, so the line grows to ascent -40 and descent 20.
            int centerY = font.ascent + fontHeight / 2;
            fm.ascent = Math.min(font.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(font.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: top 0, bottom 60 and a 40 px drawable give transY 10.
        float transY = top + (bottom - top - drawable.getBounds().height()) / 2f;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
