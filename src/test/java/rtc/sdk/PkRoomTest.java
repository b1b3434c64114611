/*
 * Runs the RTC SDK's room flow under Robolectric against a local TLS server started once for the
 * class. startServers makes a self-signed key with the JDK keytool and makes the JVM trust it. It
 * then starts the server and publishes its URL and the app credentials as system properties, which
 * joinAsApp reads back. Each test creates an SDK, joins through joinAsApp with an Events listener,
 * and waits with await until a listener flag or the server's view of the room changes. Assertions
 * compare the listener's records with the server's endpointsOf, mixIds and log.
 */
package rtc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;
import rtcserver.RtcStandInServer;

/**
 * The PK link as LivingCameraActivity drives it (initLink / exitRoom), against the RTC servers stand-in.
 * The WebRTC native library does not load on the JVM, so initPingRtcSDK stops at the peer connection
 * factory; room signalling, entry and mixer requests run for real.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PkRoomTest {
    /**
     * The server is built with this same id and token, and the SDK config reads them back from
     * system properties.
     */
    private static final String APP_ID = "app-1";
    private static final String TOKEN = "token-1";
    /**
     * Password of the generated store, used to write it with keytool and to open it as trust store
     * and TLS key.
     */
    private static final char[] PASS = "changeit".toCharArray();
    private static File keyStore;
    private static RtcStandInServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        // A fresh temp directory each run, so keytool never meets an existing store or alias.
        keyStore = Files.createTempDirectory("rtc").resolve("server.p12").toFile();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "rtc", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                .redirectErrorStream(true).start();
        // Any exit code other than 0 fails setup before the server starts.
        assertEquals(0, p.waitFor());
        // The same file becomes the JVM's default trust store, so default TLS clients accept the
        // self-signed certificate. JSSE reads these properties when the default SSLContext is
        // first built, so they have to come first.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The server gets the app id, the token and a TLS context made from the same store.
        server = new RtcStandInServer(APP_ID, TOKEN, RtcStandInServer.tlsContext(keyStore.getPath(), PASS));
        server.start();
        // Published for code under test; joinAsApp itself reads only the app id and token
        // properties.
        System.setProperty("cyveren.server.rtc", server.httpUrl());
        System.setProperty("cyveren.rtc.appId", APP_ID);
        System.setProperty("cyveren.rtc.appToken", TOKEN);
    }

    /**
     * Stops the server and clears only the URL property; the trust store and credential properties
     * stay set for the rest of the JVM.
     */
    @AfterClass
    public static void stopServers() throws Exception {
        server.stop();
        System.clearProperty("cyveren.server.rtc");
    }

    /** Listener that records what the app's PK screen would react to. */
    static class Events implements IRoomListener, IRoomStatusListener {
        /**
         * volatile because await reads these from the test thread while SDK callbacks may set them
         * elsewhere.
         */
        volatile boolean joined;
        /**
         * A counter rather than a flag, so a test can check that onRoomClosed came exactly once.
         */
        volatile int closed;
        /**
         * Entries are a stream id and a user id joined by a slash.
         */
        final List<String> addedStreams = new ArrayList<>();
        final List<String> removedStreams = new ArrayList<>();

        @Override public void onRoomJoinSuccess() { joined = true; }
        @Override public void onRoomClosed(int code) { closed++; }
        @Override public void onRoomCreateSuccess(String rid) { }
        @Override public void onRoomError(int code, String msg) { }
        /**
         * For example, stream s-guest from user guest is recorded as "s-guest/guest".
         */
        @Override public void onStreamAdd(String streamId, StreamInfo info) { addedStreams.add(streamId + "/" + info.getUserId()); }
        @Override public void onStreamRemove(String streamId) { removedStreams.add(streamId); }
        @Override public void onPublishState(boolean b, int code, String msg, String streamId) { }
        @Override public void onRoomUserEnter(String userId, Integer type, String rid) { }
        @Override public void onRoomUserExit(String userId) { }
        @Override public void onStreamAvailable(String streamId) { }
        @Override public void onStreamStats(String streamId, StatsInfo stats) { }
        @Override public void onStreamStatus(String streamId, Integer a, Integer v) { }
        @Override public void onStreamUnAvailable(String streamId, String reason) { }
        @Override public void onStreamUpdate(String streamId, Boolean v, Boolean a, Boolean s) { }
        @Override public void onSubscribeState(String streamId, int code, String msg) { }
    }

    /**
     * Polls every 20 ms for up to 30 seconds, draining the main looper each round. It drains once
     * more after success, so callbacks posted with the final change also run.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** initLink of LivingCameraActivity: SDK, config, init, room manager, join. */
    private static IRoomManager joinAsApp(IPingRtcSDK sdk, Events events, String uid, String roomId) {
        // The entry URL is fixed here; the app id and token come from startServers' properties and
        // fall back to empty strings.
        PingRtcSDKConfig config = new PingRtcSDKConfig();
        config.setEntryUrl("https://rtc.example:6443");
        config.setAppId(System.getProperty("cyveren.rtc.appId", ""));
        config.setAppToken(System.getProperty("cyveren.rtc.appToken", ""));
        // Any Throwable is caught because the native load fails on the JVM; the join still goes
        // ahead without the peer connection factory.
        try {
            sdk.initPingRtcSDK(config);
        } catch (Throwable nativeMissing) {
            // libjingle_peerconnection_so is not there on the JVM
        }
        // One Events object serves as both the room listener and the status listener.
        IRoomManager room = sdk.createRoomManager(events, events);
        room.joinRoom(uid, roomId);
        return room;
    }

    /**
     * Joins room-1 as host-1, checks that the server lists only that endpoint and logged a meeting
     * entry acquire, then leaves.
     */
    @Test
    public void joinsThePkRoomAndLeavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IPingRtcSDK sdk = PingRtcSDK.createPingRtcSDK(app);
        Events events = new Events();
        IRoomManager room = joinAsApp(sdk, events, "host-1", "room-1");

        await(() -> events.joined);
        // A list holding just host-1 shows that no other member was joined.
        assertEquals(Arrays.asList("host-1"), server.endpointsOf("room-1"));
        assertTrue(server.log().contains("POST /v1/apps/" + APP_ID + "/entry/meeting/acquire"));

        room.exitRoom();
        // Leaving counts as done only once the SDK reported the close and the server's room is
        // empty.
        await(() -> events.closed > 0 && server.endpointsOf("room-1").isEmpty());
        // The room manager is released before the SDK is uninitialized.
        sdk.releaseRoomManager();
        sdk.uninitPingRtcSDK();
    }

    /**
     * One exitRoom must give exactly one onRoomClosed.
     */
    @Test
    public void leavingThePkRoomReportsItClosedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IPingRtcSDK sdk = PingRtcSDK.createPingRtcSDK(app);
        Events events = new Events();
        IRoomManager room = joinAsApp(sdk, events, "host-4", "room-4");
        await(() -> events.joined);

        // exitRoom of LivingCameraActivity; each onRoomClosed restarts its RTMP push
        room.exitRoom();
        await(() -> events.closed > 0 && server.endpointsOf("room-4").isEmpty());
        // A further half second plus a looper drain, so a late second close would be counted
        // before the check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.closed);
        sdk.releaseRoomManager();
        sdk.uninitPingRtcSDK();
    }

    @Test
    public void opponentsStreamIsAnnouncedAndRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IPingRtcSDK sdk = PingRtcSDK.createPingRtcSDK(app);
        Events events = new Events();
        IRoomManager room = joinAsApp(sdk, events, "host-2", "room-2");
        await(() -> events.joined);

        // The opponent's client joins the same channel and publishes its camera.
        AtomicReference<Integer> lastErr = new AtomicReference<>();
        WebSocketClient opponent = new WebSocketClient(new URI(server.wssUrl())) {
            @Override public void onOpen(ServerHandshake h) { }
            @Override public void onMessage(String m) {
                com.alibaba.fastjson.JSONObject o = com.alibaba.fastjson.JSON.parseObject(m);
                if (o.containsKey("err")) lastErr.set(o.getIntValue("err"));
            }
            @Override public void onClose(int c, String r, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        // Uses the default SSLContext, which trusts the generated certificate through the
        // trust-store properties.
        opponent.setSocketFactory(SSLContext.getDefault().getSocketFactory());
        assertTrue(opponent.connectBlocking());
        // Joins channel room-2 with the same app id and token, as endpoint and device "guest",
        // with cseq 0.
        opponent.send("{\"cseq\":0,\"method\":\"channel.join\",\"data\":{\"app_id\":\"" + APP_ID + "\",\"token\":\"" + TOKEN
                + "\",\"channel_id\":\"room-2\",\"endpoint_id\":\"guest\",\"device_id\":\"guest\",\"role\":\"normal\"}}");
        // Waits for err 0 before adding a stream. Integer.valueOf(0).equals copes with the null
        // lastErr holds until a reply arrives.
        await(() -> Integer.valueOf(0).equals(lastErr.get()));
        // Adds a camera stream s-guest with video and audio, with cseq 1.
        opponent.send("{\"cseq\":1,\"method\":\"stream.add\",\"data\":{\"type\":\"camera\",\"stream_id\":\"s-guest\","
                + "\"has_video\":true,\"has_audio\":true}}");

        // The host should record it as "s-guest/guest": the stream id and the opponent's endpoint
        // id.
        await(() -> events.addedStreams.contains("s-guest/guest"));

        // Closing the socket alone is expected to make the host hear that s-guest was removed.
        opponent.closeBlocking();
        await(() -> events.removedStreams.contains("s-guest"));

        room.exitRoom();
        await(() -> events.closed > 0);
        sdk.releaseRoomManager();
    }

    /**
     * Starts a mix for room-3 to one RTMP URL at 1440 by 1280 and checks that the server holds
     * that mix id. It then stops the mix and checks that the server's list is empty.
     */
    @Test
    public void mixRelaysThePkAndStopsOnExit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IPingRtcSDK sdk = PingRtcSDK.createPingRtcSDK(app);
        Events events = new Events();
        IRoomManager room = joinAsApp(sdk, events, "host-3", "room-3");
        await(() -> events.joined);
        // Waits until the server logged the MCU entry acquire, then pauses 200 ms before asking
        // for a mix.
        await(() -> server.log().contains("POST /v1/apps/" + APP_ID + "/entry/mcu/acquire"));
        Thread.sleep(200);

        AtomicReference<String> mixId = new AtomicReference<>();
        // The callback stores the id on success or "failed" otherwise. A failure still ends the
        // wait and then fails the next equality check.
        room.mixStart("room-3", new ArrayList<>(Arrays.asList("rtmp://push.example/live/1&pubpri=1")), 1440, 1280,
                "host-3", (code, id) -> mixId.set(code.isSuccess() ? id : "failed"));
        await(() -> mixId.get() != null);
        // The server must hold exactly this one mix, under the id the callback returned.
        assertEquals(Arrays.asList(mixId.get()), server.mixIds());

        AtomicReference<String> stopped = new AtomicReference<>();
        room.mixStop(mixId.get(), (code, result) -> stopped.set(result));
        await(() -> stopped.get() != null);
        // mixStop's callback reports "success" as its result string.
        assertEquals("success", stopped.get());
        assertTrue(server.mixIds().isEmpty());
        assertFalse(server.log().isEmpty());

        room.exitRoom();
        await(() -> events.closed > 0);
        sdk.releaseRoomManager();
    }
}
