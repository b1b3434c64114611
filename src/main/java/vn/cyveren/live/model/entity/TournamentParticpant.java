/*
 * Read-only Serializable pair of an event string and a Participant list; nothing here assigns
 * either field.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TournamentParticpant implements Serializable {

    String event;
    ArrayList<Participant> list;

    public String getEvent() {
        return event;
    }

    public ArrayList<Participant> getList() {
        return list;
    }
}
