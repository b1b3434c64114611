package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the live rooms' Socket.IO server (APIService.IP_API / IP_WS, which the app reads through
 * vn.cyveren.live.net.ServerSetting kind "socket", system property {@code cyveren.server.socket}). Served by
 * netty-socketio (Socket.IO protocol v4, as io.socket:socket.io-client 2.x speaks it).
 *
 * <p>It keeps rooms and relays; it says nothing of its own. The app sends every message as the event
 * {@code "broadcast"} with a MessageBean object ({@code action, roomId, liveId, chat, notify, streamer, ...}):
 * <ul>
 * <li>{@code SocketActionJoinRoom} / {@code SocketActionJoinVideoRoom}: the sender joins the room {@code roomId};</li>
 * <li>{@code SocketActionLeaveRoom} / {@code SocketActionLeaveVideoRoom}: the sender leaves it;</li>
 * <li>any other action: the same object is sent as {@code "broadcast"} to the other members of its room, the room
 * being the first of {@code roomId}, {@code chat.roomId}, {@code notify.roomId}, {@code notify.toUser.id} (rooms are
 * named by the anchor's id, so an invitation reaches the invited anchor's room); with none of them, to the other
 * members of every room the sender has joined.</li>
 * </ul>
 * It listens on 127.0.0.1 on a free port; {@link #url()} gives {@code http://127.0.0.1:<port>}.
 * Start command: {@code main([port])}.
 */
public final class RoomSocketServer implements AutoCloseable {
    public static final String EVENT = "broadcast";

    private final SocketIOServer io;
    private final int port;

    private RoomSocketServer(int port) throws IOException {
        this.port = port == 0 ? freePort() : port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(this.port);
        // long-polling only: a loaded machine can miss the websocket upgrade's deadline, and the server then drops
        // the session with the rooms it joined
        config.setTransports(Transport.POLLING);
        io = new SocketIOServer(config);
        io.addEventListener(EVENT, Map.class, (client, message, ack) -> relay(client, message));
        try {
            io.start();
        } catch (Exception e) {
            io.stop();
            throw e;
        }
    }

    /**
     * Starts on a free port of 127.0.0.1. Another process can take the port found free before the server binds it:
     * then it tries another.
     */
    public static RoomSocketServer start() throws IOException {
        for (int tries = 1; ; tries++) {
            try {
                return new RoomSocketServer(0);
            } catch (BindException e) {
                if (tries == 5) {
                    throw e;
                }
            }
        }
    }

    public int port() {
        return port;
    }

    /** {@code http://127.0.0.1:<port>}. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** The members of a room now. */
    public int roomSize(String room) {
        return io.getRoomOperations(room).getClients().size();
    }

    public void stop() {
        io.stop();
    }

    @Override
    public void close() {
        stop();
    }

    private void relay(SocketIOClient client, Map<?, ?> message) {
        Object action = message.get("action");
        String room = room(message);
        if ("SocketActionJoinRoom".equals(action) || "SocketActionJoinVideoRoom".equals(action)) {
            if (room != null) {
                client.joinRoom(room);
            }
            return;
        }
        if ("SocketActionLeaveRoom".equals(action) || "SocketActionLeaveVideoRoom".equals(action)) {
            if (room != null) {
                client.leaveRoom(room);
            }
            return;
        }
        Set<String> rooms = new LinkedHashSet<>();
        if (room != null) {
            rooms.add(room);
        } else {
            rooms.addAll(client.getAllRooms());
            rooms.remove("");
        }
        // one delivery to each member, even when the sender shares several rooms with it
        List<SocketIOClient> sent = new ArrayList<>();
        for (String r : rooms) {
            for (SocketIOClient member : io.getRoomOperations(r).getClients()) {
                if (member != client && !sent.contains(member)) {
                    sent.add(member);
                    member.sendEvent(EVENT, message);
                }
            }
        }
    }

    private static String room(Map<?, ?> message) {
        String room = text(message.get("roomId"));
        if (room == null && message.get("chat") instanceof Map) {
            room = text(((Map<?, ?>) message.get("chat")).get("roomId"));
        }
        if (room == null && message.get("notify") instanceof Map) {
            Map<?, ?> notify = (Map<?, ?>) message.get("notify");
            room = text(notify.get("roomId"));
            if (room == null && notify.get("toUser") instanceof Map) {
                room = text(((Map<?, ?>) notify.get("toUser")).get("id"));
            }
        }
        return room;
    }

    private static String text(Object value) {
        return value == null || value.toString().isEmpty() ? null : value.toString();
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    /** Start command: {@code RoomSocketServer [port]}; runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        RoomSocketServer server = new RoomSocketServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("RoomSocketServer " + server.url());
        Thread.currentThread().join();
    }
}
