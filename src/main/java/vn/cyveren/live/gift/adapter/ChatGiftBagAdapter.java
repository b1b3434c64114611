/*
 * Shows gift-bag items with the portrait item layout. Binding, checking and release all come from
 * ChatGiftHorizontalBagAdapter. Only onCreateViewHolder is replaced, and it uses its own reference
 * to the same inflater passed to the parent.
 */
package vn.cyveren.live.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;

/** The portrait gift panel's bag: the landscape panel's bag adapter on the portrait item layout. */
public class ChatGiftBagAdapter extends ChatGiftHorizontalBagAdapter {
    private final LayoutInflater inflater;

    public ChatGiftBagAdapter(final Context context, LayoutInflater inflater, List<ChatReceiveGiftBagBean> list, RecyclerView parent) {
        super(context, inflater, list, parent);
        this.inflater = inflater;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the inflated layout differs here; the parent's Vh binds it, so this layout needs
        // the views that holder looks up.
        return new Vh(inflater.inflate(R.layout.item_chat_bag_gift, parent, false));
    }
}
