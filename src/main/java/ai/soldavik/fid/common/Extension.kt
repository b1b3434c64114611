/*
 * Shared Android helpers for view hit-testing and visibility, TextView styling, and debounced
 * click wiring. Also covers resource lookups that default to FID.applicationContext and return a
 * fallback value when no context is available. onSafeClick and onDebouncedClick route clicks
 * through DebouncedOnClickListener. onException maps thrown errors to user-facing messages built
 * with HandleApiException and string resources.
 */
package ai.soldavik.fid.common

import ai.soldavik.fid.FID
import ai.soldavik.fid.R
import ai.soldavik.fid.common.message.HandleApiException
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.UnhandledException

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.color.MaterialColors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Raw coordinates are screen-based, which matches the getLocationOnScreen origin used for the
 * bounds.
 */
fun View.clickedInside(event: MotionEvent): Boolean = clickedInside(event.rawX, event.rawY)

fun View.clickedInside(rowX: Float, rowY: Float): Boolean =
    this@clickedInside.getLocationPositionOnScreen().let {
        // Bounds are inclusive: for a view at (100,200) that is 50 wide and 40 high, x must be
        // 100..150 and y must be 200..240.
        return rowX >= it[0] && rowX <= it[0] + this@clickedInside.width && rowY >= it[1] && rowY <= it[1] + this@clickedInside.height
    }

fun View.getLocationPositionOnScreen(): IntArray = this@getLocationPositionOnScreen.run {
    val array = IntArray(2)
    getLocationOnScreen(array)
    return array
}

/**
 * Returns 0 when no context is available, not a real colour.
 */
fun getAppColor(@ColorRes colorRes: Int, context: Context? = FID.applicationContext): Int {
    return context?.run {
        ContextCompat.getColor(this, colorRes)
    } ?: 0
}


/**
 * Returns -1f when no context is available.
 */
fun getAppDimension(@DimenRes dimenId: Int, context: Context? = FID.applicationContext): Float {
    return context?.resources?.getDimension(dimenId) ?: -1f
}

/**
 * Returns -1 when no context is available.
 */
fun getAppDimensionPixel(@DimenRes dimenId: Int, context: Context? = FID.applicationContext): Int {
    return context?.resources?.getDimensionPixelSize(dimenId) ?: -1
}

fun getAppDrawable(@DrawableRes drawableId: Int, context: Context? = FID.applicationContext): Drawable? {
    return context?.run {
        ContextCompat.getDrawable(this, drawableId)
    }
}

@SuppressLint("RestrictedApi")
fun getAppFont(@FontRes fontId: Int, context: Context? = FID.applicationContext): Typeface? {
    return context?.run {
        ResourcesCompat.getFont(this, fontId)
    }
}

/**
 * Returns an empty string when no context is available.
 */
fun getAppString(@StringRes stringId: Int, context: Context? = FID.applicationContext): String {
    return context?.run {
        getString(stringId)
    } ?: ""
}

fun getAppString(
    @StringRes resId: Int,
    formatArgs: Array<out Any>,
    context: Context? = FID.applicationContext
): String {
    return context?.run {
        getString(resId, *formatArgs)
    } ?: ""
}

/**
 * 0 is both the null-context result and the fallback when the attribute resolves to no colour.
 */
fun getColorFromAttr(@AttrRes attrColor: Int, context: Context?): Int {
    if (context == null) {
        return 0
    }
    return MaterialColors.getColor(context, attrColor, 0)
}

/**get Resource id from context attribute*/
fun Context.getResIdFromAttribute(@AttrRes attr: Int): Int =
    if (attr == 0) {
        // Attribute 0 is answered without touching the theme.
        0
    } else {
        val attribute = TypedValue()
        theme?.resolveAttribute(attr, attribute, true)
        // A fresh TypedValue has resourceId 0, so an attribute that fails to resolve yields 0.
        attribute.resourceId
    }

/**get String from context attribute */
fun Context.getStringFromAttribute(@AttrRes attr: Int, removeAlphaColor: Boolean = false)
        : String = getString(getResIdFromAttribute(attr))
    .let { if (removeAlphaColor) it.removeRange(0..2).toString() else it }

/**
 * Show a view.
 *
 * This extension function is just for easier coding.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * This extension function is used to hide a view while it keeps taking up layout space.
 *
 * This extension function is just for easier coding.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * This extension function is used to hide/gone a view without taking up layout space.
 *
 * This extension function is just for easier coding.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Set this textview colored
 */
fun AppCompatTextView.setColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Make the texview draw a drawable on its start
 */
fun AppCompatTextView.setDrawableStart(@DrawableRes icon: Int) {
    // Fills the left slot at intrinsic size and clears the top, right and bottom drawables.
    setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
}

/**
 * Set text for a textview and support html tags
 */
fun AppCompatTextView.setTextHtml(string: String) {
    // Uses the mode-taking overload on API 24 and later, and the single-argument form below that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    } else {
        text = Html.fromHtml(string)
    }
}
/**
 * A null listener leaves the view's current listener in place; otherwise clicks are debounced with
 * the default 350 ms delay.
 */
fun View.onSafeClick(block: View.OnClickListener?) {
    block?.let {
        onDebouncedClick {
            block.onClick(this)
        }
    }
}

/**
 * Replaces any click listener already set on the view.
 */
fun View.onDebouncedClick(delayBetweenClicks: Long = 350L, click: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(delayBetweenClicks) {
        override fun onDebouncedClick(v: View) = click(v)
    })
}

/**
 * Collects the flow, passing each value to [action], then returns the same flow.
 */
suspend fun <T> Flow<T>.onSuccess(action: (value: T) -> Unit): Flow<T> {
    // collect suspends until the flow completes, so the flow is returned only after every value
    // has reached action.
    collect { action(it) }
    return this
}

/**
 * catch sees only upstream errors; the returned flow completes normally after onCatch instead of
 * rethrowing.
 */
fun <T> Flow<T>.onException(onCatch : (e: Throwable) -> Unit) = catch { e ->
    if (e is APIException){
        // Rebuilds the exception with the message from HandleApiException, or an empty one if that
        // returns null, and keeps the original code.
        val apiException = APIException(
            HandleApiException.getAPIMessage(FID.applicationContext, e) ?: "",
            e.code
        )
        onCatch(apiException)
    }else if (e is UnhandledException){
        // UnhandledException is passed through unchanged.
        onCatch(e)
    }else {
        // Any other error is printed, then replaced by a plain Throwable carrying the localized
        // unknown-error text, so its original type is lost.
        e.printStackTrace()
        onCatch(
            Throwable(
                getAppString(
                    R.string.fid_unknown_error,
                    FID.applicationContext
                )
            )
        )
    }
}
