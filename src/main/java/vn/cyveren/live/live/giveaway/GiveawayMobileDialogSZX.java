/*
 * Shows a live-stream giveaway in a dialog that the user cannot cancel, in one of two modes chosen
 * at construction. While the giveaway runs, it lists the entry tasks with the user's progress and
 * a countdown; once it has ended, it shows the winners. The dialog is the view of a LivePresenter:
 * onActivityCreated attaches it and sends one request, and the presenter answers through
 * sharePageInfo or giveawayPrizeInfo. Sharing chains getLiveInfo into shareInfo. A CountDownTimer
 * drives the clock and progress bar and closes the dialog at zero, and onDismiss cancels it.
 */
package vn.cyveren.live.live.giveaway;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.tools.DateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class GiveawayMobileDialogSZX extends BaseDialogFragment implements LiveContract.View {
    /**
     * Id of the stream's anchor, passed to every presenter request this dialog makes.
     */
    String anchor_id;
    @BindView(R.id.ll_under_way)
    LinearLayout llUnderWay;
    @BindView(R.id.ll_is_end)
    LinearLayout llIsEnd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_problem)
    ImageView ivProblem;
    @BindView(R.id.rv_list)
    RecyclerView mListView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.pb_giveaway)
    ProgressBar pbGiveaway;
    @BindView(R.id.tv_prizeName)
    TextView tvPrizeName;
    @BindView(R.id.tv_participant)
    TextView tvParticipant;
    @BindView(R.id.tv_shared)
    TextView tvShared;
    @BindView(R.id.tv_and)
    TextView tvAnd;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.cb_shared)
    CheckBox cbShared;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cb_comment)
    CheckBox cbComment;
    @BindView(R.id.cb_gift)
    CheckBox cbGift;
    @BindView(R.id.ll_show_winners)
    LinearLayout llShowWinners;
    @BindView(R.id.tv_ready)
    TextView tvReady;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_winner_null)
    TextView tvNull;
    @BindView(R.id.tv_winner_not)
    TextView tvNot;
    @BindView(R.id.tv_winner_self)
    TextView tvSelf;
    @BindView(R.id.tv_to_message)
    TextView tvToMessage;
    /**
     * Countdown for the running giveaway; each StartTimer call replaces it, and EndTimer cancels
     * it.
     */
    private CountDownTimer mCountDownTimer;
    LivePresenter mPresenter;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Milliseconds left as last reported by the server, in the same unit as the progress bar's
     * max.
     */
    private int progress = 0;
    GiveawayMobileDialogAdapterSZX mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_giveaway_mobile_szx;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    /**
     * True selects the running-giveaway panel and false the ended results panel; it is read once,
     * in onActivityCreated.
     */
    boolean type;

    public GiveawayMobileDialogSZX(String anchor_id, boolean type) {
        this.anchor_id = anchor_id;
        this.type = type;
    }

    /**
     * Runs after the views are bound, so listeners and visibility can be set here; the presenter
     * is created and attached before the single request whose answer fills the visible panel.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown through the child fragment manager, so the help dialog belongs to this
                // dialog.
                GiveawayProblemDialogSZX weatherDialog = new GiveawayProblemDialogSZX();
                weatherDialog.show(getChildFragmentManager(), "");
            }
        });

        if (type) {
            llUnderWay.setVisibility(View.VISIBLE);
            mPresenter.sharePageInfo(anchor_id, UserInfoUtils.getInstance().getUid());
        } else {
            llIsEnd.setVisibility(View.VISIBLE);
            mPresenter.giveawayPrizeInfo(anchor_id);
        }
    }

    /**
     * Cancels the countdown before the dialog goes away, so later ticks never update views of a
     * dismissed dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        EndTimer();
        EventBus.getDefault().unregister(this);
        super.onDismiss(dialog);
    }

    /**
     * Fills the running panel. The task code picks which requirement rows and checkboxes appear,
     * and each checkbox is ticked from its matching server flag. tvReady appears only when every
     * requirement of that task is met; for code 2 that means both the share and the comment flag.
     * An unknown code shows no rows but still sets up the bar and the timer.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void sharePageInfo(Giveaway event) {
        if (event == null) {
            return;
        }
        tvPrizeName.setText(event.getPrizeName() + " x" + event.getWinnersCount());
        // Code 4 shows the topic instead of the minimum participant count.
        if (event.getTask() == 4) {
            tvParticipant.setText(getString(R.string.String_giveaway_topics) + event.getTopic());
        } else {
            tvParticipant.setText(getString(R.string.String_participant) + event.getParticipantsMin());
        }
        switch (event.getTask()) {
            case 1:
                tvShared.setVisibility(View.VISIBLE);
                tvShared.setText(getString(R.string.String_giveaway_task_exa_2));
                cbShared.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                if (event.isShareFlag()) {
                    cbShared.setChecked(true);
                    tvReady.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvShared.setVisibility(View.VISIBLE);
                tvShared.setText(getString(R.string.String_share_livestream));
                tvAnd.setVisibility(View.VISIBLE);
                tvComment.setVisibility(View.VISIBLE);
                tvTo.setTextColor(getResources().getColor(R.color.color_1080EC));
                cbShared.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                cbComment.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                if (event.isShareFlag()) {
                    cbShared.setChecked(true);
                }
                if (event.isCommentFlag()) {
                    cbComment.setChecked(true);
                }
                if (event.isShareFlag() && event.isCommentFlag()) {
                    tvReady.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvShared.setVisibility(View.VISIBLE);
                tvShared.setText(getString(R.string.String_giveaway_task_exa_3));
                cbGift.setVisibility(View.VISIBLE);
                if (event.isSendGiftFlag()) {
                    cbGift.setChecked(true);
                    tvReady.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                tvComment.setVisibility(View.VISIBLE);
                cbComment.setVisibility(View.VISIBLE);
                if (event.isFreeCommentFlag()) {
                    cbComment.setChecked(true);
                    tvReady.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The max is the duration in minutes converted to milliseconds, so progress can be set
        // straight from the millisecond countdown: a 30-minute giveaway gives a max of 1,800,000,
        // and 900,000 ms left fills half the bar.
        pbGiveaway.setMax(event.getDuration() * 1000 * 60);
        // Narrowed to int for the bar; the countdown itself starts from the full long value.
        progress = new Long(event.getLeftMillis()).intValue();
        pbGiveaway.setProgress(progress);
        tvTime.setText(DateUtils.formatDurationTime(progress));
        StartTimer(event);
        // setOnClickListener replaces the earlier listener, so repeated updates do not stack share
        // requests.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog covers the two-step share, because the live info must arrive
                // before ArmsUtils.shareLive can run.
                showLoading();
                mPresenter.getLiveInfo(anchor_id);
            }
        });
    }

    /**
     * Second step of sharing: passes the live info to ArmsUtils.shareLive, then reports the share
     * for the current user, and the presenter answers in shareInfo.
     */
    @Override
    public void getLiveInfo(LiveInfo event) {
        ArmsUtils.shareLive(getContext(), event);
        mPresenter.shareInfo(anchor_id, UserInfoUtils.getInstance().getUid());
    }

    @Override
    public void shareInfo(Giveaway find) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
    }

    /**
     * Cancels any earlier countdown so that only one drives the views, then ticks once a second
     * from the server's remaining time. Each tick rewrites the clock and the bar; reaching zero
     * shows zero and closes the dialog.
     */
    public void StartTimer(Giveaway event) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(event.getLeftMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(ArmsUtils.timeToString(millisUntilFinished));
                pbGiveaway.setProgress(new Long(millisUntilFinished).intValue());
            }

            @Override
            public void onFinish() {
                tvTime.setText(ArmsUtils.timeToString(0));
                dismiss();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * The null checks let this run when nothing was started or after an earlier call; the fields
     * are reset afterwards.
     */
    public void EndTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * Fills the ended panel. It shows the prize and entry rule as sharePageInfo does, then either
     * the winners grid with a message for the current user, or the no-winner text when the list is
     * null or empty.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void giveawayPrizeInfo(Giveaway event) {
        if (event == null) {
            return;
        }
        tvPrizeName.setText(event.getPrizeName() + " x" + event.getWinnersCount());
        if (event.getTask() == 4) {
            tvParticipant.setText(getString(R.string.String_giveaway_topics) + event.getTopic());
        } else {
            tvParticipant.setText(getString(R.string.String_participant) + event.getParticipantsMin());
        }

        if (event.getList() != null && event.getList().size() > 0) {
            llShowWinners.setVisibility(View.VISIBLE);
            mAdapter = new GiveawayMobileDialogAdapterSZX(event.getList());
            // The second argument is the winner count capped at 3: 2 winners pass 2, and 5 winners
            // pass 3.
            if (event.getList().size() > 3) {
                mListView.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
            } else {
                mListView.setLayoutManager(LayoutUtils.getGrid(getContext(), event.getList().size(), 1));
            }
            // Added only when none exists, so repeated results do not stack the spacing.
            if (mListView.getItemDecorationCount() == 0)
                mListView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 10, 10));
            mListView.setAdapter(mAdapter);

            // the current user is among the winners
            boolean show = false;
            // Compares each winner's id with the current uid; the first match ends the scan.
            for (int i = 0; i < event.getList().size(); i++) {
                if (event.getList().get(i).getId().equals(UserInfoUtils.getInstance().getUid())) {
                    show = true;
                    break;
                }
            }
            if (show) {
                tvSelf.setVisibility(View.VISIBLE);
                // Only a winning user sees the prize code, placed after the prize name.
                tvSelf.setText(getString(R.string.String_winner_self) + " " + event.getPrizeName() + ".\n\n" + event.getPrizeCode());

                tvToMessage.setVisibility(View.VISIBLE);
            } else {
                tvNot.setVisibility(View.VISIBLE);
            }

        } else {
            tvNull.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Full width, height fitted to content, centred on screen.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    /**
     * Ties presenter subscriptions to this fragment's ON_DESTROY event, so pending requests are
     * disposed when it is destroyed.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    LoadingDialog iosLoadingDialog;

    /**
     * Hides any previous loading dialog first, so at most one is shown; the new one ignores
     * touches outside it.
     */
    @Override
    public void showLoading() {
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }


    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) {
            iosLoadingDialog.dismiss();
        }
    }


    /**
     * Shows only the throwable's message in a toast; the request id is ignored.
     */
    @Override
    public void onError(Throwable t, Object id) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }
}
