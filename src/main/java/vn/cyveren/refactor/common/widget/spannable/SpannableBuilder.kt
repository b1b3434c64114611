/*
 * Builds styled text through chained calls. appendText adds a piece and records where that piece
 * starts. withSpan then applies a span from that start to the current end, so each withSpan styles
 * the most recent append.
 */
package vn.cyveren.refactor.common.widget.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

class SpannableBuilder(text: String? = null) {

    var spannedText: SpannableStringBuilder? = null

    init {
        spannedText = if (text != null)
            SpannableStringBuilder(text)
        else
            SpannableStringBuilder("")
    }

    /**
     * Starts at zero, so a withSpan called before any appendText covers the whole initial text.
     */
    private var mLastStartSpanIndex = 0

    fun appendText(text: String?): SpannableBuilder {
        mLastStartSpanIndex = spannedText!!.length
        spannedText?.append(text)
        return this
    }

    fun withSpan(span: Any?): SpannableBuilder {
        val last = spannedText!!.length
        spannedText?.setSpan(span, mLastStartSpanIndex, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
