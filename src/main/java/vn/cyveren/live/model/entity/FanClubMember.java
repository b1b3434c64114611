/*
 * One member's entry: uid, user model and three heat figures (overall, daily and weekly). The
 * three are stored separately, not derived from one another.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FanClubMember implements Serializable {

    int heat;
    int heatDay;
    int heatWeek;
    String uid;
    UserInfoModel user;

    public int getHeat() {
        return heat;
    }

    public int getHeatDay() {
        return heatDay;
    }

    public int getHeatWeek() {
        return heatWeek;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
