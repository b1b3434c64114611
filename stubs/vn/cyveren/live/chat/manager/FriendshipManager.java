/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.manager;

import vn.cyveren.live.chat.listener.OnFriendshipListener;

/** Friends: the app only listens; the IM server stand-in keeps no friend lists. */
public class FriendshipManager {

    public void setOnFriendshipListener(OnFriendshipListener listener) {
        ImSession.get().setFriendshipListener(listener);
    }
}
