/*
 * Pairs a UserInfoModel with an int diamond total and is used as the element type of PkInfo's
 * lists. When a user is set, that model must also be Serializable for serialization to succeed.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class PkContributionRank implements Serializable {
    int diamond;
    UserInfoModel user;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }
}
