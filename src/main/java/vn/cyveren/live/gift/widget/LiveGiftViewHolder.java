/*
 * Drives one combo lane. show() either starts a new gift or adds to a running combo. A new gift
 * fills in the sender, text and icon, cancels running animations and slides the lane in from 214dp
 * to the left. A combo send, with lian set and a gift already held, only adds to the total. Either
 * way the total pops, scaling from 1.6 to 1. Callers pick a lane through isIdle and isSameGift,
 * which read mIdle and mGiftBean. hide fades the lane out and cancelAnimAndHide drops it at once;
 * both reset that state right away.
 */
package vn.cyveren.live.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.base.BaseViewHolder;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 普通礼物连击: one lane of the small gift animation. A new gift slides the lane in with the
 * sender, gift and count; a repeat of the same gift (show with lian=true) adds its count to the
 * lane's combo total and pops the total. The lane stays busy until hide().
 */
public class LiveGiftViewHolder extends BaseViewHolder {

    private View mBg;
    private ImageView mAvatar;
    private ImageView mAvatarBg;
    private TextView mName;
    private TextView mContent;
    private ImageView mGiftIcon;
    private TextView mGiftCount;
    private TextView mGiftGroupCount;
    /**
     * The gift the lane now shows. It is null when idle, so isSameGift is false and show starts
     * fresh.
     */
    private ChatReceiveGiftBean mGiftBean;
    /**
     * Running combo total since the lane last started a new gift.
     */
    private int mLianCount;
    private boolean mIdle;
    /**
     * Slide distance in pixels, worked out once in init.
     */
    private int mDp214;
    private ObjectAnimator mShowAnimator;
    private AnimatorSet mCountAnimator;
    private ObjectAnimator mHideAnimator;

    public LiveGiftViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_gift;
    }

    @Override
    public void init() {
        // The whole content view is the lane that fades and slides.
        mBg = mContentView;
        mAvatar = findViewById(R.id.avatar);
        mAvatarBg = findViewById(R.id.iv_avatar_bg);
        mName = findViewById(R.id.name);
        mContent = findViewById(R.id.content);
        mGiftIcon = findViewById(R.id.gift_icon);
        mGiftCount = findViewById(R.id.gift_count);
        mGiftGroupCount = findViewById(R.id.gift_group_count);
        mDp214 = ArmsUtils.dip2px(mContext, 214);
        // Starts invisible and idle until the first show.
        mBg.setVisibility(View.INVISIBLE);
        mIdle = true;
    }

    public boolean isIdle() {
        return mIdle;
    }

    public boolean isSameGift(ChatReceiveGiftBean bean) {
        // Matches on getKey, the sender id plus the gift id, so the same gift from another sender
        // is a different combo.
        return mGiftBean != null && bean != null && mGiftBean.getKey().equals(bean.getKey());
    }

    public void show(ChatReceiveGiftBean bean, boolean lian) {
        mIdle = false;
        // A combo send on an empty lane falls back to a fresh start.
        if (!lian || mGiftBean == null) {
            mGiftBean = bean;
            mLianCount = 0;
            if (bean.getSender() != null) {
                GlideUtils.setImage(mContext, bean.getSender().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
                mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(bean.getSender().getVipLevel(),
                        bean.getSender().getVipDate()));
                mName.setText(bean.getSender().getNickName());
            }
            mContent.setText(ArmsUtils.getString(mContext, R.string.String_Send_To_Streamer) + " " + bean.getTitle());
            GlideUtils.setImage(mContext, bean.getIcon(), mGiftIcon);
            // Cancel first. Cancelling the fade from hide still runs its end listener, which makes
            // the lane invisible, so alpha and visibility must be set after this.
            cancelAnim();
            mBg.setAlpha(1f);
            mBg.setVisibility(View.VISIBLE);
            // Slides from 214dp left of its place back to 0 over 300 ms.
            mShowAnimator = ObjectAnimator.ofFloat(mBg, "translationX", -mDp214, 0f);
            mShowAnimator.setDuration(300);
            mShowAnimator.setInterpolator(new DecelerateInterpolator());
            mShowAnimator.start();
        }
        // A count of zero or less counts as 1. Example: counts 10 then 66 on one gift show x66 for
        // this send and x76 as the total.
        int count = bean.getCount() > 0 ? bean.getCount() : 1;
        mLianCount += count;
        mGiftGroupCount.setText("x" + count);
        mGiftCount.setText("x" + mLianCount);
        // Each send restarts the pop from 1.6, cutting off any pop still running.
        if (mCountAnimator != null) {
            mCountAnimator.cancel();
        }
        mCountAnimator = new AnimatorSet();
        mCountAnimator.playTogether(ObjectAnimator.ofFloat(mGiftCount, "scaleX", 1.6f, 1f),
                ObjectAnimator.ofFloat(mGiftCount, "scaleY", 1.6f, 1f));
        mCountAnimator.setDuration(200);
        mCountAnimator.start();
    }

    public void hide() {
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }
        // The lane fades from full alpha and is made invisible only when the fade ends.
        mHideAnimator = ObjectAnimator.ofFloat(mBg, "alpha", 1f, 0f);
        mHideAnimator.setDuration(300);
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mBg != null) {
                    mBg.setVisibility(View.INVISIBLE);
                }
            }
        });
        mHideAnimator.start();
        // State resets at once, not when the fade ends, so the lane can be taken again while it is
        // still fading; show then cancels that fade.
        mGiftBean = null;
        mLianCount = 0;
        mIdle = true;
    }

    /**
     * Hides at once with no fade, for when the lane must be cleared right away.
     */
    public void cancelAnimAndHide() {
        cancelAnim();
        if (mBg != null) {
            mBg.setVisibility(View.INVISIBLE);
        }
        mGiftBean = null;
        mLianCount = 0;
        mIdle = true;
    }

    private void cancelAnim() {
        if (mShowAnimator != null) {
            mShowAnimator.cancel();
        }
        if (mCountAnimator != null) {
            mCountAnimator.cancel();
        }
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }
    }

    @Override
    public void release() {
        cancelAnim();
        // Animations are cancelled before the context and container are dropped.
        mContext = null;
        mParentView = null;
    }
}
