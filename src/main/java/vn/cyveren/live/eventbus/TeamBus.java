/*
 * Holds one Team entity in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.Team;

public class TeamBus {

    public Team team;

    public TeamBus(Team team) {
        this.team = team;
    }
}
