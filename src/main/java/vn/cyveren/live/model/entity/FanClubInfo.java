/*
 * Serializable pair of a FanClub and a FanClubMember, delivered as the data of
 * VideoModel.getFanClubInfo. Either field is null when never set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FanClubInfo implements Serializable {

    FanClub fanclub;
    FanClubMember member;

    public FanClub getFanclub() {
        return fanclub;
    }

    public void setFanclub(FanClub fanclub) {
        this.fanclub = fanclub;
    }

    public FanClubMember getMember() {
        return member;
    }

    public void setMember(FanClubMember member) {
        this.member = member;
    }
}
