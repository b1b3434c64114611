/*
 * A user's own fan-club membership record paired with that user's rank as an int, which reads 0
 * when it was never set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class MyFanClubInfo implements Serializable {

    FanClubMember user_member_info;
    int user_rank;

    public FanClubMember getUser_member_info() {
        return user_member_info;
    }

    public int getUser_rank() {
        return user_rank;
    }
}
