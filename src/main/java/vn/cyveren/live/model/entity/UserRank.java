/*
 * Read-only Serializable row of a consume string, a uid string and a UserInfoModel, with getters
 * only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class UserRank implements Serializable {

    String consume;
    String uid;
    UserInfoModel user;

    public String getConsume() {
        return consume;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
