/*
 * Has the same shape as TournamentParticpantBeanYGJ: a BRVAH group node that starts expanded and
 * holds event text and BaseNode children. It has no list setter, so children come from the
 * constructor or from direct package access.
 */
package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TournamentPrizeBeanYGJ extends BaseExpandNode {

    String event;
    List<BaseNode> list;
    public TournamentPrizeBeanYGJ() {
        setExpanded(true);
    }

    public TournamentPrizeBeanYGJ(String event, List<BaseNode> list) {
        this.event = event;
        this.list = list;
        setExpanded(true);
    }

    public String getEvent() {
        // A null event reads as an empty string.
        return event == null ? "" : event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return list;
    }

    public String getEvent(String s) {
        return s;
    }
}
