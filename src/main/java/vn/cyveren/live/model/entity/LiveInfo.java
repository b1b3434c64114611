/*
 * Describes one live room as loaded data: its anchor and any linked user, the category, the esport
 * event, match and stage, PK state, play address or addresses, price, quality and display details.
 * Most fields have only getters and keep the values they were loaded with. Six setters let callers
 * replace the anchor, anchor id, live id, check state, PK setting and quality afterwards. Numeric
 * codes such as status, roomType, orientation and pkStatus read 0 when they were never set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.HashMap;

public class LiveInfo implements Serializable {

    UserInfoModel anchor;
    String anchorid;
    /**
     * The Category object and its id are stored separately, and nothing in this class keeps the
     * two in step.
     */
    Category category;
    int categoryid;
    Event esportEvent;
    Match esportMatch;
    EventStage esportStage;
    int hot;
    /**
     * The position int and the linker user are independent fields, so a missing linker still
     * leaves the position at its default of 0.
     */
    int linkUserPosition;
    UserInfoModel linker;
    String liveid;
    int orientation;
    /**
     * Two password strings are held side by side, and no code here derives one from the other.
     */
    String password;
    String passwordOrigin;
    PkInfo pkInfo;
    int pkSetting;
    int pkStatus;
    int pkid;
    /**
     * A single play address and a map of addresses keyed by String are separate fields, so either
     * one may be null while the other is set.
     */
    String playUrl;
    HashMap<String, String> playUrls;
    int price;
    int quality;
    int roomType;
    int status;
    String thumb;
    String title;
    /**
     * check defaults to false and can only be changed through setCheck.
     */
    boolean check;

    public UserInfoModel getAnchor() {
        return anchor;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public Category getCategory() {
        return category;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public Event getEsportEvent() {
        return esportEvent;
    }

    public Match getEsportMatch() {
        return esportMatch;
    }

    public EventStage getEsportStage() {
        return esportStage;
    }

    public int getHot() {
        return hot;
    }

    public int getLinkUserPosition() {
        return linkUserPosition;
    }

    public UserInfoModel getLinker() {
        return linker;
    }

    public String getLiveid() {
        return liveid;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordOrigin() {
        return passwordOrigin;
    }

    public PkInfo getPkInfo() {
        return pkInfo;
    }

    public int getPkSetting() {
        return pkSetting;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public int getPkid() {
        return pkid;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * Returns the map itself rather than a copy, so any edit made through it changes this object.
     */
    public HashMap<String, String> getPlayUrls() {
        return playUrls;
    }

    public int getPrice() {
        return price;
    }

    public int getQuality() {
        return quality;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * setAnchor and setAnchorid are independent, so replacing the anchor object does not update
     * anchorid.
     */
    public void setAnchor(UserInfoModel anchor) {
        this.anchor = anchor;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPkSetting(int pkSetting) {
        this.pkSetting = pkSetting;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
