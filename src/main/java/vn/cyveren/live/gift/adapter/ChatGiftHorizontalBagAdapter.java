/*
 * Shows one page of bag gifts in a RecyclerView and keeps a single checked item on that page. A
 * tap on an item's radio button unchecks the earlier item through cancelChecked, or asks the
 * listener to clear another page when this one has nothing checked. It then checks the tapped
 * item, starts a looping pulse on its icon and reports the bean to the listener. Check changes are
 * redrawn with a "payload" refresh that only updates the radio button, while a full bind also
 * loads the icon, name and count. mCheckedPosition and mAnimView carry the selection between
 * clicks, and release stops the pulse and drops the list and listeners.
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
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.widget.DrawableTextView;
import vn.cyveren.live.widget.MyRadioButton;

public class ChatGiftHorizontalBagAdapter extends RecyclerView.Adapter<ChatGiftHorizontalBagAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerView mParent;
    private List<ChatReceiveGiftBagBean> mList;
    private View.OnClickListener mOnClickListener;
    private ActionListener mActionListener;
    /**
     * -1 means nothing is checked on this page, and cancelChecked puts it back to -1.
     */
    private int mCheckedPosition = -1;
    private ScaleAnimation mAnimation;
    /**
     * Icon view that is running mAnimation, kept so the pulse can still be stopped when its row
     * has no view holder.
     */
    private View mAnimView;

    public ChatGiftHorizontalBagAdapter(final Context context, LayoutInflater inflater, List<ChatReceiveGiftBagBean> list, RecyclerView parent) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        mParent = parent;

        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position that setData stores on the radio button, and
                // views without a tag are ignored.
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    ChatReceiveGiftBagBean bean = mList.get(position);
                    // Tapping an item that is already checked does nothing, so a second tap cannot
                    // uncheck it.
                    if (!bean.isChecked()) {
                        // Nothing checked on this page: let the listener clear the other page
                        if (!cancelChecked()) {
                            if (mActionListener != null) {
                                mActionListener.onCancel();
                            }
                        }
                        bean.setChecked(true);
                        // With the "payload" argument the bind skips the image and text and only
                        // redraws the radio state and the tag.
                        notifyItemChanged(position, "payload");
                        View v1 = ((ChatGiftHorizontalBagAdapter.Vh) mParent.findViewHolderForPosition(position)).itemView.findViewById(R.id.icon);
                        if (v1 != null) {
                            v1.startAnimation(mAnimation);
                            mAnimView = v1;
                        }
                        // Stored so that the next click, or an outside call to cancelChecked,
                        // knows which row to uncheck.
                        mCheckedPosition = position;
                        if (mActionListener != null) {
                            mActionListener.onItemChecked(bean);
                        }
                    }
                }
            }
        };

        // Scales from 0.9 to 1.1 around the icon's centre over 400 ms, then reverses, and repeats
        // until clearAnimation is called, so the checked icon keeps pulsing.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public ChatGiftHorizontalBagAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_bag_gift_horizontal, parent, false));
    }

    /**
     * Left empty because RecyclerView binds through the three-argument overload below.
     */
    @Override
    public void onBindViewHolder(ChatGiftHorizontalBagAdapter.Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(ChatGiftHorizontalBagAdapter.Vh holder, int position, List<Object> payloads) {
        Object payload = null;
        // An empty payload list means a full bind, and any payload, such as the "payload" string
        // from check changes, gives a partial bind.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns true whenever mCheckedPosition points into the list, even if that row was already
     * unchecked, and returns false only when this page holds no selection, which tells the click
     * handler to call onCancel.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            ChatReceiveGiftBagBean bean = mList.get(mCheckedPosition);
            if (bean.isChecked()) {
                RecyclerView.ViewHolder holder = mParent.findViewHolderForPosition(mCheckedPosition);
                // A row that is scrolled away has no holder, so the stored animated view is used
                // instead.
                View view = holder != null ? holder.itemView.findViewById(R.id.icon) : mAnimView;
                if (mAnimView != null && mAnimView == view) {
                    mAnimView.clearAnimation();
                } else if (view != null) {
                    view.clearAnimation();
                }
                mAnimView = null;
                bean.setChecked(false);
                notifyItemChanged(mCheckedPosition, "payload");
            }
            mCheckedPosition = -1;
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
        if (mList != null) {
            mList.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        DrawableTextView mNum;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mNum = itemView.findViewById(R.id.num);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            // Every holder shares one click listener, which finds its row through the tag.
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        @SuppressLint("SetTextI18n")
        void setData(ChatReceiveGiftBagBean bean, int position, Object payload) {
            // A partial refresh leaves the image alone, so checking or unchecking an item does not
            // load its icon again.
            if (payload == null) {
                GlideUtils.setImage(mContext, bean.getGift().getIcon(), mIcon);
                mName.setText(bean.getGift().getTitle());
                mNum.setText(bean.getCount() + " ");
            }
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.isChecked());
        }
    }

    /**
     * onCancel is called when a tap finds nothing checked on this page, so the earlier selection
     * may be on another page.
     */
    public interface ActionListener {
        void onItemChecked(ChatReceiveGiftBagBean bean);

        void onCancel();
    }
}
