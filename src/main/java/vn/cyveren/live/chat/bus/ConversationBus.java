package vn.cyveren.live.chat.bus;

import java.util.List;

import vn.cyveren.live.chat.models.ConversationInfo;

/**
 * EventBus event: conversations changed (posted by ImUtil.onConversationChanged, read by the messages screen).
 */
public class ConversationBus {
    public List<ConversationInfo> conversationInfo;

    public ConversationBus(List<ConversationInfo> conversationInfo) {
        this.conversationInfo = conversationInfo;
    }
}
