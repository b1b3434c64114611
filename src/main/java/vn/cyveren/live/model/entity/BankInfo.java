/*
 * A named entry with a show flag. The name is only read, while show can be switched in place
 * through setShow.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class BankInfo implements Serializable {

    String name;
    boolean show;

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
