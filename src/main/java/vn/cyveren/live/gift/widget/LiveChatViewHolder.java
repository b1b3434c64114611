/*
 * Shows one chat message as a strip that scrolls right to left across the live view. init parks
 * the background strip off-screen to the right. show binds the sender's avatar, nickname and
 * rendered text, then starts a five-second linear slide once the strip has been laid out. When the
 * slide ends, the strip goes back to its start offset and is hidden. mIdle says whether the holder
 * can take another message, so callers check isIdle before calling show, and init must run first
 * because it finds the views.
 */
package vn.cyveren.live.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.base.BaseViewHolder;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;

public class LiveChatViewHolder extends BaseViewHolder {

    private View mBg;

    private ImageView mAvatar;

    private TextView mName;
    private TextView mContent;

    //由屏幕宽度换算的起始偏移
    private int mWidth;

    /**
     * Holds the animator from the latest show, replaced on every call, so cancelAnim can stop the
     * slide that is running.
     */
    ObjectAnimator mAnimator;

    //动画是否空闲
    private boolean mIdle;

    /**
     * Makes sure the strip is made visible only once per show/hide cycle; hide clears it again.
     */
    private boolean mShowed;

    private int mDp214;

    private Handler mHandler;

    public LiveChatViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_chat;
    }

    @Override
    public void init() {
        // Screen width is turned into dp and doubled, and the result is then used as a pixel
        // translation: for example, 1080 px at density 3 gives 360 dp and so 720.
        mWidth = ArmsUtils.pix2dip(mContext, ArmsUtils.getScreenWidth(mContext)) * 2;

        mBg = this.findViewById(R.id.rl_content);

        mAvatar = (ImageView) this.findViewById(R.id.avatar);
        mName = (TextView) this.findViewById(R.id.tv_nickname);
        mContent = (TextView) this.findViewById(R.id.tv_content);

        mDp214 = ArmsUtils.dip2px(mContext, 214);
        // Start position is mWidth plus 214 dp in pixels, which puts the strip's left edge past
        // the right side of the screen before any message is shown.
        mBg.setTranslationX(mWidth + mDp214);

        mIdle = true;
    }

    public void show(final MessageBean message) {
        mIdle = false;

        if (!mShowed) {
            mShowed = true;
            if (mBg!=null && mBg.getVisibility()!=View.VISIBLE) {
                mBg.setVisibility(View.VISIBLE);
            }
        }

        //设置头像
        GlideUtils.setImage(mContext, message.getChat().getSender().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);

        //设置名字
        mName.setText(message.getChat().getSender().getNickName());

        //设置聊天内容
        mContent.setText(TextRender.renderChatMessage2(message.getChat().getMessage()));

        //聊天滚动
        mBg.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the strip has been measured with the new text before the animator
                // reads its width.
                initAnimator(mBg).start();
            }
        });
    }

    private ObjectAnimator initAnimator(View view) {
        LinearInterpolator interpolator = new LinearInterpolator();
        Log.e("getMeasuredWidth", "" + view.getMeasuredWidth());

        // Animates from the current start offset to minus the strip's own width, so the strip's
        // right edge ends at the parent's left edge.
        mAnimator = ObjectAnimator.ofFloat(mBg, "translationX", -view.getMeasuredWidth());

        mAnimator.setDuration(5000);
        mAnimator.setInterpolator(interpolator);
        mAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so cancelAnim resets the
                // position and runs hide as well.
                if(mBg !=null) mBg.setTranslationX(mWidth + mDp214);

                hide();
            }
        });

        return mAnimator;
    }

    public void hide() {
        if(mBg!=null && mBg.getVisibility()==View.VISIBLE) {
            mBg.setVisibility(View.INVISIBLE);
        }

        // Clears the old avatar so it does not show with the next message while the new image
        // loads.
        mAvatar.setImageDrawable(null);
        mIdle = true;
        mShowed = false;
    }

    public boolean isIdle() {
        return mIdle;
    }

    /**
     * 取消动画和隐藏
     */
    public void cancelAnimAndHide() {
        cancelAnim();
        hide();
    }

    /**
     * 取消动画
     */
    private void cancelAnim() {
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if(mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public void release() {
        cancelAnim();
        // After this the holder has no context or parent, so it cannot be shown again.
        mContext = null;
        mParentView = null;
        mHandler = null;
    }
}
