/*
 * Shows a streamer's live statistics for one chosen month: duration, popularity, new followers,
 * gems, comments and peak popularity. initView creates and attaches the presenter and seeds
 * mChoseTime with the current time. initData asks the presenter for the statistics of mChoseTime,
 * and the presenter answers through getLiveStatistics, which writes each number into its text
 * view. Tapping the time row opens a year-month picker, and confirming it replaces mChoseTime and
 * repeats the request.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.TimePickerPopup;
import vn.cyveren.live.interfaces.TimePickerListener;
import vn.cyveren.live.model.entity.StreamerRecord;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class StreamRecordsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * The period sent to the presenter; after a picker confirmation it holds a yyyyMM string, four
     * year digits followed by two month digits.
     */
    String mChoseTime;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_length)
    TextView mLength;
    @BindView(R.id.tv_popularity)
    TextView mPopularity;
    @BindView(R.id.tv_followers)
    TextView mFollowers;
    @BindView(R.id.tv_gems)
    TextView mGems;
    @BindView(R.id.tv_comment)
    TextView mComment;
    @BindView(R.id.tv_peak)
    TextView mPeak;

    @Override
    public void onError(Throwable throwable, Object typeRequest) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Needs mPresenter, which initView creates.
        mPresenter.getLiveStatistics(mChoseTime);
    }

    @Override
    public void getLiveStatistics(StreamerRecord data) {
        mLength.setText(String.valueOf(data.getLiveDuration()));
        mPopularity.setText(String.valueOf(data.getPopularity()));
        mFollowers.setText(String.valueOf(data.getNewFansCount()));
        mGems.setText(String.valueOf(data.getGem()));
        mComment.setText(String.valueOf(data.getComments()));
        mPeak.setText(String.valueOf(data.getPeakPopilarity()));
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Livestream_Records));
        mChoseTime = ArmsUtils.getNowTime();
        mTime.setText(mChoseTime);
    }

    @OnClick({R.id.rl_time})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.rl_time:
                showTimePick();
                break;
        }
    }

    private void showTimePick() {
        TimePickerPopup pickerDialog = new TimePickerPopup(this)
                .setShowLabel(false)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
                        // The stored period is replaced before initData is called, so the new
                        // request uses the picked month and the label shows the same string that
                        // is sent.
                        mChoseTime = format.format(date);
                        mTime.setText(mChoseTime);
                        initData();
                    }
                });
        new XPopup.Builder(this)
                .asCustom(pickerDialog).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_records_activity;
    }

}
