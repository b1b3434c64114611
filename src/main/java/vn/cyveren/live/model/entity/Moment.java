/*
 * One feed post that implements MultiItemEntity, so its type chooses the row layout. It holds the
 * author, text, media URLs, counters, privacy, topic and lock state, and for a repost it also
 * holds the original post as a nested Moment. Counters and flags are boxed Integers, so any of
 * them can be null rather than 0. Almost every field has a setter, which lets a post be built or
 * patched field by field, for example after a like. Nothing keeps paired values such as liked and
 * likeCount in step, so callers must update both.
 */
package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Moment implements Serializable, MultiItemEntity {

    /**
     * collected and collectCount are separate fields, and setting one leaves the other unchanged.
     */
    Integer collected;
    Integer commentCount;
    String createTime;
    /**
     * id and momentId are separate strings, and no code here links them.
     */
    String id;
    String imageUrl;
    Integer likeCount;
    /**
     * liked is a boxed state and likeCount a boxed total; toggling a like means calling setLiked
     * and setLikeCount separately.
     */
    Integer liked;
    String momentId;
    Integer originateId;
    /**
     * A repost keeps its source post here, with originateId beside it; the source is itself a
     * Moment, so it serialises as part of this one.
     */
    Moment originateMoment;
    Integer privacy;
    Integer singleDisplayType;
    String thumbUrl;
    String title;
    /**
     * Boxed, so getItemType unboxes it: a null type throws NullPointerException when the row type
     * is read, and type must be set before the post goes into a list.
     */
    Integer type;
    String uid;
    UserInfoModel user;
    String videoUrl;
    Integer watchCount;
    /**
     * unlocked is held as a String, not a number or boolean.
     */
    String unlocked;
    String topic;
    Integer collectCount;

    public Integer getCollected() {
        return collected;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getLiked() {
        return liked;
    }

    public String getMomentId() {
        return momentId;
    }

    public Integer getOriginateId() {
        return originateId;
    }

    public Moment getOriginateMoment() {
        return originateMoment;
    }

    public Integer getPrivacy() {
        return privacy;
    }

    public Integer getSingleDisplayType() {
        return singleDisplayType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /** The feed row type (MomentAdapter): 1 text, 2 pictures, 3 video, 4 repost, 5 recommendation. */
    @Override
    public int getItemType() {
        // Unboxes type, so a type of null throws NullPointerException here; for example, a post
        // built with the no-argument constructor fails until setType is called.
        return type;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getWatchCount() {
        return watchCount;
    }

    public String getUnlocked() {
        return unlocked;
    }

    public String getTopic() {
        return topic;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollected(Integer collected) {
        this.collected = collected;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setPrivacy(Integer privacy) {
        this.privacy = privacy;
    }

    /**
     * Changing type also changes getItemType, so the adapter must rebind the row to pick the new
     * layout.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setOriginateId(Integer originateId) {
        this.originateId = originateId;
    }

    public void setOriginateMoment(Moment originateMoment) {
        this.originateMoment = originateMoment;
    }

    public void setSingleDisplayType(Integer singleDisplayType) {
        this.singleDisplayType = singleDisplayType;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatchCount(Integer watchCount) {
        this.watchCount = watchCount;
    }

    public void setUnlocked(String unlocked) {
        this.unlocked = unlocked;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }
}
