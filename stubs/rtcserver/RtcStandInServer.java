package rtcserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.SSLParametersWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Stand-in for the PingRtc servers that the rtc.sdk code talks to (the RTC entry service, the signalling
 * server, the media server and the MCU mixer), which command other machines and are not to be had here.
 * One HTTP port answers the entry requests (meeting/mcu/media acquire, all pointing back at this process),
 * the media commands (stream.publish/stream.play answer with the offer turned into an answer, nothing is
 * relayed) and the mixer (start gives an id, stop removes it). One WebSocket-over-TLS port keeps channels:
 * channel.join (app id and token must match the ones given here), channel.dump, channel.heartbeat,
 * stream.add, stream.delete and channel.leave, with stream_stat and endpoint_stat events to the other
 * endpoints of the channel. Bound to 127.0.0.1 only.
 */
public class RtcStandInServer {

    /** One joined endpoint: its channel, ids and published streams. */
    private static final class Endpoint {
        String channelId;
        String endpointId;
        String deviceId;
        String role;
        final Map<String, JSONObject> streams = new LinkedHashMap<>();
    }

    private final String appId;
    private final String appToken;
    private final HttpServer http;
    private final Signalling signalling;
    private final Map<WebSocket, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> mixes = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /**
     * @param tls the TLS context (key and certificate for 127.0.0.1) of the signalling port
     */
    public RtcStandInServer(String appId, String appToken, SSLContext tls) throws IOException {
        this.appId = appId;
        this.appToken = appToken;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handleHttp);
        signalling = new Signalling(new InetSocketAddress("127.0.0.1", 0));
        // TLS 1.2: the non-blocking TLS server of Java-WebSocket can stall on a first TLS 1.3 handshake.
        SSLParameters tlsParameters = tls.getDefaultSSLParameters();
        tlsParameters.setProtocols(new String[]{"TLSv1.2"});
        signalling.setWebSocketFactory(new SSLParametersWebSocketServerFactory(tls, tlsParameters));
        signalling.setReuseAddr(true);
    }

    /** A TLS context from a PKCS12 key store holding the server key and certificate. */
    public static SSLContext tlsContext(String keyStorePath, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    public void start() throws InterruptedException {
        http.start();
        signalling.start();
        synchronized (signalling) {
            while (signalling.port == 0) {
                signalling.wait(5000);
            }
        }
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        signalling.stop(1000);
    }

    /** Base URL of the entry/media/mixer port, e.g. http://127.0.0.1:40123. */
    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** URL of the signalling port, e.g. wss://127.0.0.1:40124/. */
    public String wssUrl() {
        return "wss://127.0.0.1:" + signalling.port + "/";
    }

    /** Requests handled so far, one line each ("POST /v1/...", "ws channel.join ep-1", ...). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Endpoint ids now joined to the channel. */
    public List<String> endpointsOf(String channelId) {
        List<String> ids = new ArrayList<>();
        for (Endpoint e : endpoints.values()) {
            if (channelId.equals(e.channelId)) {
                ids.add(e.endpointId);
            }
        }
        return ids;
    }

    /** Ids of the running mixes. */
    public List<String> mixIds() {
        return new ArrayList<>(mixes.keySet());
    }

    // ---- HTTP: entry, media, mixer ----

    private void handleHttp(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = readBody(ex.getRequestBody());
        log.add(method + " " + path);
        String entryPrefix = "/v1/apps/" + appId + "/entry/";
        JSONObject reply = null;
        int status = 200;
        if ("POST".equals(method) && path.startsWith("/v1/apps/") && !path.startsWith(entryPrefix)) {
            status = 403;
            reply = error(403, "unknown app");
        } else if ("POST".equals(method) && path.equals(entryPrefix + "meeting/acquire")) {
            reply = new JSONObject();
            reply.put("wss", wssUrl());
        } else if ("POST".equals(method) && path.equals(entryPrefix + "mcu/acquire")) {
            reply = new JSONObject();
            reply.put("url", httpUrl() + "/mcu");
        } else if ("POST".equals(method) && path.equals(entryPrefix + "media/acquire")) {
            reply = new JSONObject();
            reply.put("https", httpUrl() + "/media");
            reply.put("http", httpUrl() + "/media");
        } else if ("POST".equals(method) && path.equals("/media")) {
            reply = mediaCommand(JSON.parseObject(body));
        } else if ("POST".equals(method) && path.equals("/mcu/mixer/living")) {
            JSONObject mix = JSON.parseObject(body);
            String id = UUID.randomUUID().toString();
            mixes.put(id, mix);
            reply = new JSONObject();
            reply.put("code", 0);
            reply.put("message", "ok");
            JSONObject data = new JSONObject();
            data.put("id", id);
            reply.put("data", data);
        } else if ("DELETE".equals(method) && path.startsWith("/mcu/mixer/living/")) {
            String id = path.substring("/mcu/mixer/living/".length());
            if (mixes.remove(id) != null) {
                reply = new JSONObject();
                reply.put("code", 0);
                reply.put("message", "ok");
            } else {
                status = 404;
            }
        } else {
            status = 404;
        }
        byte[] out = reply == null ? new byte[0] : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toString("UTF-8");
    }

    private static JSONObject error(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("err", code);
        o.put("err_msg", msg);
        o.put("code", code);
        o.put("message", msg);
        return o;
    }

    /**
     * stream.publish / stream.play answer with the offer turned into an answer (directions swapped, the
     * answerer's DTLS role passive); close, mute, heartbeat and record are accepted.
     */
    private JSONObject mediaCommand(JSONObject cmd) {
        if (cmd == null || cmd.getString("method") == null) {
            return error(400, "bad command");
        }
        JSONObject data = cmd.getJSONObject("data");
        JSONObject out = new JSONObject();
        String method = cmd.getString("method");
        if ("stream.publish".equals(method) || "stream.play".equals(method)) {
            String offer = data == null ? null : data.getString("sdp");
            if (offer == null || offer.isEmpty()) {
                return error(400, "no sdp");
            }
            out.put("sdp", answerFor(offer));
        }
        JSONObject reply = new JSONObject();
        reply.put("err", 0);
        reply.put("err_msg", "");
        reply.put("data", out);
        return reply;
    }

    private static String answerFor(String offer) {
        StringBuilder sb = new StringBuilder();
        for (String line : offer.split("\r?\n")) {
            switch (line) {
                case "a=sendonly":
                    line = "a=recvonly";
                    break;
                case "a=recvonly":
                    line = "a=sendonly";
                    break;
                case "a=setup:actpass":
                case "a=setup:active":
                    line = "a=setup:passive";
                    break;
                default:
                    break;
            }
            sb.append(line).append("\r\n");
        }
        return sb.toString();
    }

    // ---- WebSocket signalling ----

    private final class Signalling extends WebSocketServer {
        volatile int port;

        Signalling(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            synchronized (this) {
                port = getPort();
                notifyAll();
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            leave(conn);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            log.add("ws error " + ex);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JSONObject req = JSON.parseObject(message);
            String method = req.getString("method");
            JSONObject data = req.getJSONObject("data");
            Endpoint self = endpoints.get(conn);
            log.add("ws " + method + (self != null ? " " + self.endpointId : ""));
            JSONObject replyData = new JSONObject();
            int err = 0;
            String errMsg = "";
            if ("channel.join".equals(method)) {
                if (data == null || !appId.equals(data.getString("app_id")) || !appToken.equals(data.getString("token"))) {
                    err = 401;
                    errMsg = "unauthorized";
                } else {
                    Endpoint e = new Endpoint();
                    e.channelId = data.getString("channel_id");
                    e.endpointId = data.getString("endpoint_id");
                    e.deviceId = data.getString("device_id");
                    e.role = data.getString("role");
                    endpoints.put(conn, e);
                    JSONObject ev = new JSONObject();
                    ev.put("endpoint_id", e.endpointId);
                    ev.put("device_id", e.deviceId);
                    ev.put("stat", "join");
                    broadcast(e, "endpoint_stat", ev);
                }
            } else if (self == null) {
                err = 403;
                errMsg = "not joined";
            } else if ("channel.dump".equals(method)) {
                JSONArray list = new JSONArray();
                for (Endpoint e : endpoints.values()) {
                    if (!self.channelId.equals(e.channelId)) {
                        continue;
                    }
                    JSONObject ep = new JSONObject();
                    ep.put("endpoint_id", e.endpointId);
                    ep.put("device_id", e.deviceId);
                    ep.put("role", e.role);
                    ep.put("stream_list", new JSONArray(new ArrayList<Object>(e.streams.values())));
                    list.add(ep);
                }
                replyData.put("endpoint_list", list);
            } else if ("stream.add".equals(method)) {
                JSONObject stream = new JSONObject();
                stream.put("stream_id", data.getString("stream_id"));
                stream.put("type", data.getString("type"));
                stream.put("has_video", data.getBooleanValue("has_video"));
                stream.put("has_audio", data.getBooleanValue("has_audio"));
                self.streams.put(data.getString("stream_id"), stream);
                JSONObject ev = new JSONObject(stream);
                ev.put("endpoint_id", self.endpointId);
                ev.put("stat", "publish");
                broadcast(self, "stream_stat", ev);
            } else if ("stream.delete".equals(method)) {
                String streamId = data.getString("stream_id");
                if (self.streams.remove(streamId) != null) {
                    unpublished(self, streamId);
                }
            } else if ("channel.leave".equals(method)) {
                leave(conn);
            } else if (!"channel.heartbeat".equals(method)) {
                err = 404;
                errMsg = "unknown method";
            }
            JSONObject reply = new JSONObject();
            reply.put("cseq", req.getIntValue("cseq"));
            reply.put("err", err);
            reply.put("err_msg", errMsg);
            reply.put("data", replyData);
            conn.send(reply.toJSONString());
        }

        private void leave(WebSocket conn) {
            Endpoint e = endpoints.remove(conn);
            if (e == null) {
                return;
            }
            for (String streamId : new ArrayList<>(e.streams.keySet())) {
                unpublished(e, streamId);
            }
            JSONObject ev = new JSONObject();
            ev.put("endpoint_id", e.endpointId);
            ev.put("device_id", e.deviceId);
            ev.put("stat", "leave");
            broadcast(e, "endpoint_stat", ev);
        }

        private void unpublished(Endpoint from, String streamId) {
            JSONObject ev = new JSONObject();
            ev.put("endpoint_id", from.endpointId);
            ev.put("stream_id", streamId);
            ev.put("stat", "unpublish");
            broadcast(from, "stream_stat", ev);
        }

        private void broadcast(Endpoint from, String event, JSONObject data) {
            JSONObject msg = new JSONObject();
            msg.put("event", event);
            msg.put("data", data);
            String text = msg.toJSONString();
            for (Map.Entry<WebSocket, Endpoint> entry : endpoints.entrySet()) {
                Endpoint to = entry.getValue();
                if (to != from && from.channelId.equals(to.channelId) && entry.getKey().isOpen()) {
                    entry.getKey().send(text);
                }
            }
        }
    }
}
