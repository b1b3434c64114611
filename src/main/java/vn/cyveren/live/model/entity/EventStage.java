/*
 * Describes one stage of an event schedule. It holds the event id, title, serial number, group and
 * match counts, win, tie and lose scores, format and pairing settings, published and regenerated
 * flags, and a check flag. Every field is plain, with a getter and setter, and no scoring,
 * ordering or validation happens in this class.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * 活动id   赛程
 */
public class EventStage implements Serializable {
    /**
     * Serializable like LiveInfo, which holds it. createTime and updateTime are kept as strings
     * and never parsed here.
     */
    String createTime;
    String eventid;
    /**
     * groupCount and matchCount are independent ints; the class does not check that either fits
     * the other or the stage size.
     */
    int groupCount;
    String id;
    /**
     * loseScore, tieScore and winScore are stored separately as ints. This class never combines
     * them into standings, and it does not require winScore to exceed the others.
     */
    int loseScore;
    int matchCount;                        //定制赛制(比赛次数)
    String matchFormat;                    //赛制
    /**
     * pairingMethod, structure and size are bare ints whose codes are not interpreted anywhere in
     * this class.
     */
    int pairingMethod;                     //排对方式(小组)
    /**
     * The int flags published, regenerate and thirdMarch default to 0 when never set. By the
     * existing comments, 0 is the "no" state for regenerate and thirdMarch.
     */
    int published;                         //是否已发布
    int regenerate;                        //是否已重新生成	0未重生 1已重生
    int serialNumber;
    int size;
    int structure;
    int thirdMarch;                       //定制赛制(是否有季军赛) 0无 1有
    int tieScore;
    String title;
    String updateTime;                    //更新时间
    int winScore;
    /**
     * check defaults to false and changes only through setCheck; nothing here reads it.
     */
    boolean check;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLoseScore() {
        return loseScore;
    }

    public void setLoseScore(int loseScore) {
        this.loseScore = loseScore;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public String getMatchFormat() {
        return matchFormat;
    }

    public void setMatchFormat(String matchFormat) {
        this.matchFormat = matchFormat;
    }

    public int getPairingMethod() {
        return pairingMethod;
    }

    public void setPairingMethod(int pairingMethod) {
        this.pairingMethod = pairingMethod;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public int getRegenerate() {
        return regenerate;
    }

    public void setRegenerate(int regenerate) {
        this.regenerate = regenerate;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public int getThirdMarch() {
        return thirdMarch;
    }

    public void setThirdMarch(int thirdMarch) {
        this.thirdMarch = thirdMarch;
    }

    public int getTieScore() {
        return tieScore;
    }

    public void setTieScore(int tieScore) {
        this.tieScore = tieScore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getWinScore() {
        return winScore;
    }

    public void setWinScore(int winScore) {
        this.winScore = winScore;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
