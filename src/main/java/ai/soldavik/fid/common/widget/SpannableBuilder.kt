package ai.soldavik.fid.common.widget

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * A spannable string builder wrapper that wraps the android one and make it compact.
 * @property spannedText SpannableStringBuilder the text being transformed
 * @property spanStart Int the start position of the span appending
 */
class SpannableBuilder(text: String? = null) {

    var spannedText: SpannableStringBuilder

    private var spanStart = 0

    init {
        spannedText =
            if (text == null) SpannableStringBuilder("") else SpannableStringBuilder(text)
    }

    fun appendText(text: String?): SpannableBuilder {
        // The start is recorded before appending, so withSpan covers only the last appended text.
        // For example, "ab" then appendText("cd") spans 2..4.
        spanStart = spannedText!!.length
        spannedText?.append(text ?: "")
        return this
    }

    /**
     * Before any appendText, the span starts at 0 and covers the constructor text.
     */
    fun withSpan(span: Any?): SpannableBuilder {
        val spanEnd = spannedText!!.length
        spannedText?.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
