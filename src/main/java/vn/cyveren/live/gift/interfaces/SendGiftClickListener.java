package vn.cyveren.live.gift.interfaces;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

/**
 * The gift panel hands the picked gift and count to the room that sends it.
 */
public interface SendGiftClickListener {
    void onSendClick(ChatReceiveGiftBean bean, String count);

    void onSendClick2(ChatReceiveGiftBagBean bean, String count);
}
