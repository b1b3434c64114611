/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

import vn.cyveren.live.chat.manager.ConversationManager;
import vn.cyveren.live.chat.manager.FriendshipManager;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.manager.ImSession;
import vn.cyveren.live.chat.manager.MessageManager;

/** The SDK's entry point: one per app. Its managers and the managers' static forms reach the same session. */
public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();

    public final MessageManager messageManager = new MessageManager();
    public final GroupManager groupManager = new GroupManager();
    public final ConversationManager conversationManager = new ConversationManager();
    public final FriendshipManager friendshipManager = new FriendshipManager();

    private OpenIMClient() {
    }

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the server's REST address (pictures go there) and websocket address and the listener of connection events.
     * The third value (ImUtil passes its app key) is not needed by this stand-in.
     */
    public void initSDK(String apiUrl, String wsUrl, String storageDir, InitSDKListener listener) {
        ImSession.get().init(apiUrl, wsUrl, listener);
    }

    /** Connects when needed and logs {@code uid} in; the callback gets the user id. */
    public void login(OnBase<String> base, String uid, String token) {
        ImSession.get().login(base, uid, token);
    }

    public void logout(OnBase<String> base) {
        ImSession.get().logout(base);
    }

    /** 0 logged out, 100 logging in, 101 logged in. */
    public long getLoginStatus() {
        return ImSession.get().status();
    }
}
