/*
 * Wraps a value with a mutable selected flag and optional display and search hooks.
 */
package vn.cyveren.refactor.common.model

interface ISelectionItem<T> {
    val data: T
    var isSelected: Boolean

    val title: String
        get() = ""

    val urlImage: String?
        get() = null

    fun allowSelectAll(): Boolean = false

    /**
     * Default false means select never matches this item.
     */
    fun itemIsTheSame(data: T): Boolean = false

    fun match(keySearch: String): Boolean = false
}
