/*
 * Mutable name/value pair with an int value; the no-argument constructor leaves name null and
 * value 0, the other sets both.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class VoteItem implements Serializable {

    String name;
    int value;

    public VoteItem() {
    }

    public VoteItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
