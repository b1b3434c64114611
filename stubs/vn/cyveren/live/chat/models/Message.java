/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/**
 * A chat message. contentType: 101 text, 102 picture, 1501-1505 group notifications (content is JSON with
 * defaultTips); status: 1 sending, 2 sent, 3 failed; sendTime in nanoseconds. groupID is "" for a one-to-one
 * message, recvID "" for a group message.
 */
public class Message {
    private String clientMsgID;
    private String serverMsgID;
    private String sendID;
    private String recvID;
    private String groupID;
    private String senderNickName;
    private String senderFaceUrl;
    private int sessionType;
    private int contentType;
    private String content;
    private PictureElem pictureElem;
    private long sendTime;
    private int status;

    public String getSendID() {
        return sendID;
    }

    public String getRecvID() {
        return recvID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getSenderFaceUrl() {
        return senderFaceUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public PictureElem getPictureElem() {
        return pictureElem;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // fastjson fills a Message through these when the app parses ConversationInfo.getLatestMsg()

    public void setSendID(String sendID) {
        this.sendID = sendID;
    }

    public void setRecvID(String recvID) {
        this.recvID = recvID;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
