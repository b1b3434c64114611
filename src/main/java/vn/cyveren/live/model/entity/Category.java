/*
 * A category with id, title, icon, cover and live count, read through getters only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Category implements Serializable {

    int cover;
    String icon;
    String id;
    int liveCount;
    String title;

    public Category() {
    }

    /**
     * Leaves icon null, and cover and liveCount at 0.
     */
    public Category(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Sets every field except icon, which stays null. Only the no-argument constructor, or code
     * outside the class, can leave all fields unset.
     */
    public Category(String id, String title, int cover, int liveCount) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.liveCount = liveCount;
    }

    public int getCover() {
        return cover;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public String getTitle() {
        return title;
    }
}
