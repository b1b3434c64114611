package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A selectable PK option with a type code, a title and a check state.
 */
public class PkSetting implements Serializable {

    String title;
    int type;
    boolean check;

    public PkSetting() {
    }

    /**
     * Unlike similar option classes, the initial check state is passed in rather than defaulting
     * to false.
     */
    public PkSetting(int type, String title, boolean check) {
        this.type = type;
        this.title = title;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Writes the check field that isCheck returns.
     */
    public void setIscheck(boolean check) {
        this.check = check;
    }
}
