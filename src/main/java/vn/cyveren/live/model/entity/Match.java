/*
 * One match between a home side and an away side. Each side has a player, a team and a score, and
 * the match also records the map, time, forfeit, result, room, stream, replay and video details.
 * No code here ties playerType to which of the player or team fields is filled, so readers must
 * check both for null.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Match implements Serializable {

    UserInfoModel awayPlayer;
    /**
     * Scores are Strings, so they must be parsed before being compared as numbers; for example,
     * the text "10" sorts before "9".
     */
    String awayScore;
    Team awayTeam;
    UserInfoModel homePlayer;
    String homeScore;
    Team homeTeam;
    /**
     * isForfeit is an int rather than a boolean and reads 0 when it was never set.
     */
    int isForfeit;
    String matchMap;
    String matchTime;
    int playerType;
    String replayUrl;
    /**
     * result is a bare int code that reads 0 when unset, and nothing here checks its range.
     */
    int result;
    String roomid;
    String streamingUrl;
    String videoid;

    public UserInfoModel getAwayPlayer() {
        return awayPlayer;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    public UserInfoModel getHomePlayer() {
        return homePlayer;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public int getIsForfeit() {
        return isForfeit;
    }

    public String getMatchMap() {
        return matchMap;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public int getResult() {
        return result;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public String getVideoid() {
        return videoid;
    }
}
