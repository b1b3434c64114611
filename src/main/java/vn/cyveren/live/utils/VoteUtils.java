/*
 * Runs a countdown for a vote and optionally shows it in a VoteDialog. setVote must be called
 * before startVote or initDialog. Each tick writes the remaining whole seconds back into the Vote
 * and sends formatted text to the listener. relase cancels the timer and drops the dialog.
 */
package vn.cyveren.live.utils;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.model.entity.Vote;

public class VoteUtils {
    private AppCompatActivity context;
    private VoteDialog mVoteDialog;
    private Vote mVote;
    private CountDownTimer mCountDownTimer;
    private boolean isFinish = false;
    private int defaultTime = 1000;

    public VoteUtils(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Refreshes an open dialog with the new vote. The running timer is not restarted until
     * startVote is called.
     */
    public void setVote(Vote vote) {
        this.mVote = vote;
        if (mVoteDialog != null) {
            mVoteDialog.update(vote);
        }
    }

    public void startVote() {
        // Seconds become milliseconds; a vote with 90 seconds left counts down from 90000 ms in
        // 1000 ms steps.
        initCountDown(mVote.getLeftSecond() * defaultTime);
    }

    /**
     * Any earlier timer is cancelled first so only one countdown updates the vote.
     */
    private void initCountDown(int leftTimeInMilliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(leftTimeInMilliseconds, defaultTime) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (mVote != null) {
                    // Truncates to whole seconds, so 89500 ms left is stored as 89.
                    mVote.setLeftSecond((int) (millisUntilFinished / defaultTime));//秒数减少
                }
                if (onTimeCoolDownListener != null) {
                    onTimeCoolDownListener.onTimeCoolDown(ArmsUtils.timeToString(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                mVote.setLeftSecond(0);
                if (onTimeCoolDownListener != null) {
                    onTimeCoolDownListener.onTimeCoolDown("00:00");
                }
            }
        };

        mCountDownTimer.start();
    }

    public void  initDialog() {
        if (mVote == null) {
            return;
        }
        if (mVoteDialog == null) {
            // The dialog is created once and kept until relase, then recreated on the next call.
            mVoteDialog = new VoteDialog(mVote);
        }
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.show(context.getSupportFragmentManager(), "");

        }


    }

    public void relase() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mVoteDialog != null) {
            mVoteDialog.relase();
        }
        // Nulling the dialog makes the next initDialog build a fresh one.
        mVoteDialog=null;
    }

    private OnTimeCoolDownListener onTimeCoolDownListener;

    public interface OnTimeCoolDownListener {
        void onTimeCoolDown(String time);
    }

    public void setOnTimeCoolDownListener(OnTimeCoolDownListener onTimeCoolDownListener) {
        this.onTimeCoolDownListener = onTimeCoolDownListener;
    }
}
