package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A selectable topic with a background image string, description, title and a check state that
 * setCheck changes.
 */
public class Topic implements Serializable {

    String backImgUr;
    String description;
    String title;
    boolean check;

    public String getBackImgUr() {
        return backImgUr;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
