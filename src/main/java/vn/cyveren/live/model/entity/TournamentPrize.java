/*
 * Holds an event text and a list of EventPrize items. Unlike TournamentPrizeBeanYGJ, it is not an
 * adapter node.
 */
package vn.cyveren.live.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TournamentPrize {

    String event;
    List<EventPrize> list;

    public String getEvent() {
        return event == null ? "" : event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public List<EventPrize> getList() {
        return list;
    }

    /**
     * Accepts only an ArrayList, although getList hands the value back as a List.
     */
    public void setList(ArrayList<EventPrize> list) {
        this.list = list;
    }

}
