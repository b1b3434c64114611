/*
 * Callback that passes the Comment whose delete control was clicked to its listener.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.model.entity.Comment;

public interface OnCommentDelListener {
    void onDelClickListener(Comment comment);

}
