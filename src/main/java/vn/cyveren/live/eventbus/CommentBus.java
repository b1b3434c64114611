/*
 * Carries a Comment plus an int flag; the one-argument constructor leaves addComment at its
 * default of zero.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.Comment;

public class CommentBus {
    public Comment comment;
    public int addComment;

    public CommentBus(Comment comment) {
        this.comment = comment;
    }

    public CommentBus(Comment comment, int addComment) {
        this.comment = comment;
        this.addComment = addComment;
    }

}
