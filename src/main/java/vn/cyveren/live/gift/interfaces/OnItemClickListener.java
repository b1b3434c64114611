/*
 * Reports a clicked item's value together with its position.
 */
package vn.cyveren.live.gift.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
