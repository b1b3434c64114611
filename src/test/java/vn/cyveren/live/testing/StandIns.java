package vn.cyveren.live.testing;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Properties;

import com.appsflyer.AppsFlyerLib;

import imserver.ImServer;
import server.BackendServer;
import server.RoomSocketServer;
import server.S3Server;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.net.ServerSetting;

/**
 * Starts the stand-in servers of stubs/server on free ports of 127.0.0.1 and points the app at them through
 * {@link ServerSetting}'s properties ({@code cyveren.server} for the HTTP backends, {@code cyveren.server.socket}
 * for the room socket, {@code cyveren.server.im} for the IM server, {@code cyveren.server.appsflyer} for
 * AppsFlyer's own backend stand-in over HTTPS, {@code cyveren.server.s3} for AWS's stand-in); {@link #close()} stops them and puts the properties back as they were.
 * Tests bring their own data folder.
 */
public final class StandIns implements AutoCloseable {
    public static final String SOCKET = "socket";
    public static final String IM = "im";
    /** AppsFlyer's hosts: a backend stand-in of their own, over HTTPS, as AppsFlyer speaks nothing else. */
    public static final String APPSFLYER = "appsflyer";
    /** The AWS SDK's S3 endpoint (UploadUtils). */
    public static final String S3 = "s3";
    private static S3Server s3Server;

    /** The HTTP backends' stand-in: {@code backend.requests()} holds what the app sent. */
    public final BackendServer backend;
    /** AppsFlyer's stand-in (the same data folder, HTTPS): {@code appsflyer.requests()} holds what AppsFlyer sent. */
    public final BackendServer appsflyer;
    /** AWS's stand-in (S3 and the Cognito Identity step), one for the whole run: {@code s3.object(path)} holds uploads. */
    public final S3Server s3;
    /** The room socket's stand-in, or null when not started. */
    public final RoomSocketServer socket;
    /** The IM server's stand-in, or null when not started. */
    public final ImServer im;
    private final Properties before;

    private StandIns(BackendServer backend, BackendServer appsflyer, S3Server s3, RoomSocketServer socket, ImServer im,
                     Properties before) {
        this.backend = backend;
        this.appsflyer = appsflyer;
        this.s3 = s3;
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
        BackendServer appsflyer = BackendServer.start(data, log);
        String tls;
        try {
            tls = appsflyer.startTls(LocalTls.server());
        } catch (Exception e) {
            backend.stop();
            appsflyer.stop();
            throw new IOException(e);
        }
        RoomSocketServer socket = null;
        ImServer im = null;
        try {
            if (withSocket) {
                socket = RoomSocketServer.start();
                im = ImServer.start();
            }
        } catch (IOException | RuntimeException e) {
            backend.stop();
            appsflyer.stop();
            if (socket != null) {
                socket.stop();
            }
            throw e;
        }
        Properties before = new Properties();
        for (String key : new String[]{ServerSetting.PROPERTY, ServerSetting.PROPERTY + "." + SOCKET,
                ServerSetting.PROPERTY + "." + IM, ServerSetting.PROPERTY + "." + APPSFLYER,
                ServerSetting.PROPERTY + "." + S3}) {
            before.setProperty(key, System.getProperty(key, ""));
        }
        System.setProperty(ServerSetting.PROPERTY, backend.url());
        System.setProperty(ServerSetting.PROPERTY + "." + APPSFLYER, tls);
        System.setProperty(ServerSetting.PROPERTY + "." + S3, s3().url());
        // AppsFlyer (FID.init, CensusUtils) names its hosts as https://<prefix><service>.<host name>/...: with the host
        // name "@<host>:<port>" of the setting, "<service>." is user info and its requests come here. The app's start-up
        // (AppsflyerController.init) set it from the setting of that moment; kept after close.
        AppsFlyerLib.getInstance().setHost("", "@" + tls.replaceFirst("^[a-z]+://", ""));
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
        return new StandIns(backend, appsflyer, s3(), socket, im, before);
    }

    /**
     * The AWS stand-in, started at the first call of the run. The SDK's Cognito Identity client, which AWSMobileClient
     * makes inside, takes its endpoint from the SDK's own setting, a regions file (read once a run): it names this
     * server as the region's cognito-identity host.
     */
    private static synchronized S3Server s3() throws IOException {
        if (s3Server == null) {
            try {
                s3Server = S3Server.start(LocalTls.server());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
            File regions = File.createTempFile("aws-regions", ".xml");
            regions.deleteOnExit();
            java.nio.file.Files.write(regions.toPath(), ("<XmlFile><Regions><Region><Name>ap-southeast-1</Name>"
                    + "<Domain>amazonaws.com</Domain><Endpoint><ServiceName>cognito-identity</ServiceName>"
                    + "<Http>false</Http><Https>true</Https><Hostname>127.0.0.1:" + s3Server.port() + "</Hostname>"
                    + "</Endpoint></Region></Regions></XmlFile>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.getPath());
        }
        return s3Server;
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
        appsflyer.stop();
        if (socket != null) {
            socket.stop();
        }
        if (im != null) {
            im.stop();
        }
    }
}
