package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * Per-game win, tie and lose totals for a team, stored as Strings, so they need parsing before any
 * arithmetic.
 */
public class TeamScore implements Serializable {

    Game game;
    String lose;
    String tie;
    String win;

    public Game getGame() {
        return game;
    }

    public String getLose() {
        return lose;
    }

    public String getTie() {
        return tie;
    }

    public String getWin() {
        return win;
    }
}
