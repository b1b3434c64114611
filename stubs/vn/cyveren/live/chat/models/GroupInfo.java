/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** A group as the server holds it. */
public class GroupInfo {
    private String groupID;
    private String groupName;
    private String notification;
    private String introduction;
    private String faceURL;
    private String ownerUserID;
    private long createTime;
    private int memberCount;

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceURL;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
