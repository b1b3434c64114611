/*
 * Static helpers that read the Notify of a socket MessageBean during a PK: they pick the user to
 * show for each side and decide whether the current user is on the home team. Each returns null or
 * false when the message has no Notify. The current user's id comes from UserInfoUtils.
 */
package vn.cyveren.live.utils;

import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.Notify;
import vn.cyveren.live.socket.SocketSendUtils;

public class PkUtils {
    public static UserInfoModel getRandomPkMainUserInfo(MessageBean bean) {
        Notify notify = bean.getNotify();
        if (notify == null ){
            return null;
        }else{
            // Notify is checked for presence only; the result comes from
            // SocketSendUtils.initSender with no arguments.
            return SocketSendUtils.initSender();
        }

    }
    public static UserInfoModel getRandomPkOtherUserInfo(MessageBean bean) {
        Notify notify = bean.getNotify();
        if (notify == null ){
            return null;
        }
        UserInfoModel fromUser = notify.getFromUser();
        return SocketSendUtils.initSender(fromUser);
    }
    public static UserInfoModel getInviteAwayUserInfo(MessageBean bean) {
        Notify notify = bean.getNotify();
        if (notify == null ){
            return null;
        }
        // If the current user sent the invite, the opponent is toUser; otherwise it is fromUser.
        if(UserInfoUtils.getInstance().getUid().equals(notify.getFromUser().getId())){
            UserInfoModel toUser = notify.getToUser();
            return SocketSendUtils.initSender(toUser);
        }
        UserInfoModel fromUser = notify.getFromUser();
        return SocketSendUtils.initSender(fromUser);
    }
    public static boolean isRandomHomeTeam(MessageBean bean) {
        Notify notify = bean.getNotify();
        if (notify == null ){
           return false;
        }
        // The first underscore-separated part of the room id is compared with the current uid: a
        // room "12_34" with uid "12" makes this user home.
        String[] split = notify.getRtcRoomId().split("_");
        if(split[0].equals(UserInfoUtils.getInstance().getUid())){
            return true;
        }
        return false;
    }
    public static boolean isInviteHomeTeam(MessageBean bean) {
        Notify notify = bean.getNotify();
        if (notify == null ){
            return false;
        }
        // The receiver of the invite, not its sender, is the home team.
        return !UserInfoUtils.getInstance().getUid().equals(notify.getFromUser().getId());
    }
}
