package ai.soldavik.dev.base.common.bindingadapter

import ai.soldavik.dev.base.extension.setOnSafeClick
import android.view.View

/**
 * Click listener that ignores repeated taps in quick succession.
 */
fun View.onSafeClick(listener: (View) -> Unit) = setOnSafeClick(listener)
