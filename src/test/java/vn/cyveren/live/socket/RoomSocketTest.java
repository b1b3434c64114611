package vn.cyveren.live.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The room socket: the app's SocketClient joins a room on the socket's stand-in as a live screen joins it,
 * its chat reaches another member of the room, and that member's message reaches the app's SocketMessageListener.
 * The other member is a plain Socket.IO client speaking the same "broadcast" messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSocketTest {
    private StandIns standIns;
    /**
     * Second room member; it stays null until the test creates it, hence the null check in stop.
     */
    private Socket other;

    @Before
    public void start() throws Exception {
        standIns = StandIns.all(new File("src/test/resources/core"));
        // a fresh client for this run's stand-in (the singleton outlives a test)
        Field instance = SocketClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target is how a static field is written through reflection. The next getInstance
        // then builds a new client.
        instance.set(null, null);
    }

    @After
    public void stop() {
        Socket socket = SocketClient.getInstance().getSocket();
        if (socket != null) {
            // off() drops every listener before disconnecting, so no late event from this socket
            // reaches a later test's listener.
            socket.off();
            socket.disconnect();
        }
        if (other != null) {
            other.disconnect();
        }
        // Clears the user that the test signed in, since UserInfoUtils is a singleton too.
        UserInfoUtils.getInstance().setUserModel(null);
        standIns.close();
    }

    /**
     * Polls for up to 30 s. Each round runs queued main-looper tasks, so callbacks posted there
     * can run, then sleeps 10 ms to let the socket's own threads work. It fails naming the
     * callback that never came.
     */
    private static void await(Map<String, MessageBean> got, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!got.containsKey(name) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(name + " never called", got.containsKey(name));
    }

    @Test
    public void roomMessagesGoBothWays() throws Exception {
        // before any connection, leaving a room or chatting does nothing
        SocketSendUtils.leaveRoom("r1", "l1");
        // Without a connection, sendRoomMessage returns null, which is the signal that nothing was
        // sent.
        assertNull(SocketSendUtils.sendRoomMessage("r1", "lost", "l1", 0, 0, 0));

        UserInfoModel user = new UserInfoModel();
        user.setId("u7");
        user.setNickName("Anh");
        UserInfoUtils.getInstance().setUserModel(user);
        Map<String, MessageBean> got = new ConcurrentHashMap<>();
        // The proxy implements every listener method by storing its first argument under the
        // method's name. Calls with no arguments store an empty MessageBean, because a
        // ConcurrentHashMap cannot hold null values.
        SocketMessageListener listener = (SocketMessageListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SocketMessageListener.class}, (proxy, method, args) -> {
                    got.put(method.getName(), args == null ? new MessageBean() : (MessageBean) args[0]);
                    return null;
                });
        SocketClient.getInstance().setMessageListener(listener);
        SocketClient.getInstance().initSockt();
        await(got, "onSocketConnect");
        // The join is sent only after onSocketConnect, so it goes out on a live connection.
        SocketSendUtils.joinRoom("r1", "l1");

        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        other = IO.socket(standIns.socket.url());
        other.on("broadcast", args -> received.add((JSONObject) args[0]));
        other.connect();
        other.emit("broadcast", new JSONObject().put("action", "SocketActionJoinRoom").put("roomId", "r1"));
        long end = System.currentTimeMillis() + 30_000;
        while (standIns.socket.roomSize("r1") < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(2, standIns.socket.roomSize("r1"));

        // A non-null result means the app actually emitted the chat.
        assertNotNull(SocketSendUtils.sendRoomMessage("r1", "hello", "l1", 0, 0, 0));
        JSONObject chat = received.poll(30, TimeUnit.SECONDS);
        assertNotNull(chat);
        assertEquals("SocketActionRoomMessage", chat.getString("action"));
        assertEquals("hello", chat.getJSONObject("chat").getString("message"));
        // The sender id comes from the signed-in user set above, u7.
        assertEquals("u7", chat.getJSONObject("chat").getJSONObject("sender").getString("id"));

        // The reply names room r1 in its chat object, as the app's own room messages do.
        other.emit("broadcast", new JSONObject().put("action", "SocketActionRoomMessage")
                .put("chat", new JSONObject().put("roomId", "r1").put("message", "hi")));
        await(got, "onRoomMessage");
        assertEquals("hi", got.get("onRoomMessage").getChat().getMessage());
    }
}
