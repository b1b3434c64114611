/*
 * Serializable cached-video record holding duration, two int ids, file path, size, thumbnail,
 * title, URL, uid and a chosen flag, each field with a setter.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class VideoCache implements Serializable {

    int duartion;
    int id;
    String path;
    /**
     * size is kept as text, not a number, so nothing here compares or adds sizes.
     */
    String size;
    String thumb_url;
    String title;
    String url;
    /**
     * videoid and id are separate ints; both stay 0 until their setters run.
     */
    int videoid;
    /**
     * Starts false; isIs_chose and setIs_chose read and change it without touching any other
     * field.
     */
    boolean is_chose;
    String uid;

    public int getDuartion() {
        return duartion;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoid() {
        return videoid;
    }

    public boolean isIs_chose() {
        return is_chose;
    }

    public void setDuartion(int duartion) {
        this.duartion = duartion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_chose(boolean is_chose) {
        this.is_chose = is_chose;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }
}
