/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

import vn.cyveren.live.chat.models.UserInfo;

/** Connection events and the own profile's changes, delivered on the main thread. */
public interface InitSDKListener {
    void onConnecting();

    void onConnectSuccess();

    void onConnectFailed(long code, String error);

    void onKickedOffline();

    void onUserTokenExpired();

    void onSelfInfoUpdated(UserInfo info);
}
