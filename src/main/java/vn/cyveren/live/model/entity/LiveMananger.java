/*
 * One manager entry that pairs a user with a creation time string, and it offers no setters.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class LiveMananger implements Serializable {

    String createTime;
    UserInfoModel user;

    public String getCreateTime() {
        return createTime;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
