/*
 * A settings row with a type code, an int res, a title, an optional level string and a checck
 * state.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class LiveSettingItem implements Serializable {

    String level;
    /**
     * res is set only by the three-argument constructor and has no setter.
     */
    int res;
    String title;
    int type;
    boolean checck;

    public LiveSettingItem() {
    }

    /**
     * Leaves level null and checck false; level gets a value only through setLevel, and checck
     * only through setChecck.
     */
    public LiveSettingItem(int type, int res, String title) {
        this.type = type;
        this.res = res;
        this.title = title;
    }

    public String getLevel() {
        return level;
    }

    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecck() {
        return checck;
    }

    public void setChecck(boolean checck) {
        this.checck = checck;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
