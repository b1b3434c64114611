/*
 * Shows gift animations in a live room in two lanes that share one Handler. Animated gifts run one
 * at a time: a busy flag and a queue hold the rest, the file is fetched through GifCacheUtil and
 * played as a GIF or decoded and played as SVGA, and a delayed WHAT_GIF message ends each one and
 * starts the next. Normal gifts go to at most two LiveGiftViewHolder slots. A repeat of a gift a
 * slot is already showing becomes a combo there, and other gifts wait in a queue deduplicated by
 * key. Each slot's timeout message uses the slot index as its code, and release stops further
 * posting by nulling the handler.
 */
package vn.cyveren.live.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.base.BaseViewHolder;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.CommonCallback;
import vn.cyveren.live.gift.utils.GifCacheUtil;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 动画ViewHolder
 */
public class GiftAnimViewHolder extends BaseViewHolder {

    private ObjectAnimator mGifGiftTipShowAnimator;
    private ObjectAnimator mGifGiftTipHideAnimator;
    private LiveGiftViewHolder[] mLiveGiftViewHolders;
    /**
     * Normal gifts waiting for a free slot; mMap holds the same entries by key so each key is
     * queued once, and an entry leaves both when a slot timeout takes it.
     */
    private ConcurrentLinkedQueue<ChatReceiveGiftBean> mQueue;
    /**
     * Animated gifts waiting while mShowGif is set; WHAT_GIF polls the next one.
     */
    private ConcurrentLinkedQueue<ChatReceiveGiftBean> mGifQueue;
    private Map<String, ChatReceiveGiftBean> mMap;
    private TextView mGifGiftSendName;
    private TextView mGifGiftTip;
    private String mSendString;
    public View mGifGiftTipGroup;
    private ViewGroup mParent2;
    private GifImageView mGifImageView;
    private GifDrawable mGifDrawable;
    private SVGAImageView mSVGAImageView;
    private Handler mHandler;
    private CommonCallback<File> mDownloadGifCallback;
    private SVGAParser.ParseCompletion mParseCompletionCallback;
    private SVGAParser mSVGAParser;
    /**
     * Busy flag for the animated lane: set when a fetch starts, cleared by WHAT_GIF or by a fetch,
     * decode or play failure.
     */
    private boolean mShowGif;
    private int mDp500;
    private int mDp10;
    /**
     * Negative so they never collide with slot indices 0 and 1, which resetTimeCountDown uses as
     * message codes.
     */
    private static final int WHAT_GIF = -1;
    private static final int WHAT_ANIM = -2;
    private CircleImageView civAvatar;
    private ImageView mAvatarBg;
    /**
     * The animated gift now being fetched or played; the tip text and the SVGA cache key read it
     * once the file arrives.
     */
    private ChatReceiveGiftBean mTempGifGiftBean;
    /**
     * Wall-clock start of the current SVGA, used in onFinished to stretch its visible time to 4
     * seconds.
     */
    private long mSvgaPlayTime;
    /**
     * Decoded SVGA entities keyed by gift id and held softly, so memory pressure can drop them;
     * clearAnim empties it.
     */
    private Map<String, SoftReference<SVGAVideoEntity>> mSVGAMap;
    private MediaController mMediaController;
    private LinearLayout mLLGiftTips;

    public GiftAnimViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        mParent2 = findViewById(R.id.gift_group_1);
        mGifImageView = findViewById(R.id.gift_gif);
        mSVGAImageView = findViewById(R.id.gift_svga);
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // keep the tip visible for at least 4 seconds in total
                long playTime = System.currentTimeMillis() - mSvgaPlayTime;
                // For example, an SVGA that ran 2500ms posts WHAT_GIF after 1500ms; one that ran
                // 5000ms gives -1000, clamped to 0 so the next gift starts at once.
                long time = 4000 - playTime;
                if (time < 0) {
                    time = 0;
                }
                mSVGAImageView.clear();
                if (null != mHandler) {
                    mHandler.sendEmptyMessageDelayed(WHAT_GIF, time);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        mGifGiftTipGroup = findViewById(R.id.gif_gift_tip_group);
        mGifGiftTip = findViewById(R.id.gif_gift_tip);
        mDp500 = ArmsUtils.dip2px(mContext, 500);
        mGifGiftSendName = findViewById(R.id.gif_gift_send_name);
        civAvatar = findViewById(R.id.civ_avatar);
        mLLGiftTips = findViewById(R.id.ll_gift_tips);
        mAvatarBg = findViewById(R.id.iv_avatar_bg);
        // Starts 500dp right of its resting place, so the tip enters from off-screen;
        // cancelAllAnim resets the group to that same offset.
        mGifGiftTipShowAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", mDp500, 0f);
        mGifGiftTipShowAnimator.setDuration(1000);
        mGifGiftTipShowAnimator.setInterpolator(new LinearInterpolator());
        mGifGiftTipShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != mHandler) {
                    // The tip rests 2 seconds after sliding in before WHAT_ANIM hides it.
                    mHandler.sendEmptyMessageDelayed(WHAT_ANIM, 2000);
                }
            }
        });
        mDp10 = ArmsUtils.dip2px(mContext, 10);
        // Target values are set in the handler at hide time, because the slide distance depends on
        // the group's measured width.
        mGifGiftTipHideAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", 0f);
        mGifGiftTipHideAnimator.setDuration(800);
        mGifGiftTipHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mGifGiftTipHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Fades out in step with the slide, from alpha 1 at the start to 0 at the end.
                mGifGiftTipGroup.setAlpha(1f - animation.getAnimatedFraction());
            }
        });

        mSendString = "Send a";
        // Slot 0 is created now in gift_group_2; slot 1 is created lazily in gift_group_1 the
        // first time two different gifts must show together.
        mLiveGiftViewHolders = new LiveGiftViewHolder[2];
        mLiveGiftViewHolders[0] = new LiveGiftViewHolder(mContext, findViewById(R.id.gift_group_2));
        mLiveGiftViewHolders[0].addToParent();
        mQueue = new ConcurrentLinkedQueue<>();
        mGifQueue = new ConcurrentLinkedQueue<>();
        mMap = new HashMap<>();
        // Created without a Looper argument, so its messages run on the thread that calls init.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Ends the current animated gift: clears the busy flag, detaches and recycles the
                // GIF drawable (the isRecycled check stops a second recycle, since the field is
                // not nulled), then starts the next queued animated gift, if any.
                if (msg.what == WHAT_GIF) {
                    mShowGif = false;
                    if (null != mGifImageView) {
                        mGifImageView.setImageDrawable(null);
                    }
                    if (null != mGifDrawable && !mGifDrawable.isRecycled()) {
                        mGifDrawable.stop();
                        mGifDrawable.recycle();
                    }
                    ChatReceiveGiftBean gifGiftBean = mGifQueue.poll();
                    if (null != gifGiftBean) {
                        showGifGift(gifGiftBean);
                    }
                } else if (msg.what == WHAT_ANIM) {
                    // Slides left by the group's width plus 10dp so it leaves the screen fully;
                    // with a 300px group and 10dp = 30px the end point is -330px.
                    mGifGiftTipHideAnimator.setFloatValues(0f, -mDp10 - mGifGiftTipGroup.getWidth());
                    mGifGiftTipHideAnimator.start();
                } else {
                    // Any other code is a slot index whose 5-second timeout ran out: the slot
                    // takes the oldest waiting normal gift as a fresh show and restarts its timer,
                    // or hides when nothing waits.
                    LiveGiftViewHolder index = mLiveGiftViewHolders[msg.what];
                    if (null != index) {
                        ChatReceiveGiftBean gift = mQueue.poll();
                        if (null != gift) {
                            mMap.remove(gift.getKey());
                            index.show(gift, false);
                            resetTimeCountDown(msg.what);
                        } else {
                            index.hide();
                        }
                    }
                }
            }
        };
        // A null file means the download failed. Clearing the busy flag and posting WHAT_GIF
        // starts the next queued gift at once.
        mDownloadGifCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                if (file != null) {
                    playHaoHuaGift(file);
                } else {
                    mShowGif = false;
                    if (null != mHandler) {
                        mHandler.sendEmptyMessage(WHAT_GIF);
                    }
                }
            }
        };
    }

    /**
     * 展示礼物动画
     */
    public void showGiftAnim(ChatReceiveGiftBean giftBean) {
        // A nonzero animation type goes to the one-at-a-time animated lane; type 0 uses the combo
        // slots.
        if (giftBean.getAnimatType() != 0) {
            showGifGift(giftBean);
        } else {
            showNormalGift(giftBean);
        }
    }

    /**
     * 展示动态礼物
     */
    private void showGifGift(ChatReceiveGiftBean value) {
        String animation = ArmsUtils.initPicUrl(value.getAnimation());
        // A gift with no animation URL is dropped, not queued.
        if (TextUtils.isEmpty(animation)) {
            return;
        }
        // While one animated gift runs, later ones wait in mGifQueue in arrival order.
        if (mShowGif) {
            if (null != mGifQueue) {
                mGifQueue.offer(value);
            }
        } else {
            mShowGif = true;
            mTempGifGiftBean = value;
            // The file is cached under a name built from the gift id; the callback plays it or
            // frees the lane on failure.
            GifCacheUtil.getFile("gif_gift_" + value.getId(), animation, mDownloadGifCallback);
        }
    }

    /**
     * 调整礼物视图大小
     */
    private void resizeGifImageView(Drawable drawable) {
        float giftWidth = drawable.getIntrinsicWidth();
        float giftHeight = drawable.getIntrinsicHeight();
        ViewGroup.LayoutParams layoutParams = mGifImageView.getLayoutParams();
        // Keeps the drawable's aspect ratio at the view's current width: a 1080px-wide view
        // showing a 400x600 GIF gets height 1620px. A view not yet laid out has width 0 and so
        // gets height 0.
        int newPicHeight = (int) (mGifImageView.getWidth() * giftHeight / giftWidth);
        layoutParams.height = newPicHeight;
        mGifImageView.setLayoutParams(layoutParams);
    }

    private void resizeSvgaImageView(double giftWidth, double giftHeight) {
        ViewGroup.LayoutParams layoutParams = mSVGAImageView.getLayoutParams();
        int newPicHeight = (int) (mSVGAImageView.getWidth() * giftHeight / giftWidth);
        layoutParams.height = newPicHeight;
        mSVGAImageView.setLayoutParams(layoutParams);
    }

    /**
     * 展示炫酷礼物
     */
    private void playHaoHuaGift(File file) {
        mGifGiftTipGroup.setVisibility(View.VISIBLE);
        // Type 1 plays the file as a GIF and fills the sender tip here; any other type treats it
        // as SVGA, whose tip playSVGA fills once the entity is ready.
        if (mTempGifGiftBean.getAnimatType() == 1) {
            if (null != mTempGifGiftBean) {
                GlideUtils.setImage(getContentView(),
                        mTempGifGiftBean.getSender().getAvatar(),
                        R.mipmap.ic_default_avatar,
                        civAvatar);
                mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mTempGifGiftBean.getSender().getVipLevel(),
                        mTempGifGiftBean.getSender().getVipDate()));
                mGifGiftSendName.setText(mTempGifGiftBean.getSender().getNickName());
                mGifGiftTip.setText(mTempGifGiftBean.getTitle() + " x1");
                mGifGiftTipGroup.setAlpha(1f);
                mGifGiftTipShowAnimator.start();
            }
            playGift(file);
        } else {
            // A decoded entity still held by its soft reference is reused; one that is absent or
            // already collected is decoded again from the file.
            SVGAVideoEntity svgaVideoEntity = null;
            if (mSVGAMap != null) {
                SoftReference<SVGAVideoEntity> reference = mSVGAMap.get(mTempGifGiftBean.getId());
                if (reference != null) {
                    svgaVideoEntity = reference.get();
                }
            }
            if (svgaVideoEntity != null) {
                playSVGA(svgaVideoEntity);
            } else {
                decodeSvga(file);
            }
        }
    }

    private void playGift(File value) {
        try {
            mGifDrawable = new GifDrawable(value);
            // One loop only; the lane ends on the WHAT_GIF timer below, not when the drawable
            // stops.
            mGifDrawable.setLoopCount(1);
            resizeGifImageView(mGifDrawable);
            mGifImageView.setImageDrawable(mGifDrawable);
            if (null == mMediaController) {
                // Created once and kept hidden; it gets the GIF drawable as its player and the GIF
                // view as anchor, and clearAnim hides and unanchors it.
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
            mMediaController.setAnchorView(mGifImageView);
            int time = mGifDrawable.getDuration();
            mMediaController.show(time);
            // Short GIFs are held for at least 4 seconds: a 2500ms GIF posts WHAT_GIF after
            // 4000ms, a 6000ms one after 6000ms.
            if (time < 4000) {
                time = 4000;
            }
            if (null != mHandler) {
                mHandler.sendEmptyMessageDelayed(WHAT_GIF, time);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mShowGif = false;
            if (null != mHandler) {
                mHandler.sendEmptyMessage(WHAT_GIF);
            }
        }

    }

    private void playSVGA(SVGAVideoEntity item) {
        mGifGiftTipGroup.setVisibility(View.VISIBLE);
        if (null != mSVGAImageView) {
            SVGARect rect = item.getVideoSize();
            resizeSvgaImageView(rect.getWidth(), rect.getHeight());
            mSVGAImageView.setVideoItem(item);
            // Recorded just before starting so onFinished can measure how long the SVGA played.
            mSvgaPlayTime = System.currentTimeMillis();
            mSVGAImageView.startAnimation();

            if (null != mTempGifGiftBean) {
                GlideUtils.setImage(getContentView(),
                        mTempGifGiftBean.getSender().getAvatar(),
                        R.mipmap.ic_default_avatar,
                        civAvatar);
                mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mTempGifGiftBean.getSender().getVipLevel(),
                        mTempGifGiftBean.getSender().getVipDate()));
                mGifGiftSendName.setText(mTempGifGiftBean.getSender().getNickName());
                mGifGiftTip.setText(mTempGifGiftBean.getTitle() + " x1");
                mGifGiftTipGroup.setAlpha(1f);
                mGifGiftTipShowAnimator.start();
            }
        }
    }

    private void decodeSvga(File value) {
        // The parser and the completion callback are made once and reused for every SVGA gift.
        if (null == mSVGAParser) {
            mSVGAParser = new SVGAParser(mContext);
        }
        if (null == mParseCompletionCallback) {
            mParseCompletionCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (mSVGAMap == null) {
                        mSVGAMap = new HashMap<>();
                    }
                    // Reads mTempGifGiftBean when decoding completes and stores the entity under
                    // that gift's id as a string.
                    if (mTempGifGiftBean != null) {
                        mSVGAMap.put(String.valueOf(mTempGifGiftBean.getId()), new SoftReference<>(svgaVideoEntity));
                    }
                    playSVGA(svgaVideoEntity);
                }

                @Override
                public void onError() {
                    mShowGif = false;
                    if (null != mHandler) {
                        mHandler.sendEmptyMessage(WHAT_GIF);
                    }
                }
            };
        }
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(value));
            // The file's absolute path is passed as the parser's cache key. A failure here, or
            // onError later, frees the lane and posts WHAT_GIF so the queue keeps moving.
            mSVGAParser.parse(inputStream, value.getAbsolutePath(), mParseCompletionCallback, true);

        } catch (Exception e) {
            e.printStackTrace();
            mShowGif = false;
            if (null != mHandler) {
                mHandler.sendEmptyMessage(WHAT_GIF);
            }
        }
    }

    /**
     * 展示普通礼物
     */
    private void showNormalGift(ChatReceiveGiftBean value) {
        // Normal gifts hide the animated-gift tip group.
        mGifGiftTipGroup.setVisibility(View.GONE);
        // Order of checks: a repeat of the gift already in slot 1 is added there as a combo even
        // when slot 0 is free; otherwise an idle slot 0 shows the gift fresh.
        if (mLiveGiftViewHolders[0].isIdle()) {
            if (null != mLiveGiftViewHolders[1] && mLiveGiftViewHolders[1].isSameGift(value)) {
                mLiveGiftViewHolders[1].show(value, true);
                resetTimeCountDown(1);
            } else {
                mLiveGiftViewHolders[0].show(value, false);
                resetTimeCountDown(0);
            }
        } else {
            // With slot 0 busy, a repeat there becomes a combo; otherwise slot 1 is tried the same
            // way.
            if (mLiveGiftViewHolders[0].isSameGift(value)) {
                mLiveGiftViewHolders[0].show(value, true);
                resetTimeCountDown(0);
            } else {
                if (null == mLiveGiftViewHolders[1]) {
                    mLiveGiftViewHolders[1] = new LiveGiftViewHolder(mContext, mParent2);
                    mLiveGiftViewHolders[1].addToParent();
                }
                if (mLiveGiftViewHolders[1].isIdle()) {
                    mLiveGiftViewHolders[1].show(value, false);
                    resetTimeCountDown(1);
                } else {
                    if (mLiveGiftViewHolders[1].isSameGift(value)) {
                        mLiveGiftViewHolders[1].show(value, true);
                        resetTimeCountDown(1);
                    } else {
                        // Both slots show other gifts, so this one waits; if its key is already
                        // waiting, it is not queued again and is skipped.
                        String key = value.getKey();
                        if (!mMap.containsKey(key)) {
                            mMap.put(key, value);
                            mQueue.offer(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置礼物5s中
     */
    private void resetTimeCountDown(int index) {
        // The message code is the slot index, so each show or combo removes the slot's pending
        // timeout and posts a new one 5 seconds out; a slot times out only after 5 quiet seconds.
        if (null != mHandler) {
            mHandler.removeMessages(index);
            mHandler.sendEmptyMessageDelayed(index, 5000);
        }
    }

    /**
     * 取消所有礼物动画
     */
    public void cancelAllAnim() {
        clearAnim();
        mShowGif = false;
        cancelNormalGiftAnim();
        if (null != mGifGiftTipGroup) {
            // Puts the tip back at its off-screen start offset so a later show slides in from the
            // same place.
            float translationX = mGifGiftTipGroup.getTranslationX();
            if (translationX != mDp500) {
                mGifGiftTipGroup.setTranslationX(mDp500);
            }
        }
    }

    /**
     * 取消普通礼物动画
     */
    private void cancelNormalGiftAnim() {
        if (null != mLiveGiftViewHolders[0]) {
            mLiveGiftViewHolders[0].cancelAnimAndHide();
        }
        if (null != mLiveGiftViewHolders[1]) {
            mLiveGiftViewHolders[1].cancelAnimAndHide();
        }
    }

    /**
     * 清空所有礼物动画数据
     */
    private void clearAnim() {
        if (null != mHandler) {
            // Removing every message drops pending WHAT_GIF, WHAT_ANIM and slot timeouts, so
            // nothing restarts after the queues are cleared.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != mGifGiftTipShowAnimator) {
            mGifGiftTipShowAnimator.cancel();
        }
        if (null != mGifGiftTipHideAnimator) {
            mGifGiftTipHideAnimator.cancel();
        }
        if (null != mQueue) {
            mQueue.clear();
        }
        if (null != mGifQueue) {
            mGifQueue.clear();
        }
        if (null != mMap) {
            mMap.clear();
        }
        if (null != mMediaController) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (null != mGifImageView) {
            mGifImageView.setImageDrawable(null);
        }
        if (null != mGifDrawable && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (null != mSVGAImageView) {
            mSVGAImageView.stopAnimation(true);
        }
        if (null != mSVGAMap) {
            mSVGAMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_gift;
    }

    public void palyStream(MessageBean mMessageBean) {

    }

    @Override
    public void release() {
        // Nulling mHandler last keeps late download or decode callbacks from posting, since each
        // post checks it for null.
        clearAnim();
        if (null != mLiveGiftViewHolders[0]) {
            mLiveGiftViewHolders[0].release();
        }
        if (null != mLiveGiftViewHolders[1]) {
            mLiveGiftViewHolders[1].release();
        }
        if (null != mSVGAImageView) {
            mSVGAImageView.setCallback(null);
        }
        mSVGAImageView = null;
        mDownloadGifCallback = null;
        mHandler = null;
    }
}
