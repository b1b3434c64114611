/*
 * One ranking row: the anchor's user model, the anchor id and the income. Income is kept as text,
 * so callers parse it before doing arithmetic.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class AnchorRank implements Serializable {

    UserInfoModel anchor;
    String anchorid;
    String income;

    public UserInfoModel getAnchor() {
        return anchor;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public String getIncome() {
        return income;
    }
}
