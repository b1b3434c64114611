/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.manager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnGroupListener;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupInviteResult;
import vn.cyveren.live.chat.models.GroupMemberRole;
import vn.cyveren.live.chat.models.GroupMembersList;

/**
 * Groups. Screens call it statically, ImUtil through OpenIMClient.getInstance().groupManager: both reach the one
 * ImSession.
 */
public class GroupManager {
    /** Members per page of getGroupMemberList. */
    private static final int PAGE = 20;

    public void setOnGroupListener(OnGroupListener listener) {
        ImSession.get().setGroupListener(listener);
    }

    /** Creates a group owned by the logged-in user with {@code members} in it; the callback gets its id. */
    public static void createGroup(OnBase<String> base, String groupName, String notification, String introduction,
                                   String faceURL, List<GroupMemberRole> members) {
        JsonObject req = ImSession.op("createGroup");
        req.addProperty("groupName", groupName);
        req.addProperty("notification", notification);
        req.addProperty("introduction", introduction);
        req.addProperty("faceURL", faceURL);
        req.add("members", ImSession.GSON.toJsonTree(members));
        ImSession.get().call(req, base, String.class);
    }

    /** The groups of these ids that exist, in that order. */
    public static void getGroupsInfo(OnBase<List<GroupInfo>> base, List<String> groupIDs) {
        JsonObject req = ImSession.op("groupsInfo");
        req.add("groupIDs", ImSession.GSON.toJsonTree(groupIDs));
        ImSession.get().call(req, base, new TypeToken<List<GroupInfo>>() {}.getType());
    }

    /** A page of the group's members from offset {@code next}; filter 0 all, 1 owner, 2 admins, 3 the others. */
    public static void getGroupMemberList(OnBase<GroupMembersList> base, String groupID, int filter, int next) {
        JsonObject req = ImSession.op("members");
        req.addProperty("groupID", groupID);
        req.addProperty("filter", filter);
        req.addProperty("offset", next);
        req.addProperty("count", PAGE);
        ImSession.get().call(req, base, GroupMembersList.class);
    }

    public static void inviteUserToGroup(OnBase<List<GroupInviteResult>> base, String groupID, List<String> uids,
                                         String reason) {
        members(base, "invite", groupID, uids, reason);
    }

    public static void kickGroupMember(OnBase<List<GroupInviteResult>> base, String groupID, List<String> uids,
                                       String reason) {
        members(base, "kick", groupID, uids, reason);
    }

    private static void members(OnBase<List<GroupInviteResult>> base, String op, String groupID, List<String> uids,
                                String reason) {
        JsonObject req = ImSession.op(op);
        req.addProperty("groupID", groupID);
        req.add("uids", ImSession.GSON.toJsonTree(uids));
        req.addProperty("reason", reason);
        ImSession.get().call(req, base, new TypeToken<List<GroupInviteResult>>() {}.getType());
    }

    public static void quitGroup(OnBase<String> base, String groupID) {
        JsonObject req = ImSession.op("quit");
        req.addProperty("groupID", groupID);
        ImSession.get().call(req, base, String.class);
    }

    /** Changes the group's name, notification, introduction and picture; an empty value leaves that one as it is. */
    public static void setGroupInfo(OnBase<String> base, String groupID, String groupName, String notification,
                                    String introduction, String faceURL) {
        JsonObject req = ImSession.op("setGroupInfo");
        req.addProperty("groupID", groupID);
        req.addProperty("groupName", groupName);
        req.addProperty("notification", notification);
        req.addProperty("introduction", introduction);
        req.addProperty("faceURL", faceURL);
        ImSession.get().call(req, base, String.class);
    }
}
