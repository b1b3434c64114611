/*
 * Serializable chat message for a room. It carries the room id, the text, manager and guardian
 * flags as ints, a chat type, the sender profile and an optional fan club membership. Fields are
 * package-private, so classes in the socket package can read them directly and bypass getMessage's
 * null handling.
 */
package vn.cyveren.live.socket;

import java.io.Serializable;

import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.UserInfoModel;

/**
 * Serializing a Chat also serializes sender and fanClubMember, so both types must be Serializable
 * or writing fails with NotSerializableException.
 */
public class Chat implements Serializable {
    String roomId;
    String message;
    int isManager;
    int isGuardian;
    int chatType;
    UserInfoModel sender;
    JoinFanClubInfo fanClubMember;
    /**
     * Leaves all references null and ints 0; getMessage still returns an empty string.
     */
    public Chat() {

    }

    /**
     * fanClubMember stays null with this constructor.
     */
    public Chat(String roomId, String message, int isManager, int isGuardian, int chatType, UserInfoModel sender) {
        this.roomId = roomId;
        this.message = message;
        this.isManager = isManager;
        this.isGuardian = isGuardian;
        this.chatType = chatType;
        this.sender = sender;
    }

    public Chat(String roomId, String message, int isManager, int isGuardian, int chatType, UserInfoModel sender, JoinFanClubInfo fanClubInfo) {
        this.roomId = roomId;
        this.message = message;
        this.isManager = isManager;
        this.isGuardian = isGuardian;
        this.chatType = chatType;
        this.sender = sender;
        this.fanClubMember = fanClubInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * A null message reads as an empty string, so callers can't tell an unset message from an
     * empty one.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getIsGuardian() {
        return isGuardian;
    }

    public void setIsGuardian(int isGuardian) {
        this.isGuardian = isGuardian;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public UserInfoModel getSender() {
        return sender;
    }

    public void setSender(UserInfoModel sender) {
        this.sender = sender;
    }

    public JoinFanClubInfo getFanClubMember() {
        return fanClubMember;
    }

    public void setFanClubMember(JoinFanClubInfo fanClubMember) {
        this.fanClubMember = fanClubMember;
    }
}
