/*
 * Serializable video record: author and category objects, counters, flags held as ints, text
 * fields and two playback URLs. Only id, check, collected, liked, collectCount, likeCount and
 * watchCount have setters; every other field is read-only here.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    UserInfoModel author;
    Category category;
    /**
     * categoryid is text kept beside the Category object; nothing in this class keeps the two
     * consistent.
     */
    String categoryid;
    int collectCount;
    int collected;
    int commentCount;
    /**
     * createTime is a String, not a parsed time, so ordering by it is left to its readers.
     */
    String createTime;
    String description;
    int donate;
    int duration;
    /**
     * hasPaid, isPaid, collected and liked are ints rather than booleans, and nothing here limits
     * them to 0 and 1.
     */
    int hasPaid;
    String id;
    int isPaid;
    int likeCount;
    int liked;
    int price;
    int privacy;
    String thumbUrl;
    String title;
    /**
     * An HLS URL and a plain URL are kept side by side; this class does not choose between them.
     */
    String videoHlsUrl;
    String videoUrl;
    int watchCount;
    /**
     * A local boolean that starts false and is unrelated to the counts; only setCheck changes it.
     */
    boolean check;

    public UserInfoModel getAuthor() {
        return author;
    }

    public Category getCategory() {
        return category;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCollected() {
        return collected;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getDonate() {
        return donate;
    }

    public int getDuration() {
        return duration;
    }

    public int getHasPaid() {
        return hasPaid;
    }

    public String getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public int getPrice() {
        return price;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoHlsUrl() {
        return videoHlsUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
