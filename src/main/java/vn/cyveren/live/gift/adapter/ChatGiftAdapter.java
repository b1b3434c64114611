/*
 * Shows one page of gifts and keeps at most one of them checked, tracked by mCheckedPosition. A
 * tap on a gift's radio button unchecks the previous gift and checks the new one with payload-only
 * rebinds. It then starts the pulse on the new gift's icon and reports the gift to the
 * ActionListener. When this page had nothing checked, onCancel is called first, so the owner can
 * clear other pages with cancelChecked. release stops the pulse and drops both listeners.
 */
package vn.cyveren.live.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.widget.MyRadioButton;

/**
 * One page of the gift grid (item layout item_chat_gift or item_chat_gift_horizontal). One gift
 * at a time is checked; its icon pulses until it is unchecked.
 */
public class ChatGiftAdapter extends RecyclerView.Adapter<ChatGiftAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used to find the holder of a just-checked position so its icon can start pulsing.
     */
    private RecyclerView mParent;
    private List<ChatReceiveGiftBean> mList;
    private int mItemLayout;
    private View.OnClickListener mOnClickListener;
    private ActionListener mActionListener;
    /**
     * -1 means nothing on this page is checked.
     */
    private int mCheckedPosition = -1;
    private ScaleAnimation mAnimation;
    /**
     * The icon that is pulsing now, held so that cancelChecked and release can stop it.
     */
    private View mAnimView;

    public ChatGiftAdapter(Context context, LayoutInflater inflater, List<ChatReceiveGiftBean> list, RecyclerView parent, int itemLayout) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        mParent = parent;
        mItemLayout = itemLayout;

        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the adapter position that setData stored on the radio button.
                int position = (int) tag;
                // Tapping the gift that is already checked changes nothing, so a gift cannot be
                // unchecked this way.
                if (position == mCheckedPosition) {
                    return;
                }
                // Nothing checked on this page: let the listener clear the other pages
                if (!cancelChecked()) {
                    if (mActionListener != null) {
                        mActionListener.onCancel();
                    }
                }
                mCheckedPosition = position;
                // The "payload" argument makes setData skip reloading the icon and text and
                // refresh only the tag and the check state.
                notifyItemChanged(position, "payload");
                // Null when the row is not laid out on screen; in that case no pulse starts.
                Vh holder = (Vh) mParent.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.mIcon.startAnimation(mAnimation);
                    mAnimView = holder.mIcon;
                }
                if (mActionListener != null) {
                    mActionListener.onItemChecked(mList.get(position));
                }
            }
        };

        // Scales the icon between 90% and 110% around its centre, 400 ms each way, reversing until
        // clearAnimation stops it.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(mItemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position), position, null);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        // Only the first payload is looked at; any payload at all means a refresh of the check
        // state only.
        holder.setData(mList.get(position), position, payloads.isEmpty() ? null : payloads.get(0));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Unchecks the checked gift of this page; false when none was checked. */
    public boolean cancelChecked() {
        // The bounds check also covers a list that has shrunk since the gift was checked.
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            if (mAnimView != null) {
                mAnimView.clearAnimation();
                mAnimView = null;
            }
            int position = mCheckedPosition;
            mCheckedPosition = -1;
            // Rebinds only the old row's radio state through the payload path.
            notifyItemChanged(position, "payload");
            return true;
        }
        return false;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        mOnClickListener = null;
        mActionListener = null;
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mPrice = itemView.findViewById(R.id.price);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            // All holders share one listener, which finds the row from the button's tag.
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        @SuppressLint("SetTextI18n")
        void setData(ChatReceiveGiftBean bean, int position, Object payload) {
            // A null payload is a full bind that loads the icon, name and price; with a payload
            // only the tag and check state below are refreshed.
            if (payload == null) {
                GlideUtils.setImage(mContext, bean.getIcon(), mIcon);
                mName.setText(bean.getTitle());
                mPrice.setText(String.valueOf(bean.getPrice()));
            }
            // The tag is rewritten on every bind because recycled holders move between positions.
            mRadioButton.setTag(position);
            mRadioButton.doChecked(position == mCheckedPosition);
        }
    }

    public interface ActionListener {
        void onItemChecked(ChatReceiveGiftBean bean);

        void onCancel();
    }
}
