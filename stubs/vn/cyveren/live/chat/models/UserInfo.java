/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** A user's IM profile. */
public class UserInfo {
    private String userID;
    private String nickname;
    private String faceURL;
    private int gender;
}
