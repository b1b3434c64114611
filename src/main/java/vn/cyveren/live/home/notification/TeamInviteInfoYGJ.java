package vn.cyveren.live.home.notification;

import java.io.Serializable;

import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.UserInfoModel;

/**
 * A team's invitation to become its assistant (api/team/getTeamInviteInfo): the team, who invited, when, and its
 * status (0 pending, 1 accepted, 2 refused).
 */
public class TeamInviteInfoYGJ implements Serializable {

    String createTime;
    int status;
    Team team;
    UserInfoModel inviter;

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public Team getTeam() {
        return team;
    }

    public UserInfoModel getInviter() {
        return inviter;
    }
}
