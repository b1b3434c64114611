/*
 * Binds a list of effect buttons to the selectable tiles of the base adapter, resolving each title
 * from a string resource. A tap moves the highlight to that row and then reports the item and
 * position to the listener.
 */
package com.bytedance.labcv.effect.adapter;

import android.content.Context;

import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.util.List;

public class EffectButtonRVAdapter extends SelectItemRVAdapter<EffectButtonItem> {

    private final List<EffectButtonItem> mItems;
    private OnItemClickListener mListener;

    public EffectButtonRVAdapter(Context context, List<EffectButtonItem> items) {
        super(context);
        mItems = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EffectButtonItem item = mItems.get(position);
        // `getTitle()` is a string resource id, resolved here through the item view's context.
        onBindViewHolderInternal(holder, position == mSelect, item.getIcon(), holder.itemView.getContext().getString(item.getTitle()));

        holder.itemView.setOnClickListener(view -> {
            setSelect(position);
            // `setListener` must be called before the first tap, because the listener is not
            // null-checked.
            mListener.onItemClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(EffectButtonItem effectButtonItem,int position);
    }
}
