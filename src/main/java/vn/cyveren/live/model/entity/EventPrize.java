/*
 * One prize row for a rank, holding the prize text, its worth, the rank and the team. Extending
 * BaseNode lets it sit as a node in the adapter library's tree structures, alongside other node
 * types.
 */
package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

public class EventPrize extends BaseNode implements Serializable {

    String prize;
    String prizeWorth;
    int rank;
    Team team;

    public String getPrize() {
        return prize;
    }

    public String getPrizeWorth() {
        return prizeWorth;
    }

    public int getRank() {
        return rank;
    }

    public Team getTeam() {
        return team;
    }

    /**
     * A leaf row of the tournament tree: it has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
