/*
 * Shows an anchor's fan-club card and its daily fan tasks, both loaded through a HomePresenter
 * that answers in getFanClubInfo and fanTaskStatus. Loading starts in lazyLoad, which restores the
 * anchor id and name from the arguments. It runs again whenever a FANCLUB_TASK_UPDATE event
 * arrives on the EventBus. Check-in and share ask the presenter to finish task type 1 or 4.
 * finishFanTaskStatus then reloads both views and posts benefit and badge update events for other
 * listeners. isMember gates check-in: until the info callback sees a member record, tapping
 * check-in only posts NOT_JOIN_FANCLUB.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.FanTask;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.FanInformationActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveFanClubTaskFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;
    @BindView(R.id.tv_fan_name)
    TextView tvClubName;
    @BindView(R.id.tv_club_member)
    TextView tvClubMemberNum;
    @BindView(R.id.tv_club_hot)
    TextView tvClubHot;
    @BindView(R.id.tv_fan_information)
    TextView tvFanInformation;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_check_in_status)
    TextView tvCheckInStatus;
    @BindView(R.id.tv_fan_coin)
    TextView tvFanCoin;
    @BindView(R.id.tv_fan_diamond)
    TextView tvFanDiamond;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_fan_check_in)
    ImageView ivFanCheckIn;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;//头像框

    /**
     * The anchor id is passed to every presenter call. It stays null if the fragment has no
     * arguments and was built with the empty constructor.
     */
    private String mAnchorID;
    private String mAnchorName;
    /**
     * This is 0 until getFanClubInfo sees a member record, then 1. onClick blocks check-in while
     * it is 0.
     */
    private int isMember = 0;

    public LiveFanClubTaskFragment() {
    }

    /**
     * The values go both into fields and into the arguments Bundle, so lazyLoad can restore them
     * when the fragment is recreated through the empty constructor.
     */
    public LiveFanClubTaskFragment(String anchorID, String anchorName) {
        mAnchorID = anchorID;
        mAnchorName = anchorName;
        Bundle args = new Bundle();
        args.putString("anchorID", anchorID);
        args.putString("anchorName", anchorName);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            mAnchorID = getArguments().getString("anchorID");
            mAnchorName = getArguments().getString("anchorName");
        }
        initData();
    }

    /**
     * The two requests are independent; their results arrive separately in getFanClubInfo and
     * fanTaskStatus.
     */
    public void initData() {
        mPresenter.getFanClubInfo(mAnchorID);//获取粉丝团信息
        mPresenter.fanTaskStatus(mAnchorID);//获取任务状态
    }

    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfo) {
        // With no club data the card keeps whatever it showed before.
        if (fanClubInfo.getFanclub() == null) {
            return;
        }
        GlideUtils.setImage(getContext(), fanClubInfo.getFanclub().getAnchor().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        //设置头像框
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(fanClubInfo.getFanclub().getAnchor().getVipLevel(), fanClubInfo.getFanclub().getAnchor().getVipDate()));
        tvAnchorName.setText(fanClubInfo.getFanclub().getAnchor().getNickName());
        tvClubName.setText(fanClubInfo.getFanclub().getTitle());
        tvClubMemberNum.setText(String.valueOf(fanClubInfo.getFanclub().getMemberCount()));
        tvClubHot.setText(String.valueOf(fanClubInfo.getFanclub().getHeat()));
        // The flag is only ever switched on here; a later response without a member record leaves
        // it at 1.
        if (fanClubInfo.getMember() != null) {
            isMember = 1;
        }
        // An authentic value of 0 hides the badge; any other value shows it.
        if (fanClubInfo.getFanclub().getAnchor().getAuthentic() == 0) {
            ivAuthentic.setVisibility(View.GONE); // 未认证隐藏
        } else {
            ivAuthentic.setVisibility(View.VISIBLE); // 认证显示
        }
    }

    @Override
    protected void initView(View v) {
        this.mPresenter = new HomePresenter();
        this.mPresenter.attachView(this);
        // setFlags replaces all paint flags with underline alone, so the link text is drawn
        // underlined.
        tvFanInformation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // This registration pairs with the unregister in onDestroy; events are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 bus2) {
        // Only FANCLUB_TASK_UPDATE reloads the data; every other message is ignored.
        switch (bus2.message) {
            case "FANCLUB_TASK_UPDATE":
                initData();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_check_in, R.id.tv_fan_information, R.id.tv_share, R.id.iv_help, R.id.tv_fanclub_rank, R.id.civ_avatar})
    public void onClick(View v) {
        // canClick throttles rapid taps before any action below runs.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_check_in://签到
                // Check-in needs a logged-in user. A non-member gets a NOT_JOIN_FANCLUB event
                // instead of a request.
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (isMember == 0) {
                    EventBus.getDefault().post(new MessageBus2("NOT_JOIN_FANCLUB", "1"));
                    return;
                }
                showLoading();
                // Task type "1" is check-in, and the loading indicator is shown before the request
                // goes out.
                mPresenter.finishFanTaskStatus(mAnchorID, "1");
                break;
            case R.id.tv_fan_information://粉丝团信息
                AppManager.getAppManager().startActivity(FanInformationActivity.class);
                break;
            case R.id.tv_share://分享
                ArmsUtils.shareFanclub(getContext(), mAnchorID, mAnchorName);
                // Task type "4" is reported right after shareFanclub returns.
                mPresenter.finishFanTaskStatus(mAnchorID, "4");
                break;
            case R.id.iv_help://粉丝团提示
                ArmsUtils.showAttachDialog(getContext(), ivHelp, ArmsUtils.getString(getContext(), R.string.String_Fan_club_tip2));
                break;
            case R.id.tv_fanclub_rank:
                EventBus.getDefault().post(new MessageBus2("LIVE_FANCLUB_RANK_LIST", "1"));
                break;
            case R.id.civ_avatar:
                // Without an anchor id there is no user centre to open.
                if (mAnchorID == null) {
                    return;
                }
                ArmsUtils.goUserCenter(getContext(), mAnchorID, mAnchorName);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @Override
    public void finishFanTaskStatus(BaseResponse baseResponse, String msg) {
        // fanTaskStatus is requested here and again inside initData, so the task view receives two
        // refreshes.
        mPresenter.fanTaskStatus(mAnchorID);
        EventBus.getDefault().post(new MessageBus2("FANCLUB_BENFIT_UPDATE", "1"));
        EventBus.getDefault().post(new MessageBus2("FANCLUB_BADGE_UPDATE", "1"));
        initData();
    }


    @Override
    public void fanTaskStatus(ArrayList<FanTask> fanTask) {
        if (fanTask == null) {
            return;
        }
        if (fanTask.size() == 0) {
            return;
        }
        // Types follow the comment below: 1 check-in, 2 gift, 3 top-up, 4 share, and any other
        // type is skipped. Example: a type-1 task with point 5 restyles the button, shows "+5" and
        // sets the status to the attendance label plus "(1/1)". Types 2 and 3 change only their
        // text.
        for (int i = 0; i < fanTask.size(); i++) {
            FanTask fanTaskTemp = fanTask.get(i);
            switch (fanTask.get(i).getType()) {//１签到2送礼物3充值4分享
                case 1:
                    changeButton(tvCheckIn, ivFanCheckIn);
                    tvCheckIn.setText("+" + fanTaskTemp.getPoint());
                    StringBuilder str = new StringBuilder();
                    str.append(ArmsUtils.getString(getContext(), R.string.String_Fan_Attendance_Date)).append("(1/1)");
                    tvCheckInStatus.setText(str);
                    break;
                case 2:
                    tvFanCoin.setText("+" + fanTaskTemp.getPoint());
                    break;
                case 3:
                    tvFanDiamond.setText("+" + fanTaskTemp.getPoint());
                    break;
                case 4:
                    changeButton(tvShare, ivShare);
                    tvShare.setText("+" + fanTaskTemp.getPoint());
                    break;
            }
        }
    }

    /**
     * Gives the button orange text, a width and height of -2 (WRAP_CONTENT) and no background,
     * then shows the paired icon. No code here restores the original style.
     */
    private void changeButton(TextView tv, ImageView iv) {
        tv.setTextColor(getResources().getColor(R.color.color_FF7F00));
        tv.getLayoutParams().width = -2;
        tv.getLayoutParams().height = -2;
        tv.setBackgroundResource(0);
        iv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fanclub_task;
    }

}
