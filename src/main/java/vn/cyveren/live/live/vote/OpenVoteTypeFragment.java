/*
 * One page serves both to start a new vote and to stop the running one. initPage picks the mode
 * from mVote: with a vote, the fields show its text locked and the button ends the vote; without
 * one, the fields are cleared, the duration defaults to 5 minutes and the button starts a vote.
 * Confirm opens OpenVoteConfirmDialog, whose confirm button calls the presenter's createVote or
 * stopVote. Their callbacks update mVote and post a VoteBus event. The mode changes only through
 * initPage, which is reached from initView or setView.
 */
package vn.cyveren.live.live.vote;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.CommonPickerPopup;
import vn.cyveren.live.eventbus.VoteBus;
import vn.cyveren.live.interfaces.CommonPickerListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 该界面复用 预览投票 和 发起投票 两个界面
 */
public class OpenVoteTypeFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    /**
     * The running vote, or null. It decides the page's mode in initPage.
     */
    private Vote mVote;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.et_option_1)
    EditText etOption1;
    @BindView(R.id.et_option_2)
    EditText etOption2;
    @BindView(R.id.et_option_3)
    EditText etOption3;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_chose_time)
    LinearLayout llChoseTime;

    /**
     * true means stop mode. Only initPage sets it, so it can lag behind mVote after createVote or
     * stopVote.
     */
    boolean type = false;
    /**
     * Chosen duration in minutes. It is set to 5 in start mode or by the picker, and createVote is
     * refused while it is 0.
     */
    private int mTime = 0;
    private String anchorId;

    public OpenVoteTypeFragment() {
    }

    /**
     * Both values go into the arguments so that initView can restore them after the fragment is
     * recreated.
     */
    public OpenVoteTypeFragment(String anchorId, Vote vote) {
        this.anchorId = anchorId;
        this.mVote = vote;
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        args.putSerializable("vote", vote);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            anchorId = getArguments().getString("anchorId");
            mVote = (Vote) getArguments().getSerializable("vote");
        }
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        initPage();
    }

    /**
     * 换新数据
     */
    private void initPage() {
        if (mVote != null) {
            type = true;
            etTopic.setText(mVote.getTopic());
            etOption1.setText(mVote.getOption1());
            etOption2.setText(mVote.getOption2());
            etOption3.setText(mVote.getOption3());
            tvConfirm.setText(getString(R.string.String_End));
            // In stop mode the duration row is made non-clickable, and tvTime keeps whatever text
            // it already had.
            llChoseTime.setClickable(false);
        } else {
            type = false;
            etTopic.setText("");
            etOption1.setText("");
            etOption2.setText("");
            etOption3.setText("");
            tvConfirm.setText(getString(R.string.String_Start));
            tvTime.setText("5" + ArmsUtils.getString(getContext(), R.string.String_mins));
            mTime = 5;
            llChoseTime.setClickable(true);
        }
        // The text fields can be edited only in start mode.
        ArmsUtils.setEditTextEnable(etTopic, !type, 1);
        ArmsUtils.setEditTextEnable(etOption1, !type, 1);
        ArmsUtils.setEditTextEnable(etOption2, !type, 1);
        ArmsUtils.setEditTextEnable(etOption3, !type, 1);
    }


    /**
     * Call this whenever the running vote changes. It is the only place that switches the page
     * between start and stop mode. The vote is kept in the arguments too, so a recreated page
     * comes back in the same mode.
     */
    public void setView(Vote vote) {
        this.mVote = vote;
        if (getArguments() != null) {
            getArguments().putSerializable("vote", vote);
        }
        initPage();
    }

    /**
     * Copies a past vote's topic and options into the fields. It leaves the mode, the duration and
     * mVote unchanged.
     */
    public void setHistoryVote(Vote vote) {
        etTopic.setText(vote.getTopic());
        etOption1.setText(vote.getOption1());
        etOption2.setText(vote.getOption2());
        etOption3.setText(vote.getOption3());
    }

    public void setTime(String time) {
        // tvTime is null until the views are bound and again after unbind.
        if (tvTime != null) {
            tvTime.setText(time);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_vote_type_fragment;
    }

    @OnClick({R.id.tv_confirm, R.id.ll_root, R.id.ll_chose_time})
    public void onClick(View view) {
        // When ArmsUtils.canClick returns false, the click is dropped.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.ll_root:
                // A tap on the page root hides the soft keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_confirm:
                initMessageDialog();
                break;
            case R.id.ll_chose_time:
                initChoseDialog();
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void initMessageDialog() {
        // The dialog is given the mode in force when it opens, while the confirm listener below
        // reads type again at the moment of the tap.
        OpenVoteConfirmDialog messageDialog = new OpenVoteConfirmDialog(type);
        messageDialog.show(getChildFragmentManager(), "");
        messageDialog.setOnConfimCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type) {//停止投票
                    // After stopVote answers, mVote is null while type stays true until setView is
                    // called. A second confirm then only shows a toast.
                    if (mVote == null) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_vote_finish));
                        return;
                    }
                    showLoading();
                    mPresenter.stopVote(mVote.getId());
                } else {//开始投票
                    String option1 = etOption1.getText().toString().trim();
                    String option2 = etOption2.getText().toString().trim();
                    String option3 = etOption3.getText().toString().trim();
                    String topic = etTopic.getText().toString().trim();
                    // Options 1 to 3 are checked first and then the topic, all after trimming; the
                    // first empty one stops the request with the same toast.
                    if (!ArmsUtils.isStringNotEmpty(option1)) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Not_Empty));
                        return;
                    }
                    if (!ArmsUtils.isStringNotEmpty(option2)) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Not_Empty));
                        return;
                    }
                    if (!ArmsUtils.isStringNotEmpty(option3)) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Not_Empty));
                        return;
                    }
                    if (!ArmsUtils.isStringNotEmpty(topic)) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Not_Empty));
                        return;
                    }
                    if (mTime == 0) {
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Voting_time_exa));
                        return;
                    }
                    showLoading();
                    // The duration is sent as text; for example, 20 becomes "20".
                    mPresenter.createVote(anchorId, option1, option2, option3, String.valueOf(mTime), topic);
                }

            }

        });
    }


    @Override
    public void createVote(Vote data) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
        mVote = data;
        EventBus.getDefault().post(new VoteBus(1, mVote));
    }

    @Override
    public void stopVote(BaseResponse base) {
        mVote = null;
        EventBus.getDefault().post(new VoteBus(0, null));
    }

    /**
     * The picker entries and the switch below must stay in the same order. Example: position 3
     * shows "30" plus the minutes label and sets mTime to 30. A position outside 0–5 changes
     * nothing.
     */
    private void initChoseDialog() {
        CommonPickerPopup pickerPopup = new CommonPickerPopup(getContext());
        ArrayList<String> list = new ArrayList<>();
        list.add("5" + ArmsUtils.getString(getContext(), R.string.String_mins));
        list.add("10" + ArmsUtils.getString(getContext(), R.string.String_mins));
        list.add("20" + ArmsUtils.getString(getContext(), R.string.String_mins));
        list.add("30" + ArmsUtils.getString(getContext(), R.string.String_mins));
        list.add("45" + ArmsUtils.getString(getContext(), R.string.String_mins));
        list.add("60" + ArmsUtils.getString(getContext(), R.string.String_mins));
        pickerPopup.setPickerData(list);
        pickerPopup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String text) {
                switch (position) {
                    case 0:
                        tvTime.setText("5" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 5;
                        break;
                    case 1:
                        tvTime.setText("10" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 10;
                        break;
                    case 2:
                        tvTime.setText("20" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 20;
                        break;
                    case 3:
                        tvTime.setText("30" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 30;
                        break;
                    case 4:
                        tvTime.setText("45" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 45;
                        break;
                    case 5:
                        tvTime.setText("60" + ArmsUtils.getString(getContext(), R.string.String_mins));
                        mTime = 60;
                        break;
                }
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(pickerPopup)
                .show();

    }
}
