/*
 * Scans a message for bracketed alphanumeric codes and lays an image span over each one that
 * FaceUtil maps to a drawable. The characters stay in the text underneath. Both public methods
 * share render and differ only in emoji size in dp and in the span used for alignment.
 */
package vn.cyveren.live.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.widget.LiveImageSpan2;

/**
 * Turns the emoji codes of a chat message ("[SMILE]") into their pictures; codes FaceUtil does not know stay text.
 */
public class TextRender {
    /**
     * Matches "[", one or more letters or digits, then "]". The whole match, brackets included, is
     * the key passed to FaceUtil.
     */
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[([a-zA-Z0-9]+)\\]");
    private static final int FACE_SIZE_DP = 20;
    private static final int FACE_SIZE_DP_2 = 18;

    /** Emoji on the text's baseline. */
    public static CharSequence renderChatMessage(String text) {
        return render(text, FACE_SIZE_DP, false);
    }

    /** Emoji centred on the line (chat bubbles over the video). */
    public static CharSequence renderChatMessage2(String text) {
        return render(text, FACE_SIZE_DP_2, true);
    }

    private static CharSequence render(String text, int sizeDp, boolean centred) {
        if (text == null) {
            // A null message renders as empty text.
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = FACE_PATTERN.matcher(text);
        int size = 0;
        while (matcher.find()) {
            Integer res = FaceUtil.getFaceImageRes(matcher.group());
            if (res == null) {
                // Unknown codes and missing drawables are skipped, so they stay as plain text.
                continue;
            }
            Drawable drawable = MyApplication.getInstance().getResources().getDrawable(res, null);
            if (drawable == null) {
                continue;
            }
            if (size == 0) {
                // The pixel size is computed once, at the first known emoji, as dp × density
                // rounded to nearest. For example, 18 dp at density 2.25 gives (int)(40.5 + 0.5) =
                // 41.
                size = (int) (sizeDp * MyApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
            }
            drawable.setBounds(0, 0, size, size);
            Object span = centred ? new LiveImageSpan2(drawable) : new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The span covers exactly the matched code, so the picture replaces it on screen while
            // the underlying text still holds the code.
            builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
