/*
 * Describes one selectable row: its payload, its shown title and its selection flag.
 */
package ai.soldavik.fid.common.dialog

interface IFidSelectionItem<T> {
    val data: T
    val title: String
    val isSelected: Boolean
}
