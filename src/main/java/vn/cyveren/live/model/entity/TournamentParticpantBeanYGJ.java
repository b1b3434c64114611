/*
 * Acts as an expandable group node for the BRVAH node adapter. It carries an event text and a list
 * of BaseNode children and returns that list as its children. Both constructors mark the node
 * expanded, so it starts open.
 */
package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TournamentParticpantBeanYGJ extends BaseExpandNode {

        String event;
        List<BaseNode> list;

    public TournamentParticpantBeanYGJ() {
        setExpanded(true);
    }

    public TournamentParticpantBeanYGJ(String event, List<BaseNode> list) {
        this.event = event;
        this.list = list;
        setExpanded(true);
    }

        public String getEvent() {
            // Returns an empty string instead of null, so text binding never receives null.
            return event == null ? "" : event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public List<BaseNode> getList() {
            return list;
        }

        public void setList(List<BaseNode> list) {
            this.list = list;
        }

    /**
     * Returns the same list object as getList, so changing that list changes the node's children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return list;
    }
}
