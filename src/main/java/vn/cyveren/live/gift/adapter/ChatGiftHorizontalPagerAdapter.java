package vn.cyveren.live.gift.adapter;

import android.content.Context;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

/**
 * The landscape gift panel's pages: one row of GIFT_COUNT gifts each.
 */
public class ChatGiftHorizontalPagerAdapter extends ChatGiftPagerAdapter {
    private static final int GIFT_COUNT = 8;

    public ChatGiftHorizontalPagerAdapter(Context context, List<ChatReceiveGiftBean> list) {
        super(context, list, GIFT_COUNT, GIFT_COUNT, R.layout.item_chat_gift_horizontal);
    }
}
