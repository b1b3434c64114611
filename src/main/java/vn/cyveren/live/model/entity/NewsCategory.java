package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A news category with an id, thumbnail and title, plus a liked int that setLiked can change.
 */
public class NewsCategory implements Serializable {

    String id;
    int liked;
    String thumbUrl;
    String title;

    public String getId() {
        return id;
    }

    public int getLiked() {
        return liked;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * liked is the only mutable field, so a follow toggle updates this object in place.
     */
    public void setLiked(int liked) {
        this.liked = liked;
    }
}
