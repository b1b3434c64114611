/*
 * Builds outgoing live-room socket messages and emits them. Each public sender first checks that
 * the SocketClient singleton holds a socket and returns early if it does not, returning null where
 * the method returns a bean. It then fills a MessageBean with an action string plus room fields, a
 * Chat or a Notify, and passes it to send. send serializes the bean with Gson and emits it on the
 * "broadcast" event. Chat senders attach a sender snapshot from initSender, copied from the user
 * that UserInfoUtils holds, and the built bean is returned to the caller after emitting.
 */
package vn.cyveren.live.socket;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.UserInfoUtils;

public class SocketSendUtils {

    /**
     * One Gson instance is shared by every call to send.
     */
    static Gson gson = new Gson();

    /**
     * 加入房间
     */
    public static void joinRoom(String roomId, String liveId) {
        // send uses the socket without checking it, so every sender has to make this check first.
        if (SocketClient.getInstance().getSocket() == null) return;
        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionJoinRoom");
        bean.setRoomId(roomId);
        // A null liveId is left unset rather than written into the bean.
        if (liveId != null) {
            bean.setLiveId(liveId);
        }
        // Reads LANGUAGE_STATUS from Hawk, which gives 0 when the key is absent. Only the value 1
        // selects "en"; 0 or any other value sends "vi".
        int languageStatus = Hawk.get("LANGUAGE_STATUS", 0);
        if (languageStatus != 1){
            bean.setLanguage("vi");
        }else {
            bean.setLanguage("en");
        }
        send(bean);
    }
    /**
     * Joining a video room sends only the room id, with no live id and no language.
     */
    public static void joinVideoRoom(String roomId) {
        if (SocketClient.getInstance().getSocket() == null) return;
        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionJoinVideoRoom");
        bean.setRoomId(roomId);
        send(bean);
    }
    /**
     * 离开房间
     */
    public static void leaveRoom(String roomId, String liveId) {
        if (SocketClient.getInstance().getSocket() == null) return;
        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionLeaveRoom");
        bean.setRoomId(roomId);
        // Unlike joinRoom, liveId is set unconditionally, so a null value is passed through.
        bean.setLiveId(liveId);
        Log.e("leaveRoom", "roomId"+ roomId + "liveId"+liveId);
        send(bean);
    }

    public static void leaveVidepRoom(String roomId) {
        if (SocketClient.getInstance().getSocket() == null) return;
        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionLeaveVideoRoom");
        bean.setRoomId(roomId);
        send(bean);
    }

    /**
     * 发送消息给房间所有用户
     */
    public static MessageBean sendRoomMessage(String roomId, String text, String liveId, int is_guard,
                                              int isManage, JoinFanClubInfo info) {
        if (SocketClient.getInstance().getSocket() == null) return null;
        // This overload always uses chat type 0. The other overloads take the chat type from the
        // caller.
        Chat chat = new Chat();
        chat.setChatType(0);
        chat.setIsGuardian(is_guard);
        chat.setIsManager(isManage);
        chat.setMessage(text);
        chat.setRoomId(roomId);
        // initSender returns null when no user is stored, so the chat's sender can be null.
        chat.setSender(initSender());

        // Fan club info is attached only when present.
        if (info != null) {
            chat.setFanClubMember(info);
        }

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomMessage");
        bean.setChat(chat);
        bean.setLiveId(liveId);
        send(bean);
        return bean;
    }
    public static MessageBean sendVideoRoomMessage(String roomId, String text) {
        if (SocketClient.getInstance().getSocket() == null) return null;
        // A video-room chat carries no guardian or manager flags and no live id, and it uses its
        // own action.
        Chat chat = new Chat();
        chat.setChatType(0);
        chat.setMessage(text);
        chat.setRoomId(roomId);
        chat.setSender(initSender());

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionVideoMessage");
        bean.setChat(chat);
        send(bean);
        return bean;
    }

    /**
     * 发送消息给房间所有用户
     */
    public static MessageBean sendRoomMessage(String roomId, String text, String liveId, int is_guard,
                                              int isManage, int chatType) {
        if (SocketClient.getInstance().getSocket() == null) return null;
        // Same as the first overload, except that the chat type comes from the caller and no fan
        // club info is attached.
        Chat chat = new Chat();
        chat.setChatType(chatType);
        chat.setIsGuardian(is_guard);
        chat.setIsManager(isManage);
        chat.setMessage(text);
        chat.setRoomId(roomId);
        chat.setSender(initSender());

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomMessage");
        bean.setChat(chat);
        bean.setLiveId(liveId);
        send(bean);
        return bean;
    }

    /**
     * 发送消息给房间所有用户
     */
    public static MessageBean sendRoomMessage(String roomId, String text, String liveId, int is_guard,
                                              int isManage, int chatType, JoinFanClubInfo info) {
        if (SocketClient.getInstance().getSocket() == null) return null;
        // Combines the caller-chosen chat type with optional fan club info.
        Chat chat = new Chat();
        chat.setChatType(chatType);
        chat.setIsGuardian(is_guard);
        chat.setIsManager(isManage);
        chat.setMessage(text);
        chat.setRoomId(roomId);
        chat.setSender(initSender());

        if (info != null) {
            chat.setFanClubMember(info);
        }

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomMessage");
        bean.setChat(chat);
        bean.setLiveId(liveId);
        send(bean);
        return bean;
    }

    /**
     * 发起PK（带配置）
     */
    public static MessageBean sendInvitePkWithConfig(UserInfoModel from_user,
                                                     UserInfoModel userInfoModel, PkConfig config) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // All notification senders share the action SocketActionRoomNotification. They differ only
        // in the notify type string and in whether a PkConfig is attached; only this method
        // attaches one.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(userInfoModel);
        notify.setPkConfig(config);
        notify.setType("RoomNotifyTypeInvitePkStart");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * 结束连麦
     */
    public static MessageBean endLink(UserInfoModel from_user,
                                      UserInfoModel userInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // Sends the link-end notification from one user to the other.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(userInfoModel);
        notify.setType("RoomNotifyTypePkLinkEnd");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * 发起连麦邀请
     */
    public static MessageBean sendInvitePk(UserInfoModel from_user,
                                           UserInfoModel activityUserInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // Invites the other user with type RoomNotifyTypeInvitePkLink and no PkConfig.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(activityUserInfoModel);
        notify.setType("RoomNotifyTypeInvitePkLink");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * Pk连麦 接受pk
     */
    public static MessageBean acceptInvitePkWithConfig(UserInfoModel from_user, UserInfoModel userInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // Carries only the two users and the accepted type; no PkConfig is attached.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(userInfoModel);
        notify.setType("RoomNotifyTypeInvitePkStartAccepted");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * pk连麦 拒绝pk
     */
    public static MessageBean refuseInvitePkWithConfig(UserInfoModel from_user, UserInfoModel userInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // Carries only the two users and the refused type.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(userInfoModel);
        notify.setType("RoomNotifyTypeInvitePkStartRefused");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * 接受匹配邀请
     */
    public static MessageBean acceptInvite(UserInfoModel from_user, UserInfoModel userInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // Answers a link invitation with type RoomNotifyTypeInvitePkLinkAccepted.
        Notify notify = new Notify();
        notify.setFromUser(from_user);
        notify.setToUser(userInfoModel);
        notify.setType("RoomNotifyTypeInvitePkLinkAccepted");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }

    /**
     * 拒绝匹配邀请
     */
    public static MessageBean refuseInvite(UserInfoModel activityUserInfoModel, UserInfoModel userInfoModel) {
        if (SocketClient.getInstance().getSocket() == null) return null;

        // The first parameter becomes fromUser and the second becomes toUser.
        Notify notify = new Notify();
        notify.setFromUser(activityUserInfoModel);
        notify.setToUser(userInfoModel);
        notify.setType("RoomNotifyTypeInvitePkLinkRefused");

        MessageBean bean = new MessageBean();
        bean.setAction("SocketActionRoomNotification");
        bean.setNotify(notify);
        send(bean);
        return bean;
    }


    /**
     * The bean is turned into JSON text and then parsed back into a JSONObject, so the socket
     * emits an object rather than a string. Gson leaves out null fields by default. On a
     * JSONException the trace is printed and the message is not sent.
     */
    private static void send(MessageBean bean) {
        JSONObject obj = null;
        try {
            String str = gson.toJson(bean);
            obj = new JSONObject(str);
            // There is no null check on the socket here; callers guarantee it is present.
            SocketClient.getInstance().getSocket().emit("broadcast", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a fixed set of fields from the current user into a new model, so the message carries
     * only those fields. The singleton is fetched again for each field.
     */
    public static UserInfoModel initSender() {
        if (UserInfoUtils.getInstance().getUserInfoModel() == null) return null;
        UserInfoModel user = new UserInfoModel();
        user.setId(UserInfoUtils.getInstance().getUserInfoModel().getId());
        user.setNickName(UserInfoUtils.getInstance().getUserInfoModel().getNickName());
        user.setAvatar(UserInfoUtils.getInstance().getUserInfoModel().getAvatar());
        user.setAnchorPoint(UserInfoUtils.getInstance().getUserInfoModel().getAnchorPoint());
        user.setUserPoint(UserInfoUtils.getInstance().getUserInfoModel().getUserPoint());
        user.setVipDate(UserInfoUtils.getInstance().getUserInfoModel().getVipDate());
        user.setFansCount(UserInfoUtils.getInstance().getUserInfoModel().getFansCount());
        user.setVipLevel(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel());
        user.setGender(UserInfoUtils.getInstance().getUserInfoModel().getGender());
        user.setAttentCount(UserInfoUtils.getInstance().getUserInfoModel().getAttentCount());
        user.setCoin(UserInfoUtils.getInstance().getUserInfoModel().getCoin());
        user.setDiamond(UserInfoUtils.getInstance().getUserInfoModel().getDiamond());
        user.setGem(UserInfoUtils.getInstance().getUserInfoModel().getGem());
        user.setGemTotal(UserInfoUtils.getInstance().getUserInfoModel().getGemTotal());
        user.setAuthentic(UserInfoUtils.getInstance().getUserInfoModel().getAuthentic());
        return user;
    }

    /**
     * Makes the same field copy from a given model instead of the current user; a null input gives
     * null.
     */
    public static UserInfoModel initSender(UserInfoModel sender) {
        if (sender == null) return null;
        UserInfoModel user = new UserInfoModel();
        user.setId(sender.getId());
        user.setNickName(sender.getNickName());
        user.setAvatar(sender.getAvatar());
        user.setAnchorPoint(sender.getAnchorPoint());
        user.setUserPoint(sender.getUserPoint());
        user.setVipDate(sender.getVipDate());
        user.setFansCount(sender.getFansCount());
        user.setVipLevel(sender.getVipLevel());
        user.setGender(sender.getGender());
        user.setAttentCount(sender.getAttentCount());
        user.setCoin(sender.getCoin());
        user.setDiamond(sender.getDiamond());
        user.setGem(sender.getGem());
        user.setGemTotal(sender.getGemTotal());
        user.setAuthentic(sender.getAuthentic());
        return user;
    }
}
