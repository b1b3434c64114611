/*
 * Callbacks for socket connection changes, named server events and raw messages;
 * WebSocketRTCClient implements them and hands itself to SocketIoClient.
 */
package rtc.sdk.ws;

import org.json.JSONArray;

public interface SocketEventListener2 {
    void onEvent(String eventType, String msg);
    void onUserStatus(JSONArray userStatus);
    void onConnected(boolean reconnect);
    void onOpen();
    void onClose(String reason);
    void onRawMessage(JSONArray array);
    void onDisconnected(String errMsg);
}
