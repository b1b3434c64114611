package vn.cyveren.live.socket;

import java.io.Serializable;

/**
 * One room-socket message: the action says what it is, and one of chat, notify and streamer carries it.
 * Sent and received as JSON on the "broadcast" event.
 */
public class MessageBean implements Serializable {
    private String action;
    private String roomId;
    private String liveId;
    private String language;
    private String time;
    private Chat chat;
    private Notify notify;
    private Streamer streamer;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public Notify getNotify() {
        return notify;
    }

    public void setNotify(Notify notify) {
        this.notify = notify;
    }

    public Streamer getStreamer() {
        return streamer;
    }
}
