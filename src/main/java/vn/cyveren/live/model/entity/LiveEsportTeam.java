/*
 * Pairs one Team with its list of EsportPlayer entries for display on a live view.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveEsportTeam implements Serializable {

    ArrayList<EsportPlayer> players;
    Team team;

    public LiveEsportTeam() {
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getPlayers.
     */
    public LiveEsportTeam(Team team, ArrayList<EsportPlayer> players) {
        this.team = team;
        this.players = players;
    }

    public ArrayList<EsportPlayer> getPlayers() {
        return players;
    }

    public Team getTeam() {
        return team;
    }
}
