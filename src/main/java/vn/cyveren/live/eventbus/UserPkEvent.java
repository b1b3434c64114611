/*
 * Pairs a socket MessageBean with an int messageType; it holds the same two kinds of value as
 * PkEventBus, with the constructor arguments in reversed order.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.socket.MessageBean;

public class UserPkEvent {
    public MessageBean messageBean;
    public int messageType;

    public UserPkEvent(MessageBean messageBean, int messageType) {
        this.messageBean = messageBean;
        this.messageType = messageType;
    }
}
