package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * Same participant fields as Participant without the win, tie and lose counts and without being a
 * tree node.
 */
public class StagePlayer implements Serializable {

    Team participantTeam;
    UserInfoModel participantUser;
    int playerType;

    public Team getParticipantTeam() {
        return participantTeam;
    }

    public UserInfoModel getParticipantUser() {
        return participantUser;
    }

    public int getPlayerType() {
        return playerType;
    }
}
