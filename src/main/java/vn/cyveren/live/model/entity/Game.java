/*
 * A game with id, title, logo, cover image and banner. It also has a select flag, the only mutable
 * field, so a selection can be toggled on the object itself.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Game implements Serializable {

    String coverImg;
    String id;
    String logo;
    String title;
    boolean select;
    String banner;

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public String getBanner() {
        return banner;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
