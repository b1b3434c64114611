/*
 * Form-side achievement data with a getter and setter for each field, all strings. The game and
 * team go by their ids and the players as one string, in place of the Game and Team objects and
 * name list that Achievement holds.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class AchievementBeanYGJ implements Serializable {

    // what a caller leaves unset goes out empty: the presenter adds every field to its form
    String archievementid = "";
    String description = "";
    String endTime = "";
    String gameid = "";
    String images = "";
    String players = "";
    String prize = "";
    /**
     * Start and end times are kept as plain strings; nothing here checks their format or order.
     */
    String startTime = "";
    String teamName = "";
    String teamid = "";
    String tournament = "";

    public String getArchievementid() {
        return archievementid;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGameid() {
        return gameid;
    }

    public String getImages() {
        return images;
    }

    public String getPlayers() {
        return players;
    }

    public String getPrize() {
        return prize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * teamid and teamName are separate fields, and nothing here keeps them consistent.
     */
    public String getTeamid() {
        return teamid;
    }

    public String getTournament() {
        return tournament;
    }

    /**
     * Setters store what they are given, so passing null replaces the empty default with null.
     */
    public void setArchievementid(String archievementid) {
        this.archievementid = archievementid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }
}
