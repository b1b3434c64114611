/*
 * Holds one user's fan-club standing with an anchor: the club, heat totals and a badge value. Only
 * useBadge has a setter, so it is the one field callers can change after loading.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class JoinFanClubInfo implements Serializable {

    String anchorid;
    FanClub fanclub;
    int heat;
    int heatDay;
    int useBadge;

    public String getAnchorid() {
        return anchorid;
    }

    public FanClub getFanclub() {
        return fanclub;
    }

    public int getHeat() {
        return heat;
    }

    public int getHeatDay() {
        return heatDay;
    }

    public int getUseBadge() {
        return useBadge;
    }

    /**
     * Because every other field here has only a getter, changing badge use updates this copy alone
     * and leaves the heat values as they were loaded.
     */
    public void setUseBadge(int useBadge) {
        this.useBadge = useBadge;
    }
}
