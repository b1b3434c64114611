/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.manager;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

import java.util.List;

import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnConversationListener;
import vn.cyveren.live.chat.models.ConversationInfo;

/**
 * The logged-in user's conversations. Screens call it statically, ImUtil through
 * OpenIMClient.getInstance().conversationManager: both reach the one ImSession.
 */
public class ConversationManager {

    public void setOnConversationListener(OnConversationListener listener) {
        ImSession.get().setConversationListener(listener);
    }

    /** All conversations, the latest active first. */
    public static void getAllConversationList(OnBase<List<ConversationInfo>> base) {
        ImSession.get().call(ImSession.op("conversations"), base, new TypeToken<List<ConversationInfo>>() {}.getType());
    }

    public static void deleteConversation(OnBase<String> base, String conversationID) {
        JsonObject req = ImSession.op("deleteConversation");
        req.addProperty("conversationID", conversationID);
        ImSession.get().call(req, base, String.class);
    }

    public static void markSingleMessageHasRead(OnBase<String> base, String userID) {
        markRead(base, "single_" + userID);
    }

    public static void markGroupMessageHasRead(OnBase<String> base, String groupID) {
        markRead(base, "group_" + groupID);
    }

    private static void markRead(OnBase<String> base, String conversationID) {
        JsonObject req = ImSession.op("markRead");
        req.addProperty("conversationID", conversationID);
        ImSession.get().call(req, base, String.class);
    }
}
