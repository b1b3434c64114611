/*
 * Lists a fixed set of gift counts as tappable text items. Each bound TextView carries its
 * position as a tag. One listener, shared by every holder, reads that tag back and hands the count
 * string and the position to the listener set through setOnItemClickListener.
 */
package vn.cyveren.live.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.interfaces.OnItemClickListener;

/**
 * The counts a gift can be sent in, for the gift panel's count picker.
 */
public class ChatGiftCountAdapter extends RecyclerView.Adapter<ChatGiftCountAdapter.Vh> {
    /**
     * Array order is display order, and positions index straight into this array, both when
     * binding and on click.
     */
    private static final String[] COUNTS = {"1", "10", "66", "99", "188", "520", "1314"};
    private LayoutInflater mInflater;
    private OnItemClickListener<String> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;

    public ChatGiftCountAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Taps made before a listener is set are dropped.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(COUNTS[position], position);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_gift_count, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.mText.setText(COUNTS[position]);
        // The tag is rewritten on every bind, so a recycled view always reports the position it
        // now shows.
        holder.mText.setTag(position);
    }

    @Override
    public int getItemCount() {
        return COUNTS.length;
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mText;

        public Vh(View itemView) {
            super(itemView);
            // The item layout's root must itself be the TextView.
            mText = (TextView) itemView;
            // All holders share the single listener built in the constructor, which exists before
            // any holder is created.
            mText.setOnClickListener(mOnClickListener);
        }
    }
}
