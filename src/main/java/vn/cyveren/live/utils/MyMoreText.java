/*
 * Cuts a TextView's text after maxLine lines and ends it with a tappable blue "...more" span that
 * restores the full text. The full text is set first, and the measuring runs in a post so that the
 * layout exists by then. The text is replaced only when the laid-out line count exceeds maxLine.
 */
package vn.cyveren.live.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a long text cut to a number of lines with "...more" after it; tapping "more" shows it whole.
 */
public class MyMoreText {
    private static final String MORE = "...more";
    private static MyMoreText instance;

    /**
     * Lazily created shared instance; it keeps no state between calls.
     */
    public static MyMoreText getInstance() {
        if (instance == null) {
            instance = new MyMoreText();
        }
        return instance;
    }

    public void getLastIndexForLimit(TextView tv, int maxLine, String content) {
        if (content == null) {
            content = "";
        }
        final String text = content;
        tv.setText(text);
        // Posting waits until the view has been laid out. If getLayout is still null at that
        // point, nothing is cut.
        tv.post(() -> {
            if (tv.getLayout() == null || tv.getLineCount() <= maxLine) {
                return;
            }
            int end = tv.getLayout().getLineEnd(maxLine - 1);
            // End of the last kept line, less the seven characters of MORE, so the suffix fits on
            // that line. For example, an end of 120 cuts at 113. The result is clamped to 0 for a
            // very short first line.
            int cut = Math.max(0, end - MORE.length());
            SpannableStringBuilder shown = new SpannableStringBuilder(text.substring(0, cut).trim());
            int start = shown.length();
            shown.append(MORE);
            shown.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Lifting the line limit lets the full text show, and setting plain text drops
                    // the span.
                    tv.setMaxLines(Integer.MAX_VALUE);
                    tv.setText(text);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#1080EC"));
                    ds.setUnderlineText(false);
                }
            }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets a ClickableSpan receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(shown);
        });
    }
}
