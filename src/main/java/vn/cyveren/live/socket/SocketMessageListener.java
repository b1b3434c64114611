/*
 * Callbacks for socket events: five message kinds, each handed a MessageBean, plus a connect
 * notice with no arguments.
 */
package vn.cyveren.live.socket;

public interface SocketMessageListener {
    void onRoomMessage(MessageBean msg);
    void onVideoRoomMessage(MessageBean msg);
    void onBroadcastStreamer(MessageBean msg);
    void onRoomNotification(MessageBean msg);
    void onSystemMessage(MessageBean msg);
    void onSocketConnect();
}
