/*
 * Carries the state of a contest between a home side and an away side: diamond totals and current
 * values for each side, round count, duration and position, a winner id, a punishment text and
 * four contributor lists. Every member is a plain get/set property. Nothing checks consistency
 * between fields, such as currentRound against roundNumber or the home fields against the away
 * ones. Ids and times are Strings while counts are ints. The class is Serializable, and its
 * ArrayList fields of PkContributionRank travel with it.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields are package-private, so classes in this package can read or write them directly,
 * bypassing the setters.
 */
public class PkInfo implements Serializable {

    /**
     * These ids are Strings, unlike the int ids in PerChannelBeanYGJ, so comparisons need equals
     * rather than ==.
     */
    String id;
    String homeAnchorid;
    String awayAnchorid;
    int roundNumber;
    /**
     * Each side has two diamond values, homeDiamond/awayDiamond and
     * homeCurrentDiamond/awayCurrentDiamond. Nothing here derives one from the other or keeps them
     * related.
     */
    int homeDiamond;
    int awayDiamond;
    /**
     * roundDuration and currentRoundLeftSecond are plain ints with no unit conversion.
     * currentRoundLeftSecond is a stored snapshot and does not count down by itself.
     */
    int roundDuration;
    String createTime;
    int currentRound;
    int homeCurrentDiamond;
    int awayCurrentDiamond;
    /**
     * currentRoundStart is unparsed text, so it has to be parsed before it can be combined with
     * roundDuration.
     */
    String currentRoundStart;
    int currentRoundLeftSecond;
    UserInfoModel homeAnchor;
    UserInfoModel awayAnchor;
    /**
     * winnerid is null until it is set. To tell which side won, compare it with equals against
     * homeAnchorid or awayAnchorid after checking for null.
     */
    String winnerid;
    String punishment;
    /**
     * The four lists are stored and returned by reference, not copied, so adding to a list
     * obtained from a getter changes this object's data. Each list is null until it is set.
     */
    ArrayList<PkContributionRank> homeContributionRank;
    ArrayList<PkContributionRank> awayContributionRank;
    ArrayList<PkContributionRank> homeRoundContributionRank;
    ArrayList<PkContributionRank> awayRoundContributionRank;
    /**
     * awayWin and homeWin are independent ints. Nothing derives them from winnerid or from the
     * diamond values.
     */
    int awayWin;
    int homeWin;

    public String getAwayAnchorid() {
        return awayAnchorid;
    }

    public void setAwayAnchorid(String awayAnchorid) {
        this.awayAnchorid = awayAnchorid;
    }

    public int getAwayCurrentDiamond() {
        return awayCurrentDiamond;
    }

    public void setAwayCurrentDiamond(int awayCurrentDiamond) {
        this.awayCurrentDiamond = awayCurrentDiamond;
    }

    public int getAwayDiamond() {
        return awayDiamond;
    }

    public void setAwayDiamond(int awayDiamond) {
        this.awayDiamond = awayDiamond;
    }

    public ArrayList<PkContributionRank> getAwayRoundContributionRank() {
        return awayRoundContributionRank;
    }

    /**
     * The parameter is typed as ArrayList rather than List, so callers must pass an ArrayList.
     */
    public void setAwayRoundContributionRank(ArrayList<PkContributionRank> awayRoundContributionRank) {
        this.awayRoundContributionRank = awayRoundContributionRank;
    }

    public int getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(int awayWin) {
        this.awayWin = awayWin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getCurrentRoundLeftSecond() {
        return currentRoundLeftSecond;
    }

    public void setCurrentRoundLeftSecond(int currentRoundLeftSecond) {
        this.currentRoundLeftSecond = currentRoundLeftSecond;
    }

    public String getCurrentRoundStart() {
        return currentRoundStart;
    }

    public void setCurrentRoundStart(String currentRoundStart) {
        this.currentRoundStart = currentRoundStart;
    }

    public String getHomeAnchorid() {
        return homeAnchorid;
    }

    public void setHomeAnchorid(String homeAnchorid) {
        this.homeAnchorid = homeAnchorid;
    }

    public int getHomeCurrentDiamond() {
        return homeCurrentDiamond;
    }

    public void setHomeCurrentDiamond(int homeCurrentDiamond) {
        this.homeCurrentDiamond = homeCurrentDiamond;
    }

    public int getHomeDiamond() {
        return homeDiamond;
    }

    public void setHomeDiamond(int homeDiamond) {
        this.homeDiamond = homeDiamond;
    }

    public ArrayList<PkContributionRank> getHomeRoundContributionRank() {
        return homeRoundContributionRank;
    }

    public void setHomeRoundContributionRank(ArrayList<PkContributionRank> homeRoundContributionRank) {
        this.homeRoundContributionRank = homeRoundContributionRank;
    }

    public int getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(int homeWin) {
        this.homeWin = homeWin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPunishment() {
        return punishment;
    }

    public void setPunishment(String punishment) {
        this.punishment = punishment;
    }

    public int getRoundDuration() {
        return roundDuration;
    }

    public void setRoundDuration(int roundDuration) {
        this.roundDuration = roundDuration;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public String getWinnerid() {
        return winnerid;
    }

    public void setWinnerid(String winnerid) {
        this.winnerid = winnerid;
    }

    public UserInfoModel getHomeAnchor() {
        return homeAnchor;
    }

    public void setHomeAnchor(UserInfoModel homeAnchor) {
        this.homeAnchor = homeAnchor;
    }

    public UserInfoModel getAwayAnchor() {
        return awayAnchor;
    }

    public void setAwayAnchor(UserInfoModel awayAnchor) {
        this.awayAnchor = awayAnchor;
    }

    public ArrayList<PkContributionRank> getAwayContributionRank() {
        return awayContributionRank;
    }

    public void setAwayContributionRank(ArrayList<PkContributionRank> awayContributionRank) {
        this.awayContributionRank = awayContributionRank;
    }

    public ArrayList<PkContributionRank> getHomeContributionRank() {
        return homeContributionRank;
    }

    public void setHomeContributionRank(ArrayList<PkContributionRank> homeContributionRank) {
        this.homeContributionRank = homeContributionRank;
    }
}
