/*
 * Measures and lays out the given view once, at its natural size, then reuses that size for every
 * line. getSize grows the line metrics to fit the view, split evenly above and below. draw centres
 * the view vertically between the line's top and bottom. A view whose content changes afterwards
 * keeps its old measured size.
 */
package vn.cyveren.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws a whole view (a badge built from a layout) in place of one character of a text, centred on the line.
 */
public class ViewSpan extends ReplacementSpan {
    private final View view;

    public ViewSpan(View view) {
        this.view = view;
        // UNSPECIFIED in both directions lets the view take its natural size. The layout call
        // gives it bounds so that draw can render it.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int textHeight = font.descent - font.ascent;
            int height = view.getMeasuredHeight();
            // Example: a 50 px view on 40 px text gives extra 10, so the ascent goes 5 px up and
            // the descent 5 px down. With extra 11, the odd pixel goes below. A shorter view
            // leaves the metrics unchanged.
            int extra = Math.max(0, height - textHeight);
            fm.ascent = font.ascent - extra / 2;
            fm.descent = font.descent + (extra - extra / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return view.getMeasuredWidth();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        canvas.save();
        // Centres the view between the line's top and bottom: top 0, bottom 50 and a 30 px view
        // give an offset of 10.
        float transY = top + (bottom - top - view.getMeasuredHeight()) / 2f;
        canvas.translate(x, transY);
        view.draw(canvas);
        canvas.restore();
    }
}
