package ai.soldavik.ekyc.common

import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.ekyc.common.message.HandleApiException
import ai.soldavik.ekyc.domain.APIException
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * With no context (before SoldaVikEkyc.init) the result is an empty string.
 */
fun getAppString(@StringRes stringId: Int, context: Context? = SoldaVikEkyc.applicationContext): String {
    return context?.getString(stringId) ?: ""
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Replaces the view's click listener with one that ignores clicks coming within 350 ms of the
 * previous one, so a double tap cannot start a step twice.
 */
fun View.onSafeClick(block: (View) -> Unit) {
    var lastClickTime = -1L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == -1L || now >= lastClickTime + 350L) {
            block(it)
        }
        lastClickTime = now
    }
}

/**
 * Catches upstream failures. An APIException reaches onCatch with its code kept and a message
 * the user can read; anything else becomes the generic unknown-error message.
 */
fun <T> Flow<T>.onException(onCatch: (e: Throwable) -> Unit): Flow<T> = catch { e ->
    if (e is APIException) {
        onCatch(
            APIException(
                HandleApiException.getAPIMessage(SoldaVikEkyc.applicationContext, e),
                e.code
            )
        )
    } else {
        e.printStackTrace()
        onCatch(Throwable(getAppString(R.string.fid_unknown_error)))
    }
}
