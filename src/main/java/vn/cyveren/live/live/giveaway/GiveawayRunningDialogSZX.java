/*
 * Shows the details of the anchor's running giveaway in a live room and lets the user open a help
 * dialog or a confirm dialog for cancelling or drawing it. onActivityCreated attaches a
 * LivePresenter, registers with EventBus and asks for the running giveaway. selectGiveawayRunning
 * fills the views and starts a CountDownTimer over the remaining milliseconds that updates the
 * time text and progress bar. The dialog closes when the countdown ends, when a
 * GiveawayDialogDismissBus event arrives from the confirm dialog, or from the close icon;
 * onDismiss stops the countdown and unregisters from EventBus, pairing the earlier register call.
 */
package vn.cyveren.live.live.giveaway;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.eventbus.GiveawayChangeBus;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 直播间 直播间抽奖详情
 */
public class GiveawayRunningDialogSZX extends BaseDialogFragment implements LiveContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_problem)
    ImageView ivProblem;
    @BindView(R.id.tv_prizeName)
    TextView tvPrizeName;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_participantsCount)
    TextView tvParticipantsCount;
    @BindView(R.id.tv_remarkCount)
    TextView tvRemarkCount;
    @BindView(R.id.tv_cancel_giveaway)
    TextView tvCancel;
    @BindView(R.id.tv_find_winners)
    TextView tvWinners;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.pb_giveaway)
    ProgressBar pbGiveaway;

    /**
     * Id of the last loaded giveaway; it is 0 until selectGiveawayRunning sets it, and the confirm
     * dialogs are built with whatever value it holds at click time.
     */
    int giveaway_id;
    String anchor_id;

    LoadingDialog iosLoadingDialog;
    LivePresenter mPresenter;

    private CountDownTimer mCountDownTimer;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining milliseconds at load time, used as the initial progress and time text.
     */
    private int progress = 0;
    private final int HANDLER_PROGRESS = 1001;

    public GiveawayRunningDialogSZX() {
    }

    public GiveawayRunningDialogSZX(String anchor_id) {
        this.anchor_id = anchor_id;
        Bundle args = new Bundle();
        args.putString("anchor_id", anchor_id);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            anchor_id = getArguments().getString("anchor_id");
        }
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // This registration is undone in onDismiss; the subscriber methods below only receive
        // events in between.
        EventBus.getDefault().register(this);

        // The result arrives in selectGiveawayRunning, or in onError on failure.
        mPresenter.selectGiveawayRunning(anchor_id);
    }

    @OnClick({R.id.iv_close, R.id.iv_problem, R.id.tv_cancel_giveaway, R.id.tv_find_winners})
    public void onClick(View view) {
        // When ArmsUtils.canClick returns false the click is ignored.
        if (ArmsUtils.canClick()) {
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_problem:
                new GiveawayProblemDialogSZX().show(getChildFragmentManager(), "");
                break;
            // Both buttons open the same confirm dialog as a child fragment; false asks to cancel,
            // true asks to draw.
            case R.id.tv_cancel_giveaway://取消抽奖
                new GiveawayRunningConfirmDialogSZX(giveaway_id, false).show(getChildFragmentManager(), "");
                break;
            case R.id.tv_find_winners://寻找获奖者
                new GiveawayRunningConfirmDialogSZX(giveaway_id, true).show(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void selectGiveawayRunning(Giveaway giveaway) {
        // A null result leaves the views as the layout defines them and starts no countdown.
        if (giveaway == null) {
            return;
        }
        giveaway_id = giveaway.getId();
        tvPrizeName.setText(giveaway.getPrizeName());
        // Below the minimum the lock text turns red, e.g. 3 participants with a minimum of 5;
        // otherwise the layout's own text stays.
        if (giveaway.getParticipantsCount() < giveaway.getParticipantsMin()) {
            tvLock.setText(getString(R.string.String_Locked));
            tvLock.setTextColor(getResources().getColor(R.color.color_E24546));
        }
        // Mode 1 shows campaign mode; every other value shows free comment.
        tvMode.setText(giveaway.getMode() == 1 ? getContext().getString(R.string.String_campaign_mode) : getContext().getString(R.string.String_free_comment));

        // Task codes 1 to 4 map to text; other codes leave tvTask unchanged. Code 3 appends the
        // gift's diamond count, e.g. " x 10".
        switch (giveaway.getTask()) {
            case 1:
                tvTask.setText(getString(R.string.String_giveaway_task_exa_2));
                break;
            case 2:
                tvTask.setText(getString(R.string.String_giveaway_task_exa_1));
                break;
            case 3:
                tvTask.setText(getString(R.string.String_giveaway_task_exa_3) + " x " + giveaway.getGiftDiamond());
                break;
            case 4:
                tvTask.setText(getString(R.string.String_free_comment));
                break;
        }
        tvParticipantsCount.setText(giveaway.getParticipantsCount() + "");
        tvRemarkCount.setText(giveaway.getRemarkCount() + "");

        // Duration is in minutes and the bar works in milliseconds: 30 minutes gives a max of
        // 1,800,000, and 600,000 ms left fills a third of it, so the bar shrinks as time runs out.
        pbGiveaway.setMax(giveaway.getDuration() * 1000 * 60);
        progress = new Long(giveaway.getLeftMillis()).intValue();
        pbGiveaway.setProgress(progress);
        // The initial text uses DateUtils.formatDurationTime; the ticks then switch to
        // ArmsUtils.timeToString.
        tvTime.setText(DateUtils.formatDurationTime(progress));
        StartTimer(giveaway);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stop the countdown before unregistering so no later tick writes to the views or calls
        // dismissAllowingStateLoss after the dialog is gone.
        EndTimer();
        EventBus.getDefault().unregister(this);
        super.onDismiss(dialog);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_giveaway_running_szx;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 按剩余毫秒数开始倒计时
     */
    public void StartTimer(Giveaway data) {
        // Cancel any earlier countdown so a second load does not leave two timers updating the
        // same views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts down from the remaining milliseconds in one-second steps; each tick receives the
        // milliseconds still left.
        mCountDownTimer = new CountDownTimer(data.getLeftMillis(), 1000) {
            @Override
            public void onTick(long l) {
                tvTime.setText(ArmsUtils.timeToString(l));
                // Progress mirrors the remaining time on the same millisecond scale as the max set
                // in selectGiveawayRunning.
                pbGiveaway.setProgress(new Long(l).intValue());
            }

            @Override
            public void onFinish() {
                tvTime.setText(ArmsUtils.timeToString(0));
                // When the time runs out, the dialog closes itself, also when the app is in the
                // background and its state is already saved.
                dismissAllowingStateLoss();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 结束 倒计时
     */
    public void EndTimer() {
        // Each timer is cancelled only if present, so repeat calls do nothing extra.
        if (null != timer) {
            timer.cancel();
        }

        if (null != timerTask) {
            timerTask.cancel();
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * 获取某个时间点（如2010-05-18 16:39:20）的时间戳（Timestamp），
     */
    private long getData(String strTime) {
        long strTimeStamp;
        // The pattern is read in the device's default time zone and the result is epoch
        // milliseconds; any parse failure, including a null string, yields 0.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(strTime);
            strTimeStamp = date.getTime();
        } catch (Exception e) {
            strTimeStamp = 0;
        }
        return strTimeStamp;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any earlier loading dialog held in the field is dismissed first, so repeated calls leave
        // one on screen.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(),R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null)
            iosLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e, Object tag) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveawayDialogDismissBus(GiveawayDialogDismissBus giveawayDialogDismissBus) {
        // Posted by the confirm dialog after a successful draw or cancel; the MAIN thread mode
        // runs dismiss on the UI thread.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveawayDialogChange(GiveawayChangeBus giveawayBus) {
        // The null check skips the update once unbind has cleared the view fields.
        if (tvParticipantsCount != null)
            tvParticipantsCount.setText(giveawayBus.giveaway.getParticipantsCount() + "");
    }
}
