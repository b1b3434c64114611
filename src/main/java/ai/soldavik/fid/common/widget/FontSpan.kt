/*
 * Span that applies a given Typeface for both measuring and drawing, so that measured widths match
 * the drawn text. It fakes any bold or italic the paint's old face had but the new face lacks.
 * newTypeface must be set before use, since both overrides read it with !!.
 */
package ai.soldavik.fid.common.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FontSpan(typeface: Typeface?, family: String? = "") : TypefaceSpan(family) {
    var newTypeface: Typeface? = typeface

    private fun applyTypeface(p: Paint, tf: Typeface) {
        val old: Typeface? = p.typeface
        val oldStyle = old?.style ?: 0
        // Styles the old typeface had but the new one lacks are emulated
        val fake = oldStyle and tf.style.inv()
        // For example, replacing a BOLD_ITALIC face with a NORMAL one gives fake = 3, so both bold
        // and the slant are faked.
        if (fake and Typeface.BOLD != 0) {
            p.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            p.textSkewX = -0.25f
        }
        p.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newTypeface!!)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newTypeface!!)
    }
}
