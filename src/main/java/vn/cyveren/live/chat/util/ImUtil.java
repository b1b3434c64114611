/*
 * Sets up the IM client and serves as its one listener for SDK, message, conversation, friendship
 * and group events. initOpenImSDK stores the client in a static field, initialises it with this
 * object as SDK listener, attaches this object to the four managers, then logs in when a stored
 * user id exists. Three events go on to the default EventBus: new messages as ChatMessageBus,
 * conversation changes as ConversationBus and the current user leaving a group as MemberLeaveBus.
 * Connection success and failure are logged; the other callbacks have empty bodies.
 */
package vn.cyveren.live.chat.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.chat.bus.ChatMessageBus;
import vn.cyveren.live.chat.bus.ConversationBus;
import vn.cyveren.live.chat.bus.MemberLeaveBus;
import vn.cyveren.live.chat.listener.InitSDKListener;
import vn.cyveren.live.chat.listener.OnAdvanceMsgListener;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnConversationListener;
import vn.cyveren.live.chat.listener.OnFriendshipListener;
import vn.cyveren.live.chat.listener.OnGroupListener;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.models.ConversationInfo;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.chat.models.HaveReadInfo;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.models.UserInfo;
import vn.cyveren.live.net.ServerSetting;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class ImUtil implements InitSDKListener, OnAdvanceMsgListener, OnConversationListener, OnFriendshipListener, OnGroupListener {

    private static OpenIMClient client;

    /**
     * Must run before isLogin, since the static client is assigned only here.
     */
    public void initOpenImSDK(String app_key) {
        String baseUrl = ServerSetting.url("http://im.chat-server.example:10000", "im");
        String bobBaseUrl = ServerSetting.url("wss://im.chat-server.example:17443", "im");
        // The SDK is initialised with this object as InitSDKListener before the message, group,
        // conversation and friendship listeners, all this same object, are attached.
        client = OpenIMClient.getInstance();
        client.initSDK(baseUrl, bobBaseUrl, app_key, this);

        //设置消息监听器
        client.messageManager.addAdvancedMsgListener(this);
        //设置群组监听器
        client.groupManager.setOnGroupListener(this);
        // 设置会话监听器,
        client.conversationManager.setOnConversationListener(this);
        // 设置好友监听器,
        client.friendshipManager.setOnFriendshipListener(this);

        // 登录
        String uid = UserInfoUtils.getInstance().getUid();
        // Login is tried only when a user id is stored; the token from ArmsUtils goes to login
        // unchecked.
        if (uid != null) {
            loginOpenIM(uid, ArmsUtils.getImToken());
        }
    }

    /**
     * Reads the status from the static client, so initOpenImSDK must have run first or client is
     * still null.
     */
    public static long isLogin() {
        return client.getLoginStatus();
    }


    /**
     * Uses OpenIMClient.getInstance() instead of the static field, and reports the outcome only
     * through logs, so callers learn nothing of success or failure.
     */
    public static void loginOpenIM(String uid, String imToken) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
                //登录失败的返回
                Log.d("登录失败", "失败原因" + error);
            }

            @Override
            public void onSuccess(String data) {
                //登录成功的返回
                System.out.println("登录成功!" + data);
            }
        }, uid, imToken);

    }

    /**
     * 连接失败
     */
    @Override
    public void onConnectFailed(long code, String error) {
        // Failure is only logged; nothing retries or notifies other code here.
        Log.d("ImSDK", "连接失败:" + error);

    }

    /**
     * 连接成功
     */
    @Override
    public void onConnectSuccess() {
        Log.d("ImSDK", "连接成功");
    }

    /**
     * 连接中
     */
    @Override
    public void onConnecting() {

    }

    /**
     * 踢下线
     */
    @Override
    public void onKickedOffline() {

    }

    /**
     * token过期
     */
    @Override
    public void onUserTokenExpired() {

    }

    /**
     * 自己的资料更新
     */
    @Override
    public void onSelfInfoUpdated(UserInfo userInfo) {

    }

    /**
     * 有新的消息到达
     */
    @Override
    public void onRecvNewMessage(Message message) {

        // Each incoming message is serialised to JSON for this log line before it is posted.
        Log.d("有新的聊天消息到达", JSON.toJSONString(message));

        // Subscribers on the default EventBus get the message wrapped in ChatMessageBus.
        EventBus.getDefault().post(new ChatMessageBus(message));

    }

    /**
     * 消息被撤回
     */
    @Override
    public void onRecvMessageRevoked(String msgID) {

    }

    /**
     * C2C 消息已读回执
     */
    @Override
    public void onRecvC2CReadReceipt(List<HaveReadInfo> list) {

    }

    /**
     * 有新建会话
     */
    @Override
    public void onNewConversation(List<ConversationInfo> conversationInfoList) {

    }

    /**
     * 会话发生变动
     */
    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {

        Log.d("有新的列表消息到达", JSON.toJSONString(conversationInfoList));
        // The whole changed list travels in one ConversationBus event, not one event per
        // conversation.
        EventBus.getDefault().post(new ConversationBus(conversationInfoList));

    }

    /**
     * 新增好友
     */
    @Override
    public void onFriendListAdded(UserInfo userInfo) {

    }

    /**
     * 删除好友
     */
    @Override
    public void onFriendListDeleted(UserInfo userInfo) {

    }

    /**
     * 新的好友申请
     */
    @Override
    public void onFriendApplicationListAdded(UserInfo userInfo) {

    }

    /**
     * 新的好友邀请被对方删除
     */
    @Override
    public void onFriendApplicationListDeleted(UserInfo userInfo) {

    }

    /**
     * 好友申请被同意
     */
    @Override
    public void onFriendApplicationListAccept(UserInfo agreeUserInfo) {

    }

    /**
     * 好友申请被拒绝
     */
    @Override
    public void onFriendApplicationListReject(UserInfo rejectUserInfo) {

    }

    /**
     * 好友信息被更新
     */
    @Override
    public void onFriendInfoChanged(UserInfo userInfo) {

    }

    /**
     * 新增黑名单
     */
    @Override
    public void onBlackListAdd(UserInfo userInfo) {

    }

    /**
     * 删除黑名单
     */
    @Override
    public void onBlackListDeleted(UserInfo u) {

    }

    /**
     * 总未读数改变
     */
    @Override
    public void onTotalUnreadMessageCountChanged(int totalUnreadCount) {

    }

    /**
     * 群创建
     */
    @Override
    public void onGroupCreated(String groupID) {

    }

    /**
     * 群资料被更新
     */
    @Override
    public void onGroupInfoChanged(String groupID, GroupInfo info) {

    }

    /**
     * 群成员加入
     */
    @Override
    public void onMemberEnter(String groupID, List<GroupMembersInfo> userList) {

    }

    /**
     * 群成员退出 也是有人主动退群 会触发这里
     */
    @Override
    public void onMemberLeave(String groupID, GroupMembersInfo member) {
        // Only the logged-in user's own departure is forwarded, as MemberLeaveBus with the group
        // id; if the stored uid is "42", member "42" leaving g1 posts MemberLeaveBus(g1), member
        // "7" posts nothing, and a null stored uid never matches.
        String uid = UserInfoUtils.getInstance().getUid();
        if (member.getUserId().equals(uid)) {
            EventBus.getDefault().post(new MemberLeaveBus(groupID));
        }
    }

    /**
     * 群成员被邀请通知
     */
    @Override
    public void onMemberInvited(String groupID, GroupMembersInfo opUser, List<GroupMembersInfo> memberList) {

    }

    /**
     * 群成员被踢通知
     */
    @Override
    public void onMemberKicked(String groupID, GroupMembersInfo opUser, List<GroupMembersInfo> memberList) {

    }

    /**
     * 申请入群通知
     */
    @Override
    public void onReceiveJoinApplication(String groupID, GroupMembersInfo member, String opReason) {

    }

    /**
     * 申请被处理通知
     */
    @Override
    public void onApplicationProcessed(String groupID, GroupMembersInfo opUser, int agreeOrReject, String opReason) {

    }

    /**
     * Server sync start, finish and failure are received but not acted on.
     */
    @Override
    public void onSyncServerStart() {

    }

    @Override
    public void onSyncServerFinish() {

    }

    @Override
    public void onSyncServerFailed() {

    }
}
