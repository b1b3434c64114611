/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

import vn.cyveren.live.chat.models.UserInfo;

/** Friend and blacklist events; the IM server stand-in keeps no friend lists, so none arrive. */
public interface OnFriendshipListener {
    void onBlackListAdd(UserInfo u);

    void onBlackListDeleted(UserInfo u);

    void onFriendApplicationListAccept(UserInfo u);

    void onFriendApplicationListAdded(UserInfo u);

    void onFriendApplicationListDeleted(UserInfo u);

    void onFriendApplicationListReject(UserInfo u);

    void onFriendInfoChanged(UserInfo u);

    void onFriendListAdded(UserInfo u);

    void onFriendListDeleted(UserInfo u);
}
