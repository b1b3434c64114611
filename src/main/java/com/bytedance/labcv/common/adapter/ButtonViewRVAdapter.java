/*
 * A RecyclerView adapter that shows each ButtonItem as a ButtonView with its icon and title
 * string. It reports clicks to an optional listener with the item and its current position. The
 * width of each button is fixed when its view is created, from the parent's width at that moment.
 */
package com.bytedance.labcv.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.labcv.common.model.ButtonItem;
import com.bytedance.labcv.common.view.ButtonView;

import java.util.List;

/**
 * A row of ButtonViews, one per item. With fitCount > 0 the buttons share the row's width so that
 * fitCount of them fill it.
 */
public class ButtonViewRVAdapter<T extends ButtonItem> extends RecyclerView.Adapter<ButtonViewRVAdapter.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected List<T> mItemList;
    protected OnItemClickListener<T> mListener;
    /**
     * 0 or less means that buttons take their natural width.
     */
    private final int mFitCount;

    public ButtonViewRVAdapter(List<T> itemList, OnItemClickListener<T> listener) {
        this(itemList, listener, 0);
    }

    public ButtonViewRVAdapter(List<T> itemList, OnItemClickListener<T> listener, int fitCount) {
        mItemList = itemList;
        mListener = listener;
        mFitCount = fitCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonView view = new ButtonView(parent.getContext());
        // Example: a parent 1080 px wide with fitCount 4 gives 270 px per button. Integer division
        // drops the remainder, so with 7 buttons they share 1078 px. Before layout the parent
        // width is 0, so WRAP_CONTENT is used.
        int width = mFitCount > 0 && parent.getWidth() > 0
                ? parent.getWidth() / mFitCount : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        T item = mItemList.get(position);
        holder.bv.setIcon(item.getIcon());
        // A title of 0 means there is no string resource, and the button shows empty text.
        holder.bv.setTitle(item.getTitle() == 0 ? "" : holder.bv.getContext().getString(item.getTitle()));
        holder.bv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so that after
                // inserts or removals the click reports the item that is shown now. NO_POSITION
                // during a pending change is ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(mItemList.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mItemList == null ? 0 : mItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ButtonView bv;

        public ViewHolder(ButtonView view) {
            super(view);
            bv = view;
        }
    }
}
