/*
 * A pickable language row with a title, an int type code and a check state that setCheck switches
 * on and off.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class LanguageInfo implements Serializable {

    int type;
    boolean check;
    String title;

    public LanguageInfo() {
    }

    /**
     * check keeps its default false, so a new entry starts unchecked until setCheck(true) is
     * called.
     */
    public LanguageInfo(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public String getTitle() {
        return title;
    }
}
