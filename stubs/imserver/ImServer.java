/*
 * Runs an in-process chat server on Netty. Each connection's pipeline aggregates HTTP requests,
 * and the single Handler either upgrades a request to a websocket or serves the object upload and
 * download paths. Text frames are parsed as JSON, dispatched through handle() under the server's
 * lock, and answered on the same channel. Pushes go to every channel that sessions holds for a
 * user. Messages and group notices both end in deliver(), which in one pass stores the history and
 * updates each recipient's conversation, unread count and pushes.
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the chat (IM) server of the app's chat SDK — the REST address {@code http://im.chat-server.example:10000}
 * and the websocket address {@code wss://im.chat-server.example:17443} that vn.cyveren.live.chat.util.ImUtil names,
 * which the app reads through vn.cyveren.live.net.ServerSetting kind "im" (system property {@code cyveren.server.im});
 * both then reach this one port. Its client is the SDK stand-in under stubs/vn/cyveren/live/chat.
 *
 * <p>It holds users' profiles, each user's conversations, the messages of one-to-one and group conversations and
 * the groups in memory, and relays messages between the connected clients:
 * <ul>
 * <li>websocket (an upgrade request on any path): JSON text frames. A request {@code {"id":n,"op":..., ...}} is
 * answered by {@code {"id":n,"code":0,"data":...}} or {@code {"id":n,"code":c,"error":"..."}}; the server pushes
 * {@code {"push":name,"data":...}} ({@code newMessage}, {@code conversationChanged} (the user's whole conversation
 * list, as {@code getAllConversationList} gives it), {@code newConversation},
 * {@code totalUnread}, {@code selfInfoUpdated}, {@code groupCreated}, {@code groupInfoChanged},
 * {@code memberInvited}, {@code memberKicked}, {@code memberLeave}). A connection acts for the user it logged in
 * as; a user may be connected more than once.</li>
 * <li>HTTP {@code POST /object} (body: the file) stores a file and answers {@code {"url":...}};
 * {@code GET /object/<id>} serves it.</li>
 * </ul>
 * Group events also go into the group's conversation as notification messages (content type 1501-1505, content
 * {@code {"defaultTips":...}}). Login takes any non-empty user id and token (it cannot check the app backend's
 * tokens); everything else is checked against what it holds: membership, the owner's and admins' right to remove
 * members. It listens on 127.0.0.1; {@link #url()} gives {@code http://127.0.0.1:<port>}. Start command:
 * {@code main([port])}.
 */
public final class ImServer implements AutoCloseable {
    static final int OK = 0;
    static final int ERR_ARGS = 1001;
    static final int ERR_NOT_LOGGED_IN = 1002;
    static final int ERR_NO_GROUP = 1003;
    static final int ERR_NOT_MEMBER = 1004;
    static final int ERR_NO_RIGHT = 1005;
    static final int ERR_UNKNOWN_OP = 1006;
    static final int ERR_NO_CONVERSATION = 1007;

    static final int ROLE_MEMBER = 0;
    static final int ROLE_OWNER = 1;
    static final int ROLE_ADMIN = 2;

    private static final AttributeKey<String> USER = AttributeKey.valueOf("imUser");
    private static final AttributeKey<WebSocketServerHandshaker> HANDSHAKER = AttributeKey.valueOf("imHandshaker");

    private final EventLoopGroup boss = new NioEventLoopGroup(1);
    private final EventLoopGroup workers = new NioEventLoopGroup(2);
    private final Channel server;
    private final int port;

    // all state below is guarded by this
    private final Map<String, Set<Channel>> sessions = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    /** uid -> conversationID -> conversation (conversationID, conversationType, userID, groupID, unreadCount, latestMsg) */
    private final Map<String, Map<String, JsonObject>> conversations = new HashMap<>();
    /** "single:<a>:<b>" (a < b) or "group:<gid>" -> messages, oldest first */
    private final Map<String, List<JsonObject>> histories = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private long seq;
    private long lastTime;

    private static final class Group {
        final String groupID;
        String groupName = "";
        String faceURL = "";
        String notification = "";
        String introduction = "";
        String ownerUserID;
        long createTime;
        /** uid -> role, in the order they joined */
        final Map<String, Integer> members = new LinkedHashMap<>();

        Group(String groupID) {
            this.groupID = groupID;
        }
    }

    private ImServer(int port) {
        ServerBootstrap b = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(32 * 1024 * 1024),
                                new Handler());
                    }
                });
        server = b.bind("127.0.0.1", port).syncUninterruptibly().channel();
        this.port = ((InetSocketAddress) server.localAddress()).getPort();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ImServer start() {
        return new ImServer(0);
    }

    public int port() {
        return port;
    }

    /** {@code http://127.0.0.1:<port>}. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.close().awaitUninterruptibly();
        boss.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
        workers.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Override
    public void close() {
        stop();
    }

    private final class Handler extends SimpleChannelInboundHandler<Object> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof FullHttpRequest) {
                http(ctx, (FullHttpRequest) msg);
            } else if (msg instanceof WebSocketFrame) {
                frame(ctx, (WebSocketFrame) msg);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            detach(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    private void http(ChannelHandlerContext ctx, FullHttpRequest req) {
        if ("websocket".equalsIgnoreCase(req.headers().get(HttpHeaderNames.UPGRADE))) {
            WebSocketServerHandshakerFactory factory = new WebSocketServerHandshakerFactory(
                    "ws://" + req.headers().get(HttpHeaderNames.HOST) + req.uri(), null, true, 32 * 1024 * 1024);
            WebSocketServerHandshaker handshaker = factory.newHandshaker(req);
            if (handshaker == null) {
                WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel());
            } else {
                ctx.channel().attr(HANDSHAKER).set(handshaker);
                handshaker.handshake(ctx.channel(), req);
            }
            return;
        }
        String path = req.uri().replaceFirst("\\?.*$", "");
        if (req.method().equals(HttpMethod.POST) && path.equals("/object")) {
            byte[] body = new byte[req.content().readableBytes()];
            req.content().readBytes(body);
            String id = UUID.randomUUID().toString().replace("-", "");
            synchronized (this) {
                objects.put(id, body);
                String type = req.headers().get(HttpHeaderNames.CONTENT_TYPE);
                objectTypes.put(id, type == null ? "application/octet-stream" : type);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "http://" + req.headers().get(HttpHeaderNames.HOST) + "/object/" + id);
            respond(ctx, req, HttpResponseStatus.OK, "application/json",
                    answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (req.method().equals(HttpMethod.GET) && path.startsWith("/object/")) {
            String id = path.substring("/object/".length());
            byte[] body;
            String type;
            synchronized (this) {
                body = objects.get(id);
                type = objectTypes.get(id);
            }
            if (body != null) {
                respond(ctx, req, HttpResponseStatus.OK, type, body);
                return;
            }
        }
        respond(ctx, req, HttpResponseStatus.NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(ChannelHandlerContext ctx, FullHttpRequest req, HttpResponseStatus status, String type,
                                byte[] body) {
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
        res.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
        HttpUtil.setContentLength(res, body.length);
        boolean keepAlive = HttpUtil.isKeepAlive(req);
        HttpUtil.setKeepAlive(res, keepAlive);
        if (keepAlive) {
            ctx.writeAndFlush(res);
        } else {
            ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private void frame(ChannelHandlerContext ctx, WebSocketFrame frame) {
        if (frame instanceof CloseWebSocketFrame) {
            detach(ctx.channel());
            // The handshaker stored at upgrade answers the close. retain() keeps the frame alive
            // after SimpleChannelInboundHandler releases it when channelRead0 returns.
            ctx.channel().attr(HANDSHAKER).get().close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
        } else if (frame instanceof PingWebSocketFrame) {
            // The content is retained because the pong reuses the ping's buffer, which the handler
            // releases after channelRead0.
            ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
        } else if (frame instanceof TextWebSocketFrame) {
            String text = ((TextWebSocketFrame) frame).text();
            JsonObject req;
            try {
                req = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", req.get("id"));
            // The whole request runs under the server's lock, so handle() and everything it calls
            // use the maps without further locking. The answer is written after handle() returns,
            // so any pushes the request causes reach the channel before its answer.
            synchronized (this) {
                try {
                    JsonElement data = handle(ctx.channel(), req);
                    answer.addProperty("code", OK);
                    answer.add("data", data);
                } catch (Refused e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("error", e.getMessage());
                }
                send(ctx.channel(), answer);
            }
        }
    }

    private static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void send(Channel ch, JsonObject frame) {
        if (ch.isActive()) {
            ch.writeAndFlush(new TextWebSocketFrame(frame.toString()));
        }
    }

    private void push(String uid, String name, JsonElement data) {
        Set<Channel> channels = sessions.get(uid);
        if (channels == null) {
            return;
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("push", name);
        frame.add("data", data);
        for (Channel ch : channels) {
            send(ch, frame);
        }
    }

    private synchronized void detach(Channel ch) {
        String uid = ch.attr(USER).getAndSet(null);
        if (uid != null) {
            Set<Channel> channels = sessions.get(uid);
            if (channels != null) {
                channels.remove(ch);
            }
        }
    }

    private JsonElement handle(Channel ch, JsonObject req) throws Refused {
        String op = str(req, "op");
        if ("login".equals(op)) {
            String uid = str(req, "uid");
            if (uid.isEmpty() || str(req, "token").isEmpty()) {
                throw new Refused(ERR_ARGS, "user id and token are required");
            }
            // Detaching first means a channel that logs in again as another user leaves the old
            // user's session set.
            detach(ch);
            ch.attr(USER).set(uid);
            sessions.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(ch);
            user(uid);
            return new JsonPrimitive(uid);
        }
        String me = ch.attr(USER).get();
        if (me == null) {
            throw new Refused(ERR_NOT_LOGGED_IN, "not logged in");
        }
        switch (op) {
            case "logout":
                detach(ch);
                return null;
            case "setSelfInfo":
                return setSelfInfo(me, req);
            case "send":
                return sendMessage(me, req.getAsJsonObject("message"), bool(req, "onlineUserOnly"));
            case "history":
                return history(me, req);
            case "conversations":
                return conversationList(me);
            case "markRead":
                return markRead(me, req);
            case "deleteConversation":
                return deleteConversation(me, str(req, "conversationID"));
            case "createGroup":
                return createGroup(me, req);
            case "groupsInfo":
                return groupsInfo(req);
            case "members":
                return members(req);
            case "invite":
                return invite(me, req);
            case "kick":
                return kick(me, req);
            case "quit":
                return quit(me, str(req, "groupID"));
            case "setGroupInfo":
                return setGroupInfo(me, req);
            default:
                throw new Refused(ERR_UNKNOWN_OP, "unknown operation " + op);
        }
    }

    // ---- users

    private JsonObject user(String uid) {
        return users.computeIfAbsent(uid, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("userID", uid);
            u.addProperty("nickname", "");
            u.addProperty("faceURL", "");
            u.addProperty("gender", 0);
            return u;
        });
    }

    private String nickname(String uid) {
        String name = str(user(uid), "nickname");
        return name.isEmpty() ? uid : name;
    }

    private JsonElement setSelfInfo(String me, JsonObject req) {
        JsonObject u = user(me);
        for (String key : new String[]{"nickname", "faceURL", "phoneNumber", "birth", "email"}) {
            if (!str(req, key).isEmpty()) {
                u.addProperty(key, str(req, key));
            }
        }
        if (req.has("gender")) {
            u.addProperty("gender", req.get("gender").getAsInt());
        }
        push(me, "selfInfoUpdated", u.deepCopy());
        return new JsonPrimitive("");
    }

    // ---- messages and conversations

    private static String singleKey(String a, String b) {
        return a.compareTo(b) < 0 ? "single:" + a + ":" + b : "single:" + b + ":" + a;
    }

    private JsonElement sendMessage(String me, JsonObject message, boolean onlineUserOnly) throws Refused {
        if (message == null) {
            throw new Refused(ERR_ARGS, "no message");
        }
        String groupID = str(message, "groupID");
        String recvID = str(message, "recvID");
        List<String> to = new ArrayList<>();
        String key;
        if (!groupID.isEmpty()) {
            Group g = group(groupID);
            if (!g.members.containsKey(me)) {
                throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
            }
            to.addAll(g.members.keySet());
            key = "group:" + groupID;
            message.addProperty("sessionType", 2);
            message.addProperty("recvID", "");
        } else if (!recvID.isEmpty()) {
            to.add(me);
            if (!recvID.equals(me)) {
                to.add(recvID);
            }
            user(recvID);
            key = singleKey(me, recvID);
            message.addProperty("sessionType", 1);
            message.addProperty("groupID", "");
        } else {
            throw new Refused(ERR_ARGS, "no receiver");
        }
        message.addProperty("sendID", me);
        message.addProperty("senderNickName", nickname(me));
        message.addProperty("senderFaceUrl", str(user(me), "faceURL"));
        message.addProperty("serverMsgID", String.valueOf(++seq));
        message.addProperty("sendTime", now());
        message.addProperty("status", 2);
        deliver(me, key, message, to, onlineUserOnly);
        return message;
    }

    /** Nanoseconds, rising strictly, as the clients order and show messages by it. */
    private long now() {
        // Two calls in the same millisecond t give t*1,000,000 and then t*1,000,000+1, so send
        // times stay unique and ordered.
        long t = System.currentTimeMillis() * 1_000_000L;
        lastTime = Math.max(t, lastTime + 1);
        return lastTime;
    }

    private void deliver(String sender, String key, JsonObject message, List<String> to, boolean onlineUserOnly) {
        // With onlineUserOnly the message goes into no history and no conversation. Only
        // recipients that have an entry in sessions get the newMessage push.
        if (!onlineUserOnly) {
            histories.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        }
        String groupID = str(message, "groupID");
        for (String uid : to) {
            if (onlineUserOnly && !sessions.containsKey(uid)) {
                continue;
            }
            if (!uid.equals(sender)) {
                push(uid, "newMessage", message);
            }
            if (onlineUserOnly) {
                continue;
            }
            // A one-to-one conversation is named after the other side. When a sends to b, a's copy
            // is single_b (taken from recvID) and b's copy is single_a (taken from the sender).
            String peer = groupID.isEmpty() ? (uid.equals(sender) ? str(message, "recvID") : sender) : null;
            String cid = groupID.isEmpty() ? "single_" + peer : "group_" + groupID;
            Map<String, JsonObject> mine = conversations.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            JsonObject conv = mine.get(cid);
            boolean created = conv == null;
            if (created) {
                conv = new JsonObject();
                conv.addProperty("conversationID", cid);
                conv.addProperty("conversationType", groupID.isEmpty() ? 1 : 2);
                conv.addProperty("userID", peer == null ? "" : peer);
                conv.addProperty("groupID", groupID);
                conv.addProperty("unreadCount", 0);
                mine.put(cid, conv);
            }
            conv.addProperty("latestMsg", message.toString());
            conv.addProperty("latestMsgSendTime", message.get("sendTime").getAsLong());
            if (!uid.equals(sender)) {
                conv.addProperty("unreadCount", conv.get("unreadCount").getAsInt() + 1);
            }
            if (created) {
                JsonArray added = new JsonArray();
                added.add(view(conv));
                push(uid, "newConversation", added);
            }
            push(uid, "conversationChanged", conversationList(uid));
            if (!uid.equals(sender)) {
                push(uid, "totalUnread", new JsonPrimitive(totalUnread(uid)));
            }
        }
    }

    /** A conversation as its owner sees it now: the peer's or the group's current name and picture. */
    private JsonObject view(JsonObject conv) {
        JsonObject v = conv.deepCopy();
        String groupID = str(conv, "groupID");
        if (groupID.isEmpty()) {
            String peer = str(conv, "userID");
            v.addProperty("showName", nickname(peer));
            v.addProperty("faceURL", str(user(peer), "faceURL"));
        } else {
            Group g = groups.get(groupID);
            v.addProperty("showName", g == null ? groupID : g.groupName);
            v.addProperty("faceURL", g == null ? "" : g.faceURL);
        }
        return v;
    }

    private int totalUnread(String uid) {
        int n = 0;
        for (JsonObject conv : conversations.getOrDefault(uid, Collections.emptyMap()).values()) {
            n += conv.get("unreadCount").getAsInt();
        }
        return n;
    }

    private JsonElement history(String me, JsonObject req) throws Refused {
        String groupID = str(req, "groupID");
        String userID = str(req, "userID");
        String key;
        if (!groupID.isEmpty()) {
            if (!group(groupID).members.containsKey(me)) {
                throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
            }
            key = "group:" + groupID;
        } else if (!userID.isEmpty()) {
            key = singleKey(me, userID);
        } else {
            throw new Refused(ERR_ARGS, "no conversation named");
        }
        List<JsonObject> all = histories.getOrDefault(key, Collections.emptyList());
        // Paging runs backwards from end. Without startClientMsgID the page is the last count
        // messages. With 50 stored messages, a start id at index 30 and count 20, the page is
        // indexes 10 to 29. An unknown start id makes end 0, which gives an empty page.
        int end = all.size();
        String start = str(req, "startClientMsgID");
        if (!start.isEmpty()) {
            end = 0;
            for (int i = 0; i < all.size(); i++) {
                if (start.equals(str(all.get(i), "clientMsgID"))) {
                    end = i;
                    break;
                }
            }
        }
        int count = req.has("count") ? req.get("count").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, end - Math.max(count, 0)); i < end; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private JsonElement conversationList(String me) {
        List<JsonObject> list = new ArrayList<>(conversations.getOrDefault(me, Collections.emptyMap()).values());
        list.sort((a, b) -> Long.compare(b.get("latestMsgSendTime").getAsLong(), a.get("latestMsgSendTime").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject conv : list) {
            out.add(view(conv));
        }
        return out;
    }

    private JsonElement markRead(String me, JsonObject req) throws Refused {
        String cid = str(req, "conversationID");
        JsonObject conv = conversations.getOrDefault(me, Collections.emptyMap()).get(cid);
        if (conv == null) {
            throw new Refused(ERR_NO_CONVERSATION, "no conversation " + cid);
        }
        if (conv.get("unreadCount").getAsInt() != 0) {
            conv.addProperty("unreadCount", 0);
            push(me, "conversationChanged", conversationList(me));
            push(me, "totalUnread", new JsonPrimitive(totalUnread(me)));
        }
        return new JsonPrimitive("");
    }

    private JsonElement deleteConversation(String me, String cid) throws Refused {
        if (conversations.getOrDefault(me, Collections.emptyMap()).remove(cid) == null) {
            throw new Refused(ERR_NO_CONVERSATION, "no conversation " + cid);
        }
        push(me, "totalUnread", new JsonPrimitive(totalUnread(me)));
        return new JsonPrimitive("");
    }

    // ---- groups

    private Group group(String groupID) throws Refused {
        Group g = groups.get(groupID);
        if (g == null) {
            throw new Refused(ERR_NO_GROUP, "no group " + groupID);
        }
        return g;
    }

    private JsonObject groupInfo(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("groupID", g.groupID);
        o.addProperty("groupName", g.groupName);
        o.addProperty("notification", g.notification);
        o.addProperty("introduction", g.introduction);
        o.addProperty("faceURL", g.faceURL);
        o.addProperty("ownerUserID", g.ownerUserID);
        o.addProperty("createTime", g.createTime);
        o.addProperty("memberCount", g.members.size());
        return o;
    }

    private JsonObject member(Group g, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("groupID", g.groupID);
        o.addProperty("userId", uid);
        o.addProperty("nickName", nickname(uid));
        o.addProperty("faceUrl", str(user(uid), "faceURL"));
        Integer role = g.members.get(uid);
        o.addProperty("role", role == null ? ROLE_MEMBER : role);
        return o;
    }

    /** Puts a notification into the group's conversation, for everyone who is a member now. */
    private void notice(Group g, String opUser, int contentType, String tips) {
        JsonObject content = new JsonObject();
        content.addProperty("defaultTips", tips);
        content.addProperty("isDisplay", 1);
        JsonObject m = new JsonObject();
        m.addProperty("clientMsgID", UUID.randomUUID().toString());
        m.addProperty("serverMsgID", String.valueOf(++seq));
        m.addProperty("sendID", opUser);
        m.addProperty("recvID", "");
        m.addProperty("groupID", g.groupID);
        m.addProperty("senderNickName", nickname(opUser));
        m.addProperty("senderFaceUrl", str(user(opUser), "faceURL"));
        m.addProperty("sessionType", 2);
        m.addProperty("contentType", contentType);
        m.addProperty("content", content.toString());
        m.addProperty("sendTime", now());
        m.addProperty("status", 2);
        // the operator gets it too, so it appears in every member's conversation as unread except its own
        deliver(opUser, "group:" + g.groupID, m, new ArrayList<>(g.members.keySet()), false);
    }

    private JsonElement createGroup(String me, JsonObject req) {
        Group g = new Group(UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        g.groupName = str(req, "groupName");
        g.notification = str(req, "notification");
        g.introduction = str(req, "introduction");
        g.faceURL = str(req, "faceURL");
        g.ownerUserID = me;
        g.createTime = System.currentTimeMillis();
        g.members.put(me, ROLE_OWNER);
        JsonArray list = req.has("members") ? req.getAsJsonArray("members") : new JsonArray();
        for (JsonElement e : list) {
            String uid = str(e.getAsJsonObject(), "uid");
            if (!uid.isEmpty() && !uid.equals(me)) {
                int role = e.getAsJsonObject().has("setRole") ? e.getAsJsonObject().get("setRole").getAsInt() : 0;
                // Any setRole other than ROLE_ADMIN gives an ordinary member, so only the creator
                // is ever owner.
                g.members.put(uid, role == ROLE_ADMIN ? ROLE_ADMIN : ROLE_MEMBER);
                user(uid);
            }
        }
        groups.put(g.groupID, g);
        for (String uid : g.members.keySet()) {
            push(uid, "groupCreated", new JsonPrimitive(g.groupID));
        }
        notice(g, me, 1501, nickname(me) + " created the group " + g.groupName);
        return new JsonPrimitive(g.groupID);
    }

    private JsonElement groupsInfo(JsonObject req) {
        JsonArray out = new JsonArray();
        if (req.has("groupIDs")) {
            for (JsonElement e : req.getAsJsonArray("groupIDs")) {
                Group g = groups.get(e.getAsString());
                if (g != null) {
                    out.add(groupInfo(g));
                }
            }
        }
        return out;
    }

    private JsonElement members(JsonObject req) throws Refused {
        Group g = group(str(req, "groupID"));
        int filter = req.has("filter") ? req.get("filter").getAsInt() : 0;
        int offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
        int count = req.has("count") ? req.get("count").getAsInt() : 20;
        List<String> uids = new ArrayList<>();
        for (Map.Entry<String, Integer> e : g.members.entrySet()) {
            // filter 0: everyone; otherwise the members of that role
            if (filter == 0 || (filter == 1 && e.getValue() == ROLE_OWNER) || (filter == 2 && e.getValue() == ROLE_ADMIN)
                    || (filter == 3 && e.getValue() == ROLE_MEMBER)) {
                uids.add(e.getKey());
            }
        }
        JsonArray data = new JsonArray();
        // Over 45 matching members, offset 20 and count 20 give indexes 20 to 39, and nextSeq is
        // 40.
        int end = Math.min(uids.size(), offset + count);
        for (int i = Math.max(offset, 0); i < end; i++) {
            data.add(member(g, uids.get(i)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("nextSeq", end);
        out.add("data", data);
        return out;
    }

    private static List<String> uids(JsonObject req) {
        List<String> out = new ArrayList<>();
        if (req.has("uids")) {
            for (JsonElement e : req.getAsJsonArray("uids")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static JsonObject result(String uid, int result) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("result", result);
        return o;
    }

    private JsonElement invite(String me, JsonObject req) throws Refused {
        Group g = group(str(req, "groupID"));
        if (!g.members.containsKey(me)) {
            throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
        }
        JsonArray results = new JsonArray();
        JsonArray added = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String uid : uids(req)) {
            if (uid.isEmpty() || g.members.containsKey(uid)) {
                results.add(result(uid, -1));
                continue;
            }
            g.members.put(uid, ROLE_MEMBER);
            results.add(result(uid, 0));
            added.add(member(g, uid));
            names.add(nickname(uid));
        }
        if (added.size() > 0) {
            JsonObject event = new JsonObject();
            event.addProperty("groupID", g.groupID);
            event.add("opUser", member(g, me));
            event.add("memberList", added);
            for (String uid : g.members.keySet()) {
                push(uid, "memberInvited", event);
            }
            notice(g, me, 1504, nickname(me) + " invited " + String.join(", ", names));
        }
        return results;
    }

    private JsonElement kick(String me, JsonObject req) throws Refused {
        Group g = group(str(req, "groupID"));
        Integer myRole = g.members.get(me);
        if (myRole == null) {
            throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
        }
        JsonArray results = new JsonArray();
        JsonArray kicked = new JsonArray();
        List<String> names = new ArrayList<>();
        JsonObject opUser = member(g, me);
        for (String uid : uids(req)) {
            Integer role = g.members.get(uid);
            // the owner removes anyone else; an admin removes ordinary members
            boolean allowed = role != null && !uid.equals(me)
                    && (myRole == ROLE_OWNER || (myRole == ROLE_ADMIN && role == ROLE_MEMBER));
            if (!allowed) {
                results.add(result(uid, -1));
                continue;
            }
            kicked.add(member(g, uid));
            g.members.remove(uid);
            results.add(result(uid, 0));
            names.add(nickname(uid));
        }
        if (kicked.size() > 0) {
            JsonObject event = new JsonObject();
            event.addProperty("groupID", g.groupID);
            event.add("opUser", opUser);
            event.add("memberList", kicked);
            // Kicked users are already out of members, so they are added back here to get
            // memberKicked. The notice that follows reaches only the remaining members.
            Set<String> told = new LinkedHashSet<>(g.members.keySet());
            for (JsonElement k : kicked) {
                told.add(str(k.getAsJsonObject(), "userId"));
            }
            for (String uid : told) {
                push(uid, "memberKicked", event);
            }
            notice(g, me, 1505, nickname(me) + " removed " + String.join(", ", names));
        }
        return results;
    }

    private JsonElement quit(String me, String groupID) throws Refused {
        Group g = group(groupID);
        if (!g.members.containsKey(me)) {
            throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
        }
        JsonObject leaving = member(g, me);
        // notice() runs before the removal, so the leaving user still gets the notification in its
        // own conversation. memberLeave is pushed to it separately because it is no longer in
        // members.
        notice(g, me, 1503, nickname(me) + " left the group");
        g.members.remove(me);
        JsonObject event = new JsonObject();
        event.addProperty("groupID", g.groupID);
        event.add("member", leaving);
        push(me, "memberLeave", event);
        for (String uid : g.members.keySet()) {
            push(uid, "memberLeave", event);
        }
        return new JsonPrimitive("");
    }

    private JsonElement setGroupInfo(String me, JsonObject req) throws Refused {
        Group g = group(str(req, "groupID"));
        if (!g.members.containsKey(me)) {
            throw new Refused(ERR_NOT_MEMBER, "not a member of the group");
        }
        // an empty value leaves that field as it is
        if (!str(req, "groupName").isEmpty()) {
            g.groupName = str(req, "groupName");
        }
        if (!str(req, "notification").isEmpty()) {
            g.notification = str(req, "notification");
        }
        if (!str(req, "introduction").isEmpty()) {
            g.introduction = str(req, "introduction");
        }
        if (!str(req, "faceURL").isEmpty()) {
            g.faceURL = str(req, "faceURL");
        }
        JsonObject event = new JsonObject();
        event.addProperty("groupID", g.groupID);
        event.add("info", groupInfo(g));
        for (String uid : g.members.keySet()) {
            push(uid, "groupInfoChanged", event);
        }
        notice(g, me, 1502, nickname(me) + " changed the group's name or picture");
        return new JsonPrimitive("");
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Start command: {@code ImServer [port]}; runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        ImServer server = new ImServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("ImServer " + server.url());
        Thread.currentThread().join();
    }
}
