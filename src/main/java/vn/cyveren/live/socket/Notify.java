/*
 * Serializable notification for a room: a type string plus optional payloads. These cover the
 * acting and target users, a member count, a link URL, a display message, a gift, a guardian flag,
 * a vote, an RTC room id, PK settings and state, and a giveaway. Only the default constructor
 * exists, so every field starts null or 0 until a setter runs. Getters return fields as stored
 * with no defaults, so any object field may be null and must be checked by callers.
 */
package vn.cyveren.live.socket;

import java.io.Serializable;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.entity.DisplayMessage;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.Vote;

/**
 * Serializing a Notify also serializes every non-null payload, so each of those types must be
 * Serializable.
 */
public class Notify implements Serializable {
    /**
     * No check here ties the type to which payload fields are filled.
     */
    String type;
    String roomId;
    UserInfoModel fromUser;
    UserInfoModel toUser;
    /**
     * A plain int, so a missing count reads as 0, the same as a real zero.
     */
    int memberCount;
    String linkAccUrl;
    DisplayMessage displayMessage;
    ChatReceiveGiftBean gift;
    /**
     * An int flag that reads 0 when unset.
     */
    int isGuardian;
    Vote vote;
    String rtcRoomId;
    PkConfig pkConfig;
    PkInfo pkInfo;
    Giveaway giveaway;


    public Giveaway getGiveaway() {
        return giveaway;
    }

    public void setGiveaway(Giveaway giveaway) {
        this.giveaway = giveaway;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public UserInfoModel getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserInfoModel fromUser) {
        this.fromUser = fromUser;
    }

    public UserInfoModel getToUser() {
        return toUser;
    }

    public void setToUser(UserInfoModel toUser) {
        this.toUser = toUser;
    }

    public DisplayMessage getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(DisplayMessage displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getLinkAccUrl() {
        return linkAccUrl;
    }

    public void setLinkAccUrl(String linkAccUrl) {
        this.linkAccUrl = linkAccUrl;
    }

    public ChatReceiveGiftBean getGift() {
        return gift;
    }

    public void setGift(ChatReceiveGiftBean gift) {
        this.gift = gift;
    }

    public int getIsGuardian() {
        return isGuardian;
    }

    public void setIsGuardian(int isGuardian) {
        this.isGuardian = isGuardian;
    }

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }

    public String getRtcRoomId() {
        return rtcRoomId;
    }

    public void setRtcRoomId(String rtcRoomId) {
        this.rtcRoomId = rtcRoomId;
    }

    public PkConfig getPkConfig() {
        return pkConfig;
    }

    public void setPkConfig(PkConfig pkConfig) {
        this.pkConfig = pkConfig;
    }

    public PkInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }
}
