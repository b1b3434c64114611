/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

import java.util.List;

import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupMembersInfo;

/** Events of the groups the logged-in user is in, delivered on the main thread. */
public interface OnGroupListener {
    void onApplicationProcessed(String groupId, GroupMembersInfo opUser, int agreeOrReject, String opReason);

    void onGroupCreated(String groupId);

    void onGroupInfoChanged(String groupId, GroupInfo groupInfo);

    void onMemberEnter(String groupId, List<GroupMembersInfo> list);

    void onMemberInvited(String groupId, GroupMembersInfo opUser, List<GroupMembersInfo> list);

    void onMemberKicked(String groupId, GroupMembersInfo opUser, List<GroupMembersInfo> list);

    void onMemberLeave(String groupId, GroupMembersInfo info);

    void onReceiveJoinApplication(String groupId, GroupMembersInfo info, String opReason);
}
