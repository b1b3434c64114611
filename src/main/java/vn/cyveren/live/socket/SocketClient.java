/*
 * Keeps one Socket.IO connection for the live rooms, rebuilt by initSockt with the current uid and
 * token in the query string. Socket events arrive off the main thread; the connect event and each
 * parsed "broadcast" payload are posted to the main looper, where the listener last given to
 * setMessageListener receives them. getSocket returns null until initSockt has built a socket.
 */
package vn.cyveren.live.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import vn.cyveren.live.net.APIService;
import vn.cyveren.live.net.ServerSetting;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The live rooms' Socket.IO connection: SocketSendUtils emits on it, and each "broadcast" that arrives is handed,
 * by its action, to the one current SocketMessageListener on the main thread.
 */
public class SocketClient {
    private static final String TAG = "SocketClient";
    /**
     * Created lazily in getInstance, which is synchronized so concurrent first calls cannot create
     * two instances.
     */
    private static SocketClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private Socket socket;
    private SocketMessageListener messageListener;

    public static synchronized SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    /** Connects again as the current user, or as the guest when nobody is signed in. */
    public synchronized void initSockt() {
        if (socket != null) {
            // Removing the handlers before disconnecting stops the old socket from delivering
            // events after it is replaced.
            socket.off();
            socket.disconnect();
            socket = null;
        }
        IO.Options options = new IO.Options();
        options.query = "uid=" + UserInfoUtils.getInstance().getUid() + "&token=" + UserInfoUtils.getInstance().getToken();
        try {
            Socket s = IO.socket(ServerSetting.url(APIService.IP_API, "socket"), options);
            s.on(Socket.EVENT_CONNECT, args -> mainHandler.post(() -> {
                if (messageListener != null) messageListener.onSocketConnect();
            }));
            s.on("broadcast", args -> {
                // Null or missing payloads are dropped; the JSON is parsed into a MessageBean
                // before being posted to the main thread.
                if (args.length > 0 && args[0] != null) dispatch(gson.fromJson(args[0].toString(), MessageBean.class));
            });
            s.connect();
            // Assigned only on success, so a bad URL leaves socket null after any old one was torn
            // down.
            socket = s;
        } catch (URISyntaxException e) {
            Log.e(TAG, "bad socket url", e);
        }
    }

    /** The socket, or null before initSockt. */
    public Socket getSocket() {
        return socket;
    }

    public void setMessageListener(SocketMessageListener listener) {
        messageListener = listener;
    }

    private void dispatch(MessageBean bean) {
        mainHandler.post(() -> {
            // Read when the posted task runs, so a listener replaced or cleared in the meantime
            // decides who, if anyone, gets the message.
            SocketMessageListener listener = messageListener;
            if (listener == null || bean == null) return;
            // A null action becomes "" so the string switch cannot throw; it and any unrecognised
            // action fall to onSystemMessage.
            String action = bean.getAction() == null ? "" : bean.getAction();
            switch (action) {
                case "SocketActionRoomMessage":
                    listener.onRoomMessage(bean);
                    break;
                case "SocketActionVideoMessage":
                    listener.onVideoRoomMessage(bean);
                    break;
                case "SocketActionBroadcastStreamer":
                    listener.onBroadcastStreamer(bean);
                    break;
                case "SocketActionRoomNotification":
                    listener.onRoomNotification(bean);
                    break;
                default:
                    listener.onSystemMessage(bean);
            }
        });
    }
}
