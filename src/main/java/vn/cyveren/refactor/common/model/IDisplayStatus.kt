/*
 * Display contract for a status value, where only the title has a usable default.
 */
package vn.cyveren.refactor.common.model

import android.graphics.drawable.Drawable

interface IDisplayStatus<DATA> {
    val data: DATA

    fun getTitle(): String {
        return ""
    }

    /**
     * Throws unless overridden, as getIcon does too.
     */
    fun getColor(): Int {
        throw IllegalArgumentException("Can not find color for status")
    }

    fun getIcon(): Drawable {
        throw IllegalArgumentException("Can not find icon for status")
    }
}
