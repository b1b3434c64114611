package vn.cyveren.live.chat.bus;

import vn.cyveren.live.chat.models.Message;

/**
 * EventBus event: a chat message arrived (posted by ImUtil.onRecvNewMessage, read by the chat screens).
 */
public class ChatMessageBus {
    public Message message;

    public ChatMessageBus(Message message) {
        this.message = message;
    }
}
