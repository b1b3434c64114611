/*
 * Shows the daily reward stages, each cell in one of four states: coins granted, gift granted,
 * ready to open, or waiting. The cell whose stage equals nowStage runs a one-second CountDownTimer
 * that fills its progress bar. When the timer ends, the item becomes openable, nowStage advances,
 * the whole list rebinds and OnTimeOverListener is told. Timers are stored by layout position so
 * that a rebind cancels the previous one, and cleanTime cancels all of them.
 */
package vn.cyveren.live.live.ui.adapter;

import android.os.CountDownTimer;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.cyveren.live.R;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class DailyRewardsAdapter extends BaseQuickAdapter<DailyReward, BaseViewHolder> {
    /**
     * Stage whose countdown is currently running; each item's getStage is compared against it.
     */
    int nowStage = 0;
    /**
     * Remaining milliseconds handed to the next countdown; 0 means start from the item's full
     * duration.
     */
    long nowTime = 0;
    /**
     * One pulsing scale animation shared by every openable icon: it scales from 0.9 to 1.1 around
     * the view centre, 400 ms each way, reversing forever.
     */
    private ScaleAnimation mAnimation;
    /**
     * Running countdowns keyed by layout position, so rebinding the same position can cancel the
     * old timer before starting a new one.
     */
    HashMap<Integer, CountDownTimer> hashMap = new HashMap<>();
    OnTimeOverListener onTimeOverListener;
    public void setOnTimeOverListener(OnTimeOverListener onTimeOverListener){
        this.onTimeOverListener = onTimeOverListener;
    }

    public int getStage() {
        return nowStage;
    }

    public void setStage(int nowStage) {
        this.nowStage = nowStage;
    }

    public DailyRewardsAdapter(List<DailyReward> data, int nowStage, long nowTime) {
        super(R.layout.dialog_live_daily_rewards, data);
        this.nowStage = nowStage;
        this.nowTime = nowTime;
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReward item) {
        // Each bind resets clickability; only the ready-to-open state and a finished countdown
        // make the cell clickable again.
        helper.itemView.setClickable(false);
        // A nonzero coin amount means the reward was granted as coins; the icon stops pulsing and
        // the check flag is cleared so the cell is not shown as openable.
        if (item.getCoin() != 0) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_box_coin);
            helper.getView(R.id.iv_icon).setPadding(0, 0, 0, 0);
            helper.setVisible(R.id.pb_time, false);
            helper.setText(R.id.tv_time, "Coin x " + item.getCoin());
            helper.getView(R.id.iv_icon).clearAnimation();
            item.setCheck(false);
        } else if (item.getGiftid() != 0 & item.getGift() != null) {
            GlideUtils.setImage(getContext(), item.getGift().getIcon(), item.getDefaultImageRes(), (ImageView) helper.getView(R.id.iv_icon));
            helper.getView(R.id.iv_icon).setPadding(ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 8));
            helper.setVisible(R.id.pb_time, false);
            helper.setText(R.id.tv_time, item.getGift().getTitle() + " x 1");
            helper.getView(R.id.iv_icon).clearAnimation();
            item.setCheck(false);
        } else if (item.isCheck()) {
            helper.itemView.setClickable(true);
            helper.setImageResource(R.id.iv_icon, item.getDefaultImageRes());
            helper.getView(R.id.iv_icon).setPadding(0, 0, 0, 0);
            ((ProgressBar) helper.getView(R.id.pb_time)).setMax(1);
            ((ProgressBar) helper.getView(R.id.pb_time)).setProgress(1);
            helper.getView(R.id.iv_icon).startAnimation(mAnimation);
            helper.setVisible(R.id.pb_time, true);
            helper.setText(R.id.tv_time, ArmsUtils.getString(getContext(), R.string.String_Open));
        } else {
            // Only the current stage counts down; other stages show the waiting text.
            if (nowStage == item.getStage()) {
                helper.setImageResource(R.id.iv_icon, item.getDefaultImageRes());
                ((ProgressBar) helper.getView(R.id.pb_time)).setProgress(0);
                ((ProgressBar) helper.getView(R.id.pb_time)).setMax(item.getTime() / 1000);
                // The remaining time is kept up to date by each tick, so a rebind continues the
                // running countdown. It is reset to 0 when the countdown finishes.
                if(nowTime == 0){
                    nowTime = item.getTime();
                }
                // Cancels the timer an earlier bind left on this position, so one cell never
                // drives two countdowns.
                CountDownTimer oldTimer = hashMap.get(helper.getLayoutPosition());
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
                CountDownTimer countDownTimer = new CountDownTimer(nowTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        nowTime = l;
                        helper.setText(R.id.tv_time, ArmsUtils.timeToString(l));
                        // Progress is elapsed whole seconds: for an item time of 60000 ms with
                        // 45300 ms left, this gives 60 - 45 = 15.
                        int progress = (item.getTime() / 1000 - (new Long(l / 1000).intValue()));
                        ((ProgressBar) helper.getView(R.id.pb_time)).setProgress(progress);
                    }
                    @Override
                    public void onFinish() {
                        // Turns the cell openable, resets nowTime so the next stage starts from
                        // its full duration, advances nowStage and rebinds every row, which sends
                        // this item through the checked branch.
                        helper.itemView.setClickable(true);
                        helper.getView(R.id.iv_icon).startAnimation(mAnimation);
                        item.setCheck(true);
                        nowTime = 0;
                        nowStage++;
                        notifyDataSetChanged();
                        DailyRewardUtils.getInstance().setSignleList(item);
                        if(onTimeOverListener != null){
                            onTimeOverListener.finsh(helper.getLayoutPosition(),nowStage);
                        }
                    }
                }.start();
                // Reset right after start, so a bind of another stage starts from its full time;
                // onTick writes the remaining time back, so a rebind of the running stage resumes
                // from it.
                nowTime = 0;
                hashMap.put(helper.getLayoutPosition(), countDownTimer);
            } else {
                helper.setImageResource(R.id.iv_icon, item.getDefaultImageRes());
                helper.setVisible(R.id.pb_time, true);
                helper.setText(R.id.tv_time, ArmsUtils.getString(getContext(), R.string.String_Waiting_2));
            }
        }
    }
    /**
     * Called when a countdown finishes, with the cell's layout position and the stage after it was
     * incremented.
     */
    public interface OnTimeOverListener{
        void finsh(int position,int stage);
    }

    /**
     * Cancels every stored countdown so that no further onTick or onFinish fires from them.
     */
    public void cleanTime() {
        for (Map.Entry<Integer, CountDownTimer> entry : hashMap.entrySet()) {
            entry.getValue().cancel();
        }
    }
}
