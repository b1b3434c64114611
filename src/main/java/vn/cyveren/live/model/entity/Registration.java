/*
 * One registration linking a team to a tournament and an event, with a creation time and an int
 * status that reads 0 when unset.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Registration implements Serializable {

    String createTime;
    Event event;
    int status;
    Team team;
    Tournament tournament;

    public String getCreateTime() {
        return createTime;
    }

    public Event getEvent() {
        return event;
    }

    public int getStatus() {
        return status;
    }

    public Team getTeam() {
        return team;
    }

    public Tournament getTournament() {
        return tournament;
    }
}
