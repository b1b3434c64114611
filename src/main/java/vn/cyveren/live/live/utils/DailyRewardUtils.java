/*
 * Runs a chain of six timed daily reward boxes and keeps them in Hawk, with the boxes under
 * "DAILY_REWORDS" and a day stamp under "DAILY_TIME". init() drops yesterday's boxes, then loads
 * the stored list or builds the defaults along with the table of wait times. startTimer counts
 * down the wait for the current stage. When a countdown ends, that stage's box is marked checked,
 * the stage moves on, and the next countdown starts. setList and setSignleList merge server data
 * into the boxes by stage and save the whole list again after each change.
 */
package vn.cyveren.live.live.utils;

import android.os.CountDownTimer;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class DailyRewardUtils {
    /**
     * Created lazily by getInstance and shared by every caller, so stage, timer and listener are
     * global state.
     */
    public static DailyRewardUtils instance;
    private ArrayList<DailyReward> dailyRewords;
    private Long timeToday;
    private ArrayList<Integer> mTimes;
    /**
     * The current stage, counted from 1; a value above 6 means every stage has passed, and
     * startTimer then returns without starting anything.
     */
    private int nowStage = 1;
    private CountDownTimer mDownTimer;
    private OnTimeDownListener onTimeDownListener;

    public void setOnTimeDownListener(OnTimeDownListener onTimeDownListener) {
        this.onTimeDownListener = onTimeDownListener;
    }

    public static DailyRewardUtils getInstance() {
        // The lock is the UserInfoUtils class object, so this shares a monitor with any code that
        // synchronizes on that class.
        synchronized (UserInfoUtils.class) {
            if (instance == null) {
                instance = new DailyRewardUtils();
            }
            return instance;
        }
    }

    public void init() {
        // initTime must run first so that a previous day's stored boxes are deleted before
        // initList reads them.
        initTime();
        initList();
    }

    private void initTime() {
        timeToday = Hawk.get("DAILY_TIME", 0L);
        Calendar calendar = Calendar.getInstance();
        Long nowTime = calendar.getTimeInMillis();
        // When the stored stamp is not on the same day as now, the saved boxes are deleted so that
        // initList rebuilds the defaults.
        if (!ArmsUtils.isToday(ArmsUtils.formateTime(timeToday), ArmsUtils.formateTime(nowTime))) {
            Hawk.delete("DAILY_REWORDS");
            timeToday = Calendar.getInstance().getTimeInMillis();
        }
        // The stamp is overwritten on every init, so the next check compares against the most
        // recent init rather than the first one of the day.
        Hawk.put("DAILY_TIME", Calendar.getInstance().getTimeInMillis());
    }

    public void clean() {
        Hawk.delete("DAILY_REWORDS");
        nowStage = 1;
        initList();
    }

    /**
     * Stages above 6 are stored as they are. Otherwise the box for the stage becomes current if it
     * can be got, and if not the search moves on to the next stage. For example, if stage 2 cannot
     * be got and stage 3 can, nowStage becomes 3. If none of stages 4 to 6 can be got, the
     * recursion reaches 7. If no box has the given stage, nowStage stays unchanged.
     */
    public void setStage(int stage) {
        if (stage > 6) {
            nowStage = stage;
        } else {
            for (int m = 0; m < dailyRewords.size(); m++) {
                if (dailyRewords.get(m).getStage() == stage) {
                    if (dailyRewords.get(m).isGetOrCanGet()) {
                        this.nowStage = stage;
                    } else {
                        setStage(stage + 1);
                    }
                }
            }
        }
    }

    public int getStage() {
        return nowStage;
    }

    public void initList() {
        if (Hawk.get("DAILY_REWORDS") != null) {
            dailyRewords = Hawk.get("DAILY_REWORDS");
        } else {
            dailyRewords = new ArrayList<>();
            // Boxes are stored in stage order 1, 2, 3, 6, 5, 4. Lookups go by getStage().
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_1, 60 * 1000, 1));
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_2, 2 * 60 * 1000, 2));
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_3, 4 * 60 * 1000, 3));
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_6, 9 * 60 * 1000, 6));
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_5, 8 * 60 * 1000, 5));
            dailyRewords.add(new DailyReward(R.mipmap.ic_box_4, 6 * 60 * 1000, 4));
        }
        // Rebuilt on every call and read as mTimes.get(nowStage - 1). Stage 4 therefore waits
        // mTimes.get(3), which is 6 minutes.
        mTimes = new ArrayList<>();
        mTimes.add(1 * 60 * 1000);
        mTimes.add(2 * 60 * 1000);
        mTimes.add(4 * 60 * 1000);
        mTimes.add(6 * 60 * 1000);
        mTimes.add(8 * 60 * 1000);
        mTimes.add(9 * 60 * 1000);
    }

    public void setList(ArrayList<DailyReward> newList, int stage) {
        // Marks stages 1 to stage-1 as checked before merging; for example, stage 3 checks stages
        // 1 and 2. Each of these calls saves the full list to Hawk.
        for (int m = 1; m < stage; m++) {
            setCanGet(m, true);
        }
        for (int index = 0; index < newList.size(); index++) {
            setSignleList(newList.get(index));
        }
    }

    public void setSignleList(DailyReward newList) {
        // Only the first box with a matching stage is updated and flagged checked. An entry with
        // an unknown stage changes nothing, but the list is still saved.
        for (int index = 0; index < dailyRewords.size(); index++) {
            if (dailyRewords.get(index).getStage() == newList.getStage()) {
                dailyRewords.get(index).setCoin(newList.getCoin());
                dailyRewords.get(index).setGiftid(newList.getGiftid());
                dailyRewords.get(index).setGift(newList.getGift());
                dailyRewords.get(index).setStage(newList.getStage());
                dailyRewords.get(index).setCheck(true);
                break;
            }
        }
        Hawk.put("DAILY_REWORDS", dailyRewords);
    }

    public void setCanGet(int stage, boolean check) {
        for (int index = 0; index < dailyRewords.size(); index++) {
            if (dailyRewords.get(index).getStage() == stage) {
                dailyRewords.get(index).setCheck(check);
                break;
            }
        }
        Hawk.put("DAILY_REWORDS", dailyRewords);
    }

    public ArrayList<DailyReward> getDailyRewords() {
        return dailyRewords;
    }

    public void startTimer() {
        // nowStage is 1-based and indexes mTimes at nowStage-1, so stage 7 or higher has no wait
        // time to use.
        if (nowStage > mTimes.size())
            return;
        // A timer that is already running blocks a second one, so only one countdown runs at a
        // time.
        if (mDownTimer != null) {
            return;
        }
        mDownTimer = new CountDownTimer(mTimes.get(nowStage - 1), 1000) { // 时间间隔

            // 每间隔1s回调onTick方法
            @Override
            public void onTick(long millisUntilFinished) {
                if (onTimeDownListener != null) {
                    onTimeDownListener.onTick(millisUntilFinished);
                }
            }

            // 倒计时结束回调onFinish方法
            @Override
            public void onFinish() {
                // The order matters. The box is marked and the stage advanced before mDownTimer is
                // cleared. The field must be null before startTimer, or its guard would stop the
                // chain. The listener's onFinish therefore sees the new stage, with its countdown
                // already started.
                setCanGet(nowStage, true);
                setStage(nowStage + 1);
                mDownTimer = null;
                startTimer();
                if (onTimeDownListener != null) {
                    onTimeDownListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * The listener is cleared only when a timer was running, so a caller must register it again
     * before the next startTimer to receive callbacks.
     */
    public void stopTimer() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
            onTimeDownListener = null;
        }
    }

    /**
     * Scans the boxes of stages 1 to min(nowStage, 6). Returns true if any checked box has no
     * coin, no gift id and no gift. The non-short-circuit & evaluates every getter.
     */
    public boolean checkAllGet() {
        // The stage is clamped to 6, so after every stage has passed, all six boxes are scanned.
        int stage = nowStage;
        if (stage > 6) {
            stage = 6;
        }
        boolean result = false;
        for (int index = 0; index < dailyRewords.size(); index++) {
            if (dailyRewords.get(index).getStage() <= stage & dailyRewords.get(index).getCoin() == 0 & dailyRewords.get(index).getGiftid() == 0 & dailyRewords.get(index).getGift() == null & dailyRewords.get(index).isCheck()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public interface OnTimeDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
