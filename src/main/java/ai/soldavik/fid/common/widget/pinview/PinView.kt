/*
 * Draws a numeric EditText as a row of rounded outline boxes and puts the n-th typed character in
 * the centre of the n-th box. The init block and the pinItemCount setter both install a
 * LengthFilter of the box count, so the text cannot grow past the boxes. onDraw never calls the
 * EditText's own drawing, so only the boxes and their characters appear.
 */
package ai.soldavik.fid.common.widget.pinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-line number field drawn as [pinItemCount] boxes, one digit per box (OTP entry).
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Number of boxes, which is also the most digits the field takes. */
    var pinItemCount: Int = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            // Replacing the filters keeps the maximum length equal to the new box count, and
            // invalidate makes onDraw lay the boxes out again.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Converts 2 dp to pixels, for example 2 × 3.0 = 6 px on a density-3 screen.
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        gravity = Gravity.CENTER
        background = null
        filters = arrayOf(InputFilter.LengthFilter(pinItemCount))
    }

    override fun onDraw(canvas: Canvas) {
        val count = pinItemCount
        // A zero count would divide by zero in itemWidth, so nothing is drawn.
        if (count <= 0) return
        val text = text?.toString().orEmpty()
        val spacing = 8 * resources.displayMetrics.density
        // Example: width 360 px, no padding, density 1 and 6 boxes give (360 − 8 × 5) / 6 ≈ 53.3
        // px per box.
        val itemWidth = (width - paddingLeft - paddingRight - spacing * (count - 1)) / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        boxPaint.color = currentTextColor
        for (i in 0 until count) {
            val left = paddingLeft + i * (itemWidth + spacing)
            box.set(left, top, left + itemWidth, bottom)
            canvas.drawRoundRect(box, 8f, 8f, boxPaint)
            if (i < text.length) {
                // Moves the baseline so that the glyph's middle, halfway between ascent and
                // descent, sits on the box centre.
                val y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(text, i, i + 1, box.centerX(), y, textPaint)
            }
        }
    }

    companion object {
        private const val DEFAULT_ITEM_COUNT = 6
    }
}
