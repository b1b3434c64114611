/*
 * Binds effect buttons in a button-view list and marks the highlighted one as the parent's
 * selected child, or as position 0 when the parent has no selection. When point mode is on, a
 * selected item whose available item has any positive intensity shows a dot. Clicks pass the
 * holder's current adapter position to the listener.
 */
package com.bytedance.labcv.effect.adapter;

import android.view.View;

import com.bytedance.labcv.common.adapter.ButtonViewRVAdapter;
import com.bytedance.labcv.common.view.ButtonView;
import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.util.List;

public class EffectButtonViewRVAdapter extends ButtonViewRVAdapter<EffectButtonItem> {
    private boolean mShouldPointOn;

    public EffectButtonViewRVAdapter(List<EffectButtonItem> itemList, OnItemClickListener onItemClickListener) {
        super(itemList, onItemClickListener);
    }

    public EffectButtonViewRVAdapter(List<EffectButtonItem> itemList, OnItemClickListener onItemClickListener, int fitCount) {
        super(itemList, onItemClickListener, fitCount);
    }

    public void setShouldPointOn(boolean shouldPointOn) {
        mShouldPointOn = shouldPointOn;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EffectButtonItem item = mItemList.get(position);
        ButtonView buttonView = holder.bv;
        buttonView.setMarqueue(false);
        // Example: if the parent's `getSelectChild()` is null, only the row at position 0 is
        // highlighted.
        holder.bv.change(item == item.getParent().getSelectChild() || (item.getParent().getSelectChild() == null && position == 0));
        boolean showPoint = false;
        // The dot appears once any intensity is above zero: `{0, 0.3}` sets `otherOne` false and
        // shows it, while `{0, 0}` or an empty array leaves `otherOne` true and hides it.
        if(mShouldPointOn){
            if(item.getAvailableItem() != null && item.isSelected()){
                boolean otherOne = true;
                float[] intensitys  = item.getAvailableItem().getIntensityArray();
                for (float intensity : intensitys){
                    if(intensity > 0){
                        otherOne = false;
                        break;
                    }
                    otherOne = true;
                }
                showPoint = !otherOne;
            }
        }
        // An item with this id whose first intensity is exactly 0.5 never shows a dot, whatever
        // the point mode or the loop above decided.
        if(item.getId() == 198144 && item.getIntensityArray()[0] == 0.5){
            showPoint = false;
        }
        holder.bv.pointChange(showPoint);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time with `getAdapterPosition()`, so the reported
                // index stays current after the list shifts.
                mListener.onItemClick(item,holder.getAdapterPosition());
            }
        });
    }
}
