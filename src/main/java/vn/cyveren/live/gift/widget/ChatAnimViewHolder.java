/*
 * Shows chat gift messages in up to two LiveChatViewHolder slots and queues any message that
 * arrives while both are busy. The first slot is built in init, and the second is built lazily on
 * the first overflow. Queued messages are retried by a Handler after a fixed delay; the retry
 * re-enters showNormalGift and may queue the message again. init must run before showNormalGift,
 * and release drops the Handler, so later overflow is queued but never retried.
 */
package vn.cyveren.live.gift.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.base.BaseViewHolder;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.socket.MessageBean;

public class ChatAnimViewHolder extends BaseViewHolder {
    private LiveChatViewHolder[] mLiveChatViewHolders;
    private ViewGroup mParent2;
    private ConcurrentLinkedQueue<MessageBean> mQueue;
    /**
     * Delay in milliseconds before a queued message is retried; each queued message schedules
     * exactly one retry.
     */
    int duration = 5100;

    private Map<String, ChatReceiveGiftBean> mMap;
    private Handler mHandler;

    public ChatAnimViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        mParent2 = (ViewGroup) findViewById(R.id.gift_group_1);
        mLiveChatViewHolders = new LiveChatViewHolder[2];
        mLiveChatViewHolders[0] = new LiveChatViewHolder(mContext, (ViewGroup) findViewById(R.id.gift_group_2));
        mLiveChatViewHolders[0].addToParent();
        mQueue = new ConcurrentLinkedQueue<>();
        mMap = new HashMap<>();
        // A Handler built without a Looper argument binds to the calling thread's looper. Each
        // message it handles polls one queued bean, oldest first.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MessageBean bean = mQueue.poll();
                if (bean != null) {
                    showNormalGift(bean);
                }
            }
        };
    }
    /**
     * 本地显示礼物动画
     */
    public void showNormalGift(MessageBean bean) {
        if (mLiveChatViewHolders[0].isIdle()) {
            mLiveChatViewHolders[0].show(bean);
        } else {
            // The second slot is created only when the first is busy, so it stays null until the
            // first overflow.
            if (mLiveChatViewHolders[1] == null) {
                mLiveChatViewHolders[1] = new LiveChatViewHolder(mContext, mParent2);
                mLiveChatViewHolders[1].addToParent();
            }
            if (mLiveChatViewHolders[1].isIdle()) {
                mLiveChatViewHolders[1].show(bean);
                return;
            }

            // When both slots are busy, the bean is queued and a retry is posted. If the retry
            // still finds both busy, the bean goes to the queue's tail again with a new retry.
            mQueue.offer(bean);
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(0, duration);
            }
        }
    }

    public void cancelAllAnim() {
        clearAnim();
        cancelNormalGiftAnim();
    }

    /**
     * 取消普通的礼物动画
     */
    private void cancelNormalGiftAnim() {
        if (mLiveChatViewHolders[0] != null) {
            mLiveChatViewHolders[0].cancelAnimAndHide();
        }
        if (mLiveChatViewHolders[1] != null) {
            mLiveChatViewHolders[1].cancelAnimAndHide();
        }
    }

    private void clearAnim() {
        if (mHandler != null) {
            // A null token removes every pending retry before the queue itself is emptied.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mQueue != null) {
            mQueue.clear();
        }
        if (mMap != null) {
            mMap.clear();
        }
    }

    @Override
    public void release() {
        clearAnim();
        if (mLiveChatViewHolders[0] != null) {
            mLiveChatViewHolders[0].release();
        }
        if (mLiveChatViewHolders[1] != null) {
            mLiveChatViewHolders[1].release();
        }
        // After this, showNormalGift still queues on overflow but posts no retry.
        mHandler = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_chat;
    }
}
