/*
 * Holds one achievement: tournament name, prize, description, images, start and end times, the
 * game (both as a Game and as the int gameid) and its players. The class has no constructor or
 * setter, so every value arrives from outside the class. Each getter returns the stored reference
 * itself, so changing the returned players list changes this object.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AchievementInfoYGJ implements Serializable {

    String description;
    String endTime;
    Game game;
    int gameid;
    String images;
    ArrayList<Players> players;
    String prize;
    String startTime;
    String tournament;

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public Game getGame() {
        return game;
    }

    public int getGameid() {
        return gameid;
    }

    public String getImages() {
        return images;
    }

    public ArrayList<Players> getPlayers() {
        return players;
    }

    public String getPrize() {
        return prize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTournament() {
        return tournament;
    }

    /**
     * Being static, a Players can exist without an outer instance. It is Serializable too, which
     * Java serialization requires of each object in the players list.
     */
    public static class Players implements Serializable {
        int id;
        String avatar;
        String nickName;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
