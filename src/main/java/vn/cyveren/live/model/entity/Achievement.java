/*
 * Read side of an achievement: its fields are package-private and have getters only, so outside
 * this package it can only be read once filled. Players come as a list of names and the game and
 * team as Game and Team objects, while times stay strings.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.List;

public class Achievement implements Serializable {

    String createTime;
    String description;
    String endTime;
    Game game;
    int id;
    String images;
    /**
     * A list here, where AchievementBeanYGJ carries the players as one String.
     */
    List<String> playerNames;
    int privacy;
    String prize;
    String startTime;
    Team teamModel;
    String teamName;
    String tournament;
    String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public Game getGame() {
        return game;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public List<String> getPlayerNames() {
        return playerNames;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getPrize() {
        return prize;
    }

    public String getStartTime() {
        return startTime;
    }

    public Team getTeamModel() {
        return teamModel;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTournament() {
        return tournament;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
