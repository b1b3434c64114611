/*
 * Callback through which a chat item hands its clicked MessageBean to a listener.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.socket.MessageBean;

public interface ChatClickLinstener {
    void onChatClick(MessageBean message);
}
