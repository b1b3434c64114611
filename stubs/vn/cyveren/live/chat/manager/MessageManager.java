/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.manager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

import vn.cyveren.live.chat.listener.OnAdvanceMsgListener;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnMsgSendCallback;
import vn.cyveren.live.chat.models.Message;

/**
 * Messages. Screens call it statically, ImUtil through OpenIMClient.getInstance().messageManager: both reach the one
 * ImSession.
 */
public class MessageManager {
    private static final int TEXT = 101;
    private static final int PICTURE = 102;
    private static final int SENDING = 1;

    public void addAdvancedMsgListener(OnAdvanceMsgListener listener) {
        ImSession.get().addMessageListener(listener);
    }

    public static Message createTextMessage(String text) {
        JsonObject m = draft(TEXT);
        m.addProperty("content", text);
        return ImSession.GSON.fromJson(m, Message.class);
    }

    public static Message createImageMessageFromFullPath(String imagePath) {
        JsonObject m = draft(PICTURE);
        m.addProperty("content", "");
        JsonObject picture = new JsonObject();
        picture.addProperty("sourcePath", imagePath);
        picture.add("sourcePicture", new JsonObject());
        m.add("pictureElem", picture);
        return ImSession.GSON.fromJson(m, Message.class);
    }

    private static JsonObject draft(int contentType) {
        JsonObject m = new JsonObject();
        m.addProperty("clientMsgID", UUID.randomUUID().toString());
        m.addProperty("sendID", ImSession.get().uid() == null ? "" : ImSession.get().uid());
        m.addProperty("contentType", contentType);
        m.addProperty("sendTime", System.currentTimeMillis() * 1_000_000L);
        m.addProperty("status", SENDING);
        return m;
    }

    /**
     * Sends to the user {@code recvUid} or, when {@code groupId} is not empty, to the group. A picture is uploaded
     * first. On success the message itself is updated with what the server made of it (sender, time, status 2).
     */
    public static void sendMessage(OnMsgSendCallback callback, Message message, String recvUid, String groupId,
                                   boolean onlineUserOnly) {
        JsonObject m = ImSession.GSON.toJsonTree(message).getAsJsonObject();
        m.addProperty("recvID", recvUid == null ? "" : recvUid);
        m.addProperty("groupID", groupId == null ? "" : groupId);
        if (message.getContentType() == PICTURE && message.getPictureElem() != null) {
            ImSession.get().upload(message.getPictureElem().getSourcePath(), new OnBase<String>() {
                @Override
                public void onError(long code, String error) {
                    callback.onError(code, error);
                }

                @Override
                public void onSuccess(String url) {
                    callback.onProgress(100);
                    m.getAsJsonObject("pictureElem").getAsJsonObject("sourcePicture").addProperty("url", url);
                    send(callback, message, m, onlineUserOnly);
                }
            });
        } else {
            send(callback, message, m, onlineUserOnly);
        }
    }

    private static void send(OnMsgSendCallback callback, Message message, JsonObject m, boolean onlineUserOnly) {
        JsonObject req = ImSession.op("send");
        req.add("message", m);
        req.addProperty("onlineUserOnly", onlineUserOnly);
        ImSession.get().request(req, (code, error, data) -> {
            if (code == 0) {
                ImSession.copy(ImSession.GSON.fromJson(data, Message.class), message);
                callback.onSuccess(data.toString());
            } else {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Up to {@code count} messages of the conversation with {@code userID} (or of the group {@code groupID} when
     * not empty) that came before {@code startMsg} (null: the latest), oldest first.
     */
    public static void getHistoryMessageList(OnBase<List<Message>> base, String userID, String groupID,
                                             Message startMsg, int count) {
        JsonObject req = ImSession.op("history");
        req.addProperty("userID", userID == null ? "" : userID);
        req.addProperty("groupID", groupID == null ? "" : groupID);
        if (startMsg != null) {
            req.add("startClientMsgID", ImSession.GSON.toJsonTree(startMsg).getAsJsonObject().get("clientMsgID"));
        }
        req.addProperty("count", count);
        ImSession.get().call(req, base, new TypeToken<List<Message>>() {}.getType());
    }
}
