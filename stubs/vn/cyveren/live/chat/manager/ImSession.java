/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). This is the stand-in's own connection to the IM server
 * stand-in (stubs/imserver/ImServer): a websocket carrying JSON requests, answers and pushes, and HTTP for pictures.
 */
package vn.cyveren.live.chat.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import vn.cyveren.live.chat.listener.InitSDKListener;
import vn.cyveren.live.chat.listener.OnAdvanceMsgListener;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnConversationListener;
import vn.cyveren.live.chat.listener.OnFriendshipListener;
import vn.cyveren.live.chat.listener.OnGroupListener;
import vn.cyveren.live.chat.models.ConversationInfo;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.models.UserInfo;

/**
 * The one session behind OpenIMClient.getInstance() and the managers, whether they are called through the client's
 * fields or statically. Every answer and event reaches the app on the main thread.
 */
public final class ImSession {
    /** Login status: not logged in, logging in, logged in. */
    public static final long LOGGED_OUT = 0;
    public static final long LOGGING = 100;
    public static final long LOGGED_IN = 101;

    /** Codes of failures found on this side. */
    static final int ERR_NOT_INITIALISED = 10001;
    static final int ERR_NETWORK = 10002;
    static final int ERR_FILE = 10003;

    static final Gson GSON = new Gson();
    private static final ImSession INSTANCE = new ImSession();

    private final OkHttpClient http = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, Reply> pending = new ConcurrentHashMap<>();
    private final List<OnAdvanceMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private volatile String apiUrl;
    private volatile String wsUrl;
    private volatile InitSDKListener sdkListener;
    private volatile OnConversationListener conversationListener;
    private volatile OnGroupListener groupListener;
    private volatile OnFriendshipListener friendshipListener;
    private volatile WebSocket socket;
    private volatile long status = LOGGED_OUT;
    private volatile String uid;

    /** An answer of the server: code 0 and data, or a failure. Runs on the main thread. */
    interface Reply {
        void done(long code, String error, JsonElement data);
    }

    private ImSession() {
    }

    public static ImSession get() {
        return INSTANCE;
    }

    public void init(String apiUrl, String wsUrl, InitSDKListener listener) {
        this.apiUrl = apiUrl;
        this.wsUrl = wsUrl;
        this.sdkListener = listener;
    }

    public long status() {
        return status;
    }

    /** The logged-in user, or null. */
    public String uid() {
        return uid;
    }

    void addMessageListener(OnAdvanceMsgListener l) {
        if (!msgListeners.contains(l)) {
            msgListeners.add(l);
        }
    }

    void setConversationListener(OnConversationListener l) {
        conversationListener = l;
    }

    void setGroupListener(OnGroupListener l) {
        groupListener = l;
    }

    void setFriendshipListener(OnFriendshipListener l) {
        friendshipListener = l;
    }

    public void login(OnBase<String> base, String uid, String token) {
        status = LOGGING;
        JsonObject req = new JsonObject();
        req.addProperty("op", "login");
        req.addProperty("uid", uid);
        req.addProperty("token", token);
        request(req, (code, error, data) -> {
            if (code == 0) {
                this.uid = uid;
                status = LOGGED_IN;
                base.onSuccess(data.getAsString());
            } else {
                status = this.uid != null ? LOGGED_IN : LOGGED_OUT;
                base.onError(code, error);
            }
        });
    }

    public void logout(OnBase<String> base) {
        JsonObject req = new JsonObject();
        req.addProperty("op", "logout");
        request(req, (code, error, data) -> {
            uid = null;
            status = LOGGED_OUT;
            WebSocket ws = socket;
            socket = null;
            if (ws != null) {
                ws.close(1000, "logout");
            }
            if (code == 0) {
                base.onSuccess("");
            } else {
                base.onError(code, error);
            }
        });
    }

    /** Sends one request; the answer arrives on the main thread. */
    void request(JsonObject req, Reply reply) {
        if (wsUrl == null) {
            main.post(() -> reply.done(ERR_NOT_INITIALISED, "the SDK is not initialised", null));
            return;
        }
        long id = ids.incrementAndGet();
        req.addProperty("id", id);
        pending.put(id, reply);
        if (!socket().send(req.toString())) {
            pending.remove(id);
            main.post(() -> reply.done(ERR_NETWORK, "not connected", null));
        }
    }

    /** A request whose data is handed to an OnBase as {@code type}. */
    <T> void call(JsonObject req, OnBase<T> base, Type type) {
        request(req, (code, error, data) -> {
            if (code == 0) {
                base.onSuccess(GSON.fromJson(data, type));
            } else {
                base.onError(code, error);
            }
        });
    }

    static JsonObject op(String name) {
        JsonObject req = new JsonObject();
        req.addProperty("op", name);
        return req;
    }

    private synchronized WebSocket socket() {
        if (socket == null) {
            main.post(() -> {
                InitSDKListener l = sdkListener;
                if (l != null) {
                    l.onConnecting();
                }
            });
            socket = http.newWebSocket(new Request.Builder().url(wsUrl).build(), new Listener());
        }
        return socket;
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            main.post(() -> {
                InitSDKListener l = sdkListener;
                if (l != null) {
                    l.onConnectSuccess();
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            if (frame.has("push")) {
                String name = frame.get("push").getAsString();
                JsonElement data = frame.get("data");
                main.post(() -> dispatch(name, data));
                return;
            }
            Reply reply = pending.remove(frame.get("id").getAsLong());
            if (reply != null) {
                long code = frame.get("code").getAsLong();
                String error = frame.has("error") ? frame.get("error").getAsString() : "";
                main.post(() -> reply.done(code, error, frame.get("data")));
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            lost(webSocket, ERR_NETWORK, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            lost(webSocket, ERR_NETWORK, String.valueOf(t.getMessage()));
            main.post(() -> {
                InitSDKListener l = sdkListener;
                if (l != null) {
                    l.onConnectFailed(ERR_NETWORK, String.valueOf(t.getMessage()));
                }
            });
        }
    }

    /** The connection is gone: the session with it; what waits for an answer fails. */
    private synchronized void lost(WebSocket ws, long code, String reason) {
        if (socket != ws) {
            return;
        }
        socket = null;
        uid = null;
        status = LOGGED_OUT;
        for (Long id : new ArrayList<>(pending.keySet())) {
            Reply reply = pending.remove(id);
            if (reply != null) {
                main.post(() -> reply.done(code, reason, null));
            }
        }
    }

    private void dispatch(String name, JsonElement data) {
        Type conversations = new TypeToken<List<ConversationInfo>>() {}.getType();
        Type members = new TypeToken<List<GroupMembersInfo>>() {}.getType();
        OnConversationListener cl = conversationListener;
        OnGroupListener gl = groupListener;
        JsonObject o = data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        switch (name) {
            case "newMessage":
                Message m = GSON.fromJson(data, Message.class);
                for (OnAdvanceMsgListener l : msgListeners) {
                    l.onRecvNewMessage(m);
                }
                break;
            case "newConversation":
                if (cl != null) {
                    cl.onNewConversation(GSON.fromJson(data, conversations));
                }
                break;
            case "conversationChanged":
                if (cl != null) {
                    cl.onConversationChanged(GSON.fromJson(data, conversations));
                }
                break;
            case "totalUnread":
                if (cl != null) {
                    cl.onTotalUnreadMessageCountChanged(data.getAsInt());
                }
                break;
            case "selfInfoUpdated":
                InitSDKListener sl = sdkListener;
                if (sl != null) {
                    sl.onSelfInfoUpdated(GSON.fromJson(data, UserInfo.class));
                }
                break;
            case "groupCreated":
                if (gl != null) {
                    gl.onGroupCreated(data.getAsString());
                }
                break;
            case "groupInfoChanged":
                if (gl != null) {
                    gl.onGroupInfoChanged(o.get("groupID").getAsString(), GSON.fromJson(o.get("info"), GroupInfo.class));
                }
                break;
            case "memberInvited":
                if (gl != null) {
                    gl.onMemberInvited(o.get("groupID").getAsString(),
                            GSON.fromJson(o.get("opUser"), GroupMembersInfo.class), GSON.fromJson(o.get("memberList"), members));
                }
                break;
            case "memberKicked":
                if (gl != null) {
                    gl.onMemberKicked(o.get("groupID").getAsString(),
                            GSON.fromJson(o.get("opUser"), GroupMembersInfo.class), GSON.fromJson(o.get("memberList"), members));
                }
                break;
            case "memberLeave":
                if (gl != null) {
                    gl.onMemberLeave(o.get("groupID").getAsString(), GSON.fromJson(o.get("member"), GroupMembersInfo.class));
                }
                break;
            default:
                break;
        }
    }

    /** Uploads a file to the server; the callback gets its URL, on the main thread. */
    void upload(String path, OnBase<String> base) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            main.post(() -> base.onError(ERR_FILE, "no file " + path));
            return;
        }
        if (apiUrl == null) {
            main.post(() -> base.onError(ERR_NOT_INITIALISED, "the SDK is not initialised"));
            return;
        }
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        Request request = new Request.Builder().url(apiUrl.replaceAll("/+$", "") + "/object")
                .post(RequestBody.create(file, MediaType.get(type))).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> base.onError(ERR_NETWORK, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (code != 200) {
                    main.post(() -> base.onError(code, body));
                    return;
                }
                String url = JsonParser.parseString(body).getAsJsonObject().get("url").getAsString();
                main.post(() -> base.onSuccess(url));
            }
        });
    }

    /** Copies every field of {@code from} into {@code to}, so the app's own object shows what the server made of it. */
    static <T> void copy(T from, T to) {
        for (Field f : to.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                f.setAccessible(true);
                f.set(to, f.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
