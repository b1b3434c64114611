/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** A user to put in a new group, with the role asked for (2 admin, otherwise member; the creator owns it). */
public class GroupMemberRole {
    private String uid;
    private int setRole;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSetRole(int setRole) {
        this.setRole = setRole;
    }
}
