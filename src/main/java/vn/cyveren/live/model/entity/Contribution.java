/*
 * Pairs a user model with costTotal, an int total. Both are read through getters only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Contribution implements Serializable {

    int costTotal;
    UserInfoModel user;

    public int getCostTotal() {
        return costTotal;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
