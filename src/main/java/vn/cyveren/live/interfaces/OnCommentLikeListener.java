/*
 * Callback that passes the Comment object to its listener when a like is clicked.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.model.entity.Comment;

/**
 * <pre>
 *     desc  : view点击监听
 * </pre>
 */
public interface OnCommentLikeListener {
    void onLikeClickListener(Comment position);

}
