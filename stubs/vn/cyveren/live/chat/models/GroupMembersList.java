/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

import java.util.List;

/** One page of a group's members; nextSeq is the offset of the next page. */
public class GroupMembersList {
    private int nextSeq;
    private List<GroupMembersInfo> data;

    public List<GroupMembersInfo> getData() {
        return data;
    }
}
