/*
 * Mutable Serializable triple of ints, exp, point and type, each with a getter and setter, all 0
 * until set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class UserTaskStatus implements Serializable {

    int exp;
    int point;
    int type;

    public int getExp() {
        return exp;
    }

    public int getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }
}
