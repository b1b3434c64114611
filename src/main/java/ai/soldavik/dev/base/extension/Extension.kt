/*
 * Application-wide helpers: resource lookups through the Application held in AppHolder, visibility
 * shortcuts, a tap-debouncing click listener and LiveData helpers. Every resource helper reads
 * AppHolder.application, so none of them may run before BaseApplication.onCreate sets it.
 */
package ai.soldavik.dev.base.extension

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The running application, set by BaseApplication.onCreate.
 */
object AppHolder {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
}

fun getApplication(): Application = AppHolder.application

val application: Application
    @JvmName("applicationProperty")
    get() = AppHolder.application

private val appContext: Context
    get() = AppHolder.application

fun getAppString(@StringRes id: Int): String = appContext.getString(id)

fun getAppString(@StringRes id: Int, vararg formatArgs: Any?): String = appContext.getString(id, *formatArgs)

fun getAppDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

@JvmName("getAppDrawableOf")
fun @receiver:DrawableRes Int.getAppDrawable(): Drawable? = getAppDrawable(this)

fun getAppDimensionPixel(@DimenRes id: Int): Int = appContext.resources.getDimensionPixelSize(id)

@JvmName("getAppDimensionPixelOf")
fun @receiver:DimenRes Int.getAppDimensionPixel(): Int = getAppDimensionPixel(this)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

private const val SAFE_CLICK_INTERVAL = 500L

/**
 * Click listener that drops a tap arriving within 500 ms of the last one handled.
 */
fun View.setOnSafeClick(listener: (View) -> Unit) {
    // Starting at minus the interval lets the first tap pass. With taps at 1000, 1300 and 1600 ms,
    // only the first and last run, since 300 < 500 and 600 >= 500; a dropped tap does not move
    // lastClick.
    var lastClick = -SAFE_CLICK_INTERVAL
    // lastClick is captured per call, so each view and each new listener keeps its own timer.
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            listener(it)
        }
    }
}

/**
 * Observes liveData for as long as owner is alive.
 */
fun <T> observer(owner: LifecycleOwner, liveData: LiveData<T>, block: (T?) -> Unit) {
    liveData.observe(owner) { block(it) }
}

/**
 * Posts the current value again so observers see changes made inside it.
 */
fun <T> MutableLiveData<T>.postSelf() {
    // postValue hands the value to the main thread later, so it can be called from any thread.
    postValue(value)
}
