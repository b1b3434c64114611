/*
 * Generic rank-list callback: an avatar tap gives id and avatar strings, and a follow tap gives
 * the item.
 */
package vn.cyveren.live.interfaces;

public interface OnRankClickListener<T> {
    void onAvatarClick(String id, String avatar);

    void onFollow(T item);
}
