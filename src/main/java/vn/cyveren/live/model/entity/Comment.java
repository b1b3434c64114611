/*
 * A comment record: its content, creation time and id, the like and reply counts, an int liked
 * value, the author and the user replied to, and the ids tying it to a moment or a video, a root
 * comment and the comment it answers. Setters cover liked, both counts and both users, so those
 * can be changed in place after loading. The ids and content have no setters and stay as received.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Comment implements Serializable {

    String content;
    String createTime;
    String id;
    int likeCount;
    int liked;
    String momentid;
    int replyCount;
    String rootid;
    UserInfoModel toUser;
    String tocommentid;
    UserInfoModel user;
    String videoid;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public String getMomentid() {
        return momentid;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getRootid() {
        return rootid;
    }

    public UserInfoModel getToUser() {
        return toUser;
    }

    public String getTocommentid() {
        return tocommentid;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setToUser(UserInfoModel toUser) {
        this.toUser = toUser;
    }
}
