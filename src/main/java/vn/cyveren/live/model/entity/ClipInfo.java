/*
 * Describes one clip: its video and cover URLs, title, category, duration, click count, creation
 * time, creator and status, plus the anchor it belongs to (name, id and user model) and a focus
 * flag. Only focusFlag and status have setters, so those two are the only values that code holding
 * an instance can change after it arrives; everything else keeps what was loaded.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class ClipInfo implements Serializable {

    String anchorName;
    String anchorid;
    String category;
    int clickCount;
    String coverUrl;
    String createTime;
    String creator;
    int duration;
    int id;
    int status;
    String title;
    UserInfoModel userModel;
    String videoUrl;
    boolean focusFlag;

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public String getCategory() {
        return category;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoModel getUserModel() {
        return userModel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    /**
     * This and setStatus change the instance in place, so any list that holds the same object sees
     * the new value without being rebuilt.
     */
    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
