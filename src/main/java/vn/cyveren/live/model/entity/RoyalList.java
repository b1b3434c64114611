/*
 * Describes one entry with a level, title, price, duration and local-currency price held as
 * Strings, an int diamond count, an int level boost and several int feature switches. It has no
 * logic; each getter returns what its setter last stored.
 */
package vn.cyveren.live.model.entity;

public class RoyalList {

    /**
     * The *Switch fields are ints, not booleans, so nothing prevents values other than 0 and 1. An
     * unset switch reads as 0, and readers decide which values mean enabled.
     */
    int coloredChatSwitch;

    /**
     * level is a String, so sorting entries by it compares text: "10" sorts before "9" unless the
     * caller first parses it to a number.
     */
    String level;

    /**
     * price, duration and vndPrice are also text. Arithmetic on them needs Integer.parseInt or
     * similar, which throws NumberFormatException on null or non-numeric input.
     */
    String price;

    String duration;

    String vndPrice;

    String title;

    int nameplateSwitch;

    int profileFrameSwitch;

    int pkFrameSwitch;

    int vipGiftSwitch;

    /**
     * levelBoost and diamond are ints that read 0 when unset, the same as a real zero.
     */
    int levelBoost;

    int diamond;

    int effectsSwitch;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getColoredChatSwitch() {
        return coloredChatSwitch;
    }

    public void setColoredChatSwitch(int coloredChatSwitch) {
        this.coloredChatSwitch = coloredChatSwitch;
    }

    public int getEffectsSwitch() {
        return effectsSwitch;
    }

    public void setEffectsSwitch(int effectsSwitch) {
        this.effectsSwitch = effectsSwitch;
    }

    public int getLevelBoost() {
        return levelBoost;
    }

    public void setLevelBoost(int levelBoost) {
        this.levelBoost = levelBoost;
    }

    public int getNameplateSwitch() {
        return nameplateSwitch;
    }

    public void setNameplateSwitch(int nameplateSwitch) {
        this.nameplateSwitch = nameplateSwitch;
    }

    public int getPkFrameSwitch() {
        return pkFrameSwitch;
    }

    public void setPkFrameSwitch(int pkFrameSwitch) {
        this.pkFrameSwitch = pkFrameSwitch;
    }

    public int getProfileFrameSwitch() {
        return profileFrameSwitch;
    }

    public void setProfileFrameSwitch(int profileFrameSwitch) {
        this.profileFrameSwitch = profileFrameSwitch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVndPrice() {
        return vndPrice;
    }

    public void setVndPrice(String vndPrice) {
        this.vndPrice = vndPrice;
    }

    public int getVipGiftSwitch() {
        return vipGiftSwitch;
    }

    public void setVipGiftSwitch(int vipGiftSwitch) {
        this.vipGiftSwitch = vipGiftSwitch;
    }
}
