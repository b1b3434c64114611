/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** The outcome for one user of an invitation or removal: result 0 done, -1 refused. */
public class GroupInviteResult {
    private String uid;
    private int result;

    public int getResult() {
        return result;
    }
}
