package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A selectable time option that pairs a display string with an int duration and a check state.
 */
public class TimeItem implements Serializable {

    int duration;
    String time;
    boolean check;

    public TimeItem() {
    }

    /**
     * The display text and the duration are passed separately, so nothing checks that they match.
     */
    public TimeItem(String time, int duration, boolean check) {
        this.time = time;
        this.duration = duration;
        this.check = check;
    }

    public int getDuration() {
        return duration;
    }

    public String getTime() {
        return time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
