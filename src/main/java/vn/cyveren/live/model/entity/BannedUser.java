/*
 * Describes one ban: its id, the anchor id and uid it links, the user model, an expiry time as
 * text and leftDuration as a long.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class BannedUser implements Serializable {

    String anchorid;
    String expireTime;
    String id;
    /**
     * Kept as received; nothing in this class counts it down or checks it against expireTime.
     */
    long leftDuration;
    String uid;
    UserInfoModel user;

    public String getAnchorid() {
        return anchorid;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public long getLeftDuration() {
        return leftDuration;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
