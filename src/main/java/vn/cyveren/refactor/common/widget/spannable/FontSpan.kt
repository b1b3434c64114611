/*
 * Draws and measures the covered text with a given Typeface. Where the paint's previous typeface
 * had bold or italic and the new one lacks it, that style is simulated with fake bold or a skew.
 */
package vn.cyveren.refactor.common.widget.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FontSpan(
    typeface: Typeface?,
    family: String? = ""
) : TypefaceSpan(family) {

    var newTypeface: Typeface? = typeface

    override fun updateDrawState(ds: TextPaint) {
        // newTypeface must be non-null whenever the span is drawn or measured, or the !! throws.
        applyCustomTypeFace(ds, newTypeface!!)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface!!)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // A paint with no typeface counts as style 0, so nothing gets simulated.
        val oldStyle: Int = paint.typeface?.style ?: 0
        // Styles the current typeface has but the new one lacks are simulated
        val newStyle: Int = (oldStyle and tf.style.inv())
        if ((newStyle and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((newStyle and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
