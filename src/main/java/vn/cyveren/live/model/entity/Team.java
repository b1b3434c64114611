package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A team profile with banner, logo, name, description, nation, social account handles, website,
 * leader id, member count, an int status and win, tie and lose totals. Counters are ints that read
 * 0 when unset, while ids and times are Strings. The class has no setters, so a Team keeps the
 * values it was loaded with.
 */
public class Team implements Serializable {

    String banner;
    String createTime;
    String description;
    String facebookAccount;
    String id;
    String insAccount;
    String logo;
    /**
     * win, tie and lose are ints here, while TeamScore stores the same totals as Strings.
     */
    int lose;
    /**
     * members is a count, not a list, so the member users must be fetched elsewhere.
     */
    int members;
    String name;
    Nation nation;
    int status;
    int tie;
    String twitterAccount;
    String website;
    int win;
    String youtubeAccount;
    /**
     * leaderid is a String id, not a user object, so comparing it to a user's id compares Strings.
     */
    String leaderid;

    public String getBanner() {
        return banner;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFacebookAccount() {
        return facebookAccount;
    }

    public String getId() {
        return id;
    }

    public String getInsAccount() {
        return insAccount;
    }

    public String getLogo() {
        return logo;
    }

    public int getLose() {
        return lose;
    }

    public int getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public Nation getNation() {
        return nation;
    }

    public int getStatus() {
        return status;
    }

    public int getTie() {
        return tie;
    }

    public String getTwitterAccount() {
        return twitterAccount;
    }

    public String getWebsite() {
        return website;
    }

    public int getWin() {
        return win;
    }

    public String getYoutubeAccount() {
        return youtubeAccount;
    }

    public String getLeaderid() {
        return leaderid;
    }
}
