/*
 * A fan club summary: title, the anchor as both id and user model, member count, heat and an int
 * status. All fields are read through getters only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FanClub implements Serializable {

    UserInfoModel anchor;
    String anchorid;
    int heat;
    int memberCount;
    int status;
    String title;

    public UserInfoModel getAnchor() {
        return anchor;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public int getHeat() {
        return heat;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
