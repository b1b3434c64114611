/*
 * One purchase option with display text, a price, a time label and a check flag. Only check can
 * change after construction.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class BuyGuardianItem implements Serializable {

    int price;
    String text;
    String time;
    boolean check;

    public BuyGuardianItem() {
    }

    /**
     * The argument order, text, check, price, time, differs from the field order, so callers must
     * match it.
     */
    public BuyGuardianItem(String text, boolean check, int price, String time) {
        this.text = text;
        this.check = check;
        this.price = price;
        this.time = time;
    }

    public int getPrice() {
        return price;
    }

    public String getText() {
        return text;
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
