/*
 * Runs a TLS websocket that exchanges JSON text with a server. Outgoing messages are stamped with
 * an increasing "cseq", and their callbacks wait in a map until a reply with the same number
 * arrives. Incoming messages carrying "event" go to the listener instead. connect() installs the
 * TLS socket factory before connecting, and socket open, close and error are passed to the
 * listener.
 */
package rtc.sdk.ws;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import rtc.sdk.util.Logger;

public class SocketIoClient extends WebSocketClient {

    public static final String TAG = "SocketIoClient2";
    /**
     * Starts at 0 and advances only after a message is actually sent.
     */
    private int sequence;
    /**
     * Shared with the socket's receiving thread, so all access holds this object's lock.
     */
    private HashMap<Integer, AckCallback> callbacks = new HashMap<>();
    private SocketEventListener2 listener;

    public SocketIoClient(SocketEventListener2 listener, URI uri) {
        super(uri);
        this.listener = listener;
    }

    /**
     * Returns false without sending or advancing when closed; e.g. the first two sends get cseq 0
     * and 1. The callback is stored before send so an immediate reply finds it.
     */
    public synchronized boolean sendMessage(JSONObject jsonObject, AckCallback callback) {
        if (isOpen()) {
            try {
                jsonObject.put("cseq", sequence);
            } catch (Exception ignored) {
            }

            Logger.log(TAG + " sendMessage: " + jsonObject.toString());
            if (callback != null) {
                callbacks.put(sequence, callback);
            }
            send(jsonObject.toString());
            sequence++;
            return true;
        }
        return false;
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        // Makes the TLS handshake check the server hostname against its certificate.
        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
    }

    @Override
    public void connect() {
        Logger.log(TAG + " connect");
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Use the platform's default trust managers to verify the server certificate.
            sslContext.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // The factory must be set before super.connect(), or the connection would not use this TLS
        // context.
        this.setSocketFactory(sslContext.getSocketFactory());
        super.connect();
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        Logger.log(TAG + " onOpen");
        try {
            HttpsURLConnection.getDefaultHostnameVerifier();
            // Failures here are only printed, so onConnected still runs.
            Logger.log(TAG + "Success found hostname verifier: " + ((SSLSocket) getSocket()).getSession().getPeerPrincipal());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onConnected(false);
        }
    }

    @Override
    public void onMessage(String message) {

        Logger.log(TAG + " onMessage: " + message);

        try {
            JSONObject testJsonObject = new JSONObject(message);
            // A message with both fields is treated only as an event; missing or non-object data
            // becomes an empty string.
            if (testJsonObject.has("event")) {
                String event = testJsonObject.getString("event");
                if (event != null && !event.isEmpty()) {
                    JSONObject dataObj = testJsonObject.optJSONObject("data");
                    String data = dataObj != null ? dataObj.toString() : "";
                    listener.onEvent(event, data);
                }
            } else if (testJsonObject.has("cseq")) {
                int cseq = testJsonObject.getInt("cseq");
                AckCallback callback;
                // The callback runs outside the lock, so sendMessage on other threads is not
                // blocked meanwhile.
                synchronized (this) {
                    callback = callbacks.get(cseq);
                }
                if (callback != null) {
                    JSONObject dataObj = testJsonObject.optJSONObject("data");
                    String data = dataObj != null ? dataObj.toString() : "";
                    callback.onResponse(testJsonObject.getInt("err"), testJsonObject.getString("err_msg"), data);
                    synchronized (this) {
                        // Removed after answering, so each cseq is answered once; replies with
                        // unknown numbers are ignored.
                        callbacks.remove(cseq);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(int i, String s, boolean b) {
        Logger.log(TAG + " onClose: " + s);
        if (listener != null) {
            listener.onDisconnected(s);
        }
    }

    @Override
    public void onError(Exception e) {
        Logger.log(TAG + " onError: " + e);
        if (listener != null) {
            listener.onClose(e.getMessage());
        }
    }

}
