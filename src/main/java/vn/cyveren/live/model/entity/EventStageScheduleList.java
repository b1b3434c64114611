/*
 * Groups the Match entries of one round under that round's label. The list is returned as stored.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EventStageScheduleList implements Serializable {

    ArrayList<Match> matches;
    String round;

    public ArrayList<Match> getMatches() {
        return matches;
    }

    public String getRound() {
        return round;
    }
}
