package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * A tournament participant shown as a node in the adapter library's tree. It holds either a team
 * or a user with a playerType code, plus win, tie and lose counts as ints that read 0 when unset.
 */
public class Participant extends BaseNode implements Serializable {

    int lose;
    Team participantTeam;
    UserInfoModel participantUser;
    int playerType;
    int tie;
    int win;

    public int getLose() {
        return lose;
    }

    public Team getParticipantTeam() {
        return participantTeam;
    }

    public UserInfoModel getParticipantUser() {
        return participantUser;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getTie() {
        return tie;
    }

    public int getWin() {
        return win;
    }

    /**
     * A leaf row of the tournament tree: it has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        // Callers walking the tree must treat a null child list as having no children.
        return null;
    }
}
