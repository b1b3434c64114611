/*
 * Pairs an int task type with its point value; both are read-only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FanTask implements Serializable {

    int point;
    int type;

    public int getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }
}
