package vn.cyveren.live.testing;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Properties;

import com.appsflyer.AppsFlyerLib;

import imserver.ImServer;
import server.BackendServer;
import server.RoomSocketServer;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.net.ServerSetting;

/**
 * Starts the stand-in servers of stubs/server on free ports of 127.0.0.1 and points the app at them through
 * {@link ServerSetting}'s properties ({@code cyveren.server} for the HTTP backends, {@code cyveren.server.socket}
 * for the room socket, {@code cyveren.server.im} for the IM server); {@link #close()} stops them and puts the properties back as they were. Tests bring their own data folder.
 */
public final class StandIns implements AutoCloseable {
    public static final String SOCKET = "socket";
    public static final String IM = "im";

    /** The HTTP backends' stand-in: {@code backend.requests()} holds what the app sent. */
    public final BackendServer backend;
    /** The room socket's stand-in, or null when not started. */
    public final RoomSocketServer socket;
    /** The IM server's stand-in, or null when not started. */
    public final ImServer im;
    private final Properties before;

    private StandIns(BackendServer backend, RoomSocketServer socket, ImServer im, Properties before) {
        this.backend = backend;
        this.socket = socket;
        this.im = im;
        this.before = before;
    }

    /** The HTTP stand-in answering from {@code data}, requests recorded in memory only. */
    public static StandIns backend(File data) throws IOException {
        return start(data, null, false);
    }

    /** The HTTP stand-in answering from {@code data}, the room socket's and the IM server's stand-ins. */
    public static StandIns all(File data) throws IOException {
        return start(data, null, true);
    }

    /**
     * Starts the HTTP stand-in (and the room socket's and the IM server's when {@code withSocket}); {@code log}, when
     * not null, also gets every request as a JSON line.
     */
    public static StandIns start(File data, File log, boolean withSocket) throws IOException {
        BackendServer backend = BackendServer.start(data, log);
        RoomSocketServer socket = null;
        ImServer im = null;
        try {
            if (withSocket) {
                socket = RoomSocketServer.start();
                im = ImServer.start();
            }
        } catch (IOException | RuntimeException e) {
            backend.stop();
            if (socket != null) {
                socket.stop();
            }
            throw e;
        }
        Properties before = new Properties();
        for (String key : new String[]{ServerSetting.PROPERTY, ServerSetting.PROPERTY + "." + SOCKET, ServerSetting.PROPERTY + "." + IM}) {
            before.setProperty(key, System.getProperty(key, ""));
        }
        System.setProperty(ServerSetting.PROPERTY, backend.url());
        // AppsFlyer (FID.init, CensusUtils) names its hosts as https://<prefix><service>.<host name>/...: with the host
        // name "@<host>:<port>" of the setting, "<service>." is user info and its requests come here. Kept after close.
        AppsFlyerLib.getInstance().setHost("", "@" + ServerSetting.url("https://appsflyer.com").replaceFirst("^[a-z]+://", ""));
        // RetrofitClient builds its services once, on the setting of that moment: the next use builds them on this one
        try {
            Field instance = RetrofitClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (socket != null) {
            System.setProperty(ServerSetting.PROPERTY + "." + SOCKET, socket.url());
        }
        if (im != null) {
            System.setProperty(ServerSetting.PROPERTY + "." + IM, im.url());
        }
        return new StandIns(backend, socket, im, before);
    }

    @Override
    public void close() {
        // back to what the run set before (the tests' default points every backend at a closed local port)
        for (String key : before.stringPropertyNames()) {
            if (before.getProperty(key).isEmpty()) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, before.getProperty(key));
            }
        }
        backend.stop();
        if (socket != null) {
            socket.stop();
        }
        if (im != null) {
            im.stop();
        }
    }
}
