/*
 * Shows a live vote as a centered dialog: the topic, three options with their values, and a
 * countdown built from the vote's remaining seconds. onCreateView attaches a LivePresenter, fills
 * the views and starts a CountDownTimer whose ticks write the remaining time into mTime. The
 * isFinish flag is shared by the constructor, the timer, relase and the click handler. Once it is
 * true, option taps no longer call votePut and the adapter is told the vote is over. Callers push
 * fresh counts through update(Vote), and the timer is cancelled on dismiss.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.live.ui.adapter.VoteAdapter;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.model.entity.VoteItem;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class VoteDialog extends BaseDialogFragment implements LiveContract.View {
    RecyclerView rvVoteList;
    TextView mTime;
    RelativeLayout mClose;
    TextView mContent;
    VoteAdapter voteAdapter;
    LivePresenter mPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds per second. It turns the vote's seconds into the timer length and is also the
     * tick interval.
     */
    private int defaultTime = 1000;
    /**
     * Remaining seconds read from the vote at construction.
     */
    private long mCountDownTime;
    ArrayList<VoteItem> mDatalist;
    /**
     * True once voting is closed. It starts true when the vote arrives with zero seconds left.
     */
    boolean isFinish = false;
    Vote mVote;
    LoadingDialog mLoadingDialog;

    public VoteDialog(Vote mVote) {
        this.mVote = mVote;
        this.mCountDownTime = mVote.getLeftSecond();
        // A vote with no time left is treated as already finished, so taps are ignored from the
        // start.
        if (mCountDownTime == 0) {
            isFinish = true;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_vote;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A presenter is created on each view creation and bound to this dialog as its view, so
        // its results come back through the LiveContract.View methods below.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // Views are looked up from mRootView before super.onCreateView runs, so mRootView must
        // already hold the inflated layout at this point.
        rvVoteList = mRootView.findViewById(R.id.rv_vote);
        mTime = mRootView.findViewById(R.id.tv_time);
        mClose = mRootView.findViewById(R.id.rl_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContent = mRootView.findViewById(R.id.tv_content);
        // These run after the lookups above because they write into mContent and rvVoteList.
        initPage();
        initData();
        // Seconds become milliseconds here. For example, 30 seconds left gives a 30000 ms timer
        // that ticks every 1000 ms.
        initTime(mVote.getLeftSecond() * defaultTime);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initPage() {
        mContent.setText(mVote.getTopic());
    }

    /**
     * Builds exactly three rows in option order. setData relies on indexes 0, 1 and 2 matching
     * options 1, 2 and 3.
     */
    private void initData() {
        mDatalist = new ArrayList<>();
        mDatalist.add(new VoteItem(mVote.getOption1(), mVote.getOption1Value()));
        mDatalist.add(new VoteItem(mVote.getOption2(), mVote.getOption2Value()));
        mDatalist.add(new VoteItem(mVote.getOption3(), mVote.getOption3Value()));
        voteAdapter = new VoteAdapter(mDatalist);
        rvVoteList.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvVoteList.setAdapter(voteAdapter);
        voteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ArmsUtils.canClick()) {
                    if (!isFinish) {
                        // Positions start at zero while option numbers start at 1, so tapping the
                        // first row sends "1" and the third row sends "3".
                        String value = String.valueOf(position + 1);
                        mPresenter.votePut(value, mVote.getId());
                    }

                }
            }
        });
    }

    /**
     * Counts down the given milliseconds. onFinish closes voting and refreshes the list so it
     * shows the over state.
     */
    private void initTime(int time) {
        mCountDownTimer = new CountDownTimer(time, defaultTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("onTick", ArmsUtils.timeToString(millisUntilFinished));
                if (null != mTime) {
                    mTime.setText(ArmsUtils.timeToString(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                isFinish = true;
                mTime.setText(ArmsUtils.timeToString(0L));
                update();
            }
        }.start();
    }

    /**
     * Stops and drops the timer, closes voting and dismisses. Because the timer is nulled, a
     * repeat call skips the cancel.
     */
    public void relase() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        isFinish = true;
        dismiss();
    }

    /**
     * Replaces the vote and its counts, then redraws the list and the topic. Before the view
     * exists, only the stored vote changes, and initData reads it later.
     */
    public void update(Vote mVote) {
        setData(mVote);
        if (voteAdapter != null) {
            voteAdapter.setOver(isFinish);
            voteAdapter.notifyDataSetChanged();
            initPage();
        }
    }

    /**
     * Pushes the current isFinish state to the adapter and redraws. It does nothing before the
     * adapter exists.
     */
    public void update() {
        if (voteAdapter != null) {
            voteAdapter.setOver(isFinish);
            voteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes the values in place on the existing three items, the same list the adapter was built
     * on.
     */
    private void setData(Vote mVote) {
        this.mVote = mVote;
        if (mDatalist != null) {
            mDatalist.get(0).setValue(this.mVote.getOption1Value());
            mDatalist.get(1).setValue(this.mVote.getOption2Value());
            mDatalist.get(2).setValue(this.mVote.getOption3Value());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling stops further ticks from writing into a dismissed view and keeps onFinish
        // from running after the dialog is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        //方便管理Rxjava生命周期
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any loading dialog already shown is dismissed first, so repeated calls don't stack
        // dialogs from this method.
        hideLoading();
        mLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        mLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
