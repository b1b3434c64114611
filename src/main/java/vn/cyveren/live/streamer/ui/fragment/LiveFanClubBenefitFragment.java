/*
 * Shows one anchor's fan club card to the viewer: the anchor's avatar, frame, name and
 * authentication badge, the club title, member count and heat, and the viewer's own level,
 * progress bar and heat for today. initData sends two HomePresenter requests. The replies come
 * back through getFanClubInfo, which fills the club views, and getMyInfoInClub, which fills the
 * viewer's level views. Joining goes through the gift dialog, and a successful send posts task and
 * badge update events, reloads both requests and opens the join dialog. A FANCLUB_BENFIT_UPDATE
 * EventBus message also reloads the card, so the fragment registers in initView and unregisters in
 * onDestroy.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.JoinFanClubDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.MyFanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.FanInformationActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LiveFanClubBenefitFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, SendGiftClickListener {

    @BindView(R.id.tv_fan_information)
    TextView tvFanInformation;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;
    @BindView(R.id.tv_fan_name)
    TextView tvClubName;
    @BindView(R.id.tv_club_member)
    TextView tvClubMemberNum;
    @BindView(R.id.tv_club_hot)
    TextView tvClubHot;
    @BindView(R.id.iv_fanclub_level)
    ImageView ivFanClubLevel;
    @BindView(R.id.tv_fanclub_level)
    TextView tvFanClubLevel;
    @BindView(R.id.tv_club_hot_today)
    TextView tvClubHotToday;
    @BindView(R.id.pb_level)
    ProgressBar pbLevel;
    @BindView(R.id.tv_fanclub_level_2)
    TextView tvFanClubLevel2;
    @BindView(R.id.tv_fanclub_point)
    TextView tvFanClubPoint;
    @BindView(R.id.rl_fanclub_heat)
    RelativeLayout rlFanClubHeat;
    @BindView(R.id.tv_join_club)
    TextView tvJoinClub;

    /**
     * Anchor whose club is shown. The one-argument constructor sets it, and lazyLoad reads it
     * again from the arguments, so a fragment rebuilt through the empty constructor still gets it.
     */
    private String mAnchorID = "";
    private JoinFanClubDialog joinFanClubDialog;
    /**
     * Created on the first join click and reused on later clicks. After a successful send it also
     * gets setCoin and a dismiss.
     */
    private ChatGiftDialogFragment mVGiftDialog;
    /**
     * Count from the last gift send, kept so onError can refund the price times this count. It
     * starts at 1.
     */
    private int mLastGiftCount = 1;

    public LiveFanClubBenefitFragment() {
    }

    /**
     * Stores the ID in the field and also in the arguments bundle under "anchorID", the key that
     * lazyLoad reads.
     */
    public LiveFanClubBenefitFragment(String anchorID) {
        mAnchorID = anchorID;
        Bundle args = new Bundle();
        args.putString("anchorID", anchorID);
        setArguments(args);
    }

    /**
     * Both requests use mAnchorID, and mPresenter is only created in initView, so this must run
     * after both are set.
     */
    public void initData() {
        mPresenter.getMyInfoInClub(mAnchorID, "0");
        mPresenter.getFanClubInfo(mAnchorID);
    }

    /**
     * Last club info that had a non-null fan club. The avatar click and initJoinDialog treat null
     * as not loaded yet.
     */
    FanClubInfo mBean;

    @Override
    public void getFanClubInfo(FanClubInfo info) {
        // A reply without a fan club is dropped, and the views and mBean keep their earlier
        // values.
        if (info.getFanclub() == null) {
            return;
        }
        mBean = info;
        GlideUtils.setImage(getContext(), info.getFanclub().getAnchor().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(info.getFanclub().getAnchor().getVipLevel(), info.getFanclub().getAnchor().getVipDate()));
        tvAnchorName.setText(info.getFanclub().getAnchor().getNickName());
        tvClubName.setText(info.getFanclub().getTitle());
        // The club title fills both the club name and the level label.
        tvFanClubLevel.setText(info.getFanclub().getTitle());
        tvClubMemberNum.setText(String.valueOf(info.getFanclub().getMemberCount()));
        tvClubHot.setText(String.valueOf(info.getFanclub().getHeat()));

        // Only an authentic value of 0 hides the badge, and any other value shows it.
        if (info.getFanclub().getAnchor().getAuthentic() == 0) {
            ivAuthentic.setVisibility(View.GONE);
        }else{
            ivAuthentic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyInfoInClub(MyFanClubInfo info) {
        initPage(info);
    }

    private void initPage(MyFanClubInfo info) {
        // No member info means the viewer has not joined: show the join button, a grey level icon,
        // an empty bar and "0/" followed by the first rule's heat. The first rule
        // entry must exist.
        if (info.getUser_member_info() == null) {
            //尚未加入
            rlFanClubHeat.setVisibility(View.GONE);
            tvJoinClub.setVisibility(View.VISIBLE);
            ivFanClubLevel.setImageResource(R.mipmap.ic_fan_lv1_gray);
            pbLevel.setMax(0);
            pbLevel.setProgress(0);
            tvFanClubLevel2.setText(R.string.String_LV0);
            tvFanClubPoint.setText(0 + "/" + UserInfoUtils.getInstance().getCommonConfig().getFan_level_rule().get(0).getHeat());

        } else {
            //已加入
            rlFanClubHeat.setVisibility(View.VISIBLE);
            tvJoinClub.setVisibility(View.GONE);
            ivFanClubLevel.setImageDrawable(ArmsUtils.getFanLevelByPoint(info.getUser_member_info().getHeat()));

            //当前等级的分数
            int pointThis = ArmsUtils.getFanClubHeatNumByPoint(info.getUser_member_info().getHeat());

            //下一等级的分数
            int pointNext = ArmsUtils.getFanLevelNextNumByPoint(info.getUser_member_info().getHeat());

            //当前积分
            int pointHad = info.getUser_member_info().getHeat();

            // At or above the top threshold the point text is hidden, the bar shows full at 10 of
            // 10, and the label shows the level number for this heat.
            if (pointHad >= ArmsUtils.getMaxFansLevelPoint()) {
                //满级
                tvFanClubLevel2.setText(getString(R.string.String_LV) + ArmsUtils.getFanClubLevelNumByPoint(info.getUser_member_info().getHeat()));
                tvFanClubPoint.setVisibility(View.GONE);
                pbLevel.setMax(10);
                pbLevel.setProgress(10);

            } else {
                //判断第一等级
                if (pointHad < 10) {
                    // Below 10 heat the bar uses a fixed max of 10 and the text shows raw heat
                    // against pointNext. With 4 heat and pointNext 10, the bar shows 4 of 10, the
                    // label shows LV1 and the text reads "4/10".
                    pbLevel.setMax(10);
                    pbLevel.setProgress(pointHad);
                    tvFanClubLevel2.setText(getString(R.string.String_LV) + "1");
                    tvFanClubPoint.setText(pointHad + "/" + (pointNext));
                } else {
                    // Above that the bar spans this level's points. With pointThis 10, pointNext
                    // 30 and 18 heat: max 20, progress 8, text "8/20".
                    pbLevel.setMax(pointNext - pointThis);
                    pbLevel.setProgress(pointHad - pointThis);

                    tvFanClubLevel2.setText(getString(R.string.String_LV) + ArmsUtils.getFanClubLevelNumByPoint(info.getUser_member_info().getHeat()));
                    tvFanClubPoint.setText(pointHad - pointThis + "/" + (pointNext - pointThis));
                }

            }

            // Today's heat is set for every joined member, including those at the top level.
            tvClubHotToday.setText(String.valueOf(info.getUser_member_info().getHeatDay()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fanclub_benefit;
    }

    @Override
    protected void lazyLoad() {
        // When arguments are present, their ID replaces the one the constructor set, and the first
        // load then runs.
        if (getArguments() != null) {
            mAnchorID = getArguments().getString("anchorID");
        }
        initData();
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before any load can use it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // setFlags replaces the text paint's flags with the underline flag alone.
        tvFanInformation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Needed for onNotificationCome to receive messages; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 data) {
        String code = data.message;
        // Any other message code is ignored.
        switch (code) {
            case "FANCLUB_BENFIT_UPDATE":
                initData();
                break;
        }
    }

    @OnClick({R.id.tv_fan_information, R.id.civ_avatar, R.id.tv_join_club, R.id.tv_fanclub_rank})
    public void onClick(View view) {
        // When ArmsUtils.canClick returns false, the click does nothing.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.civ_avatar:
                //点击头像
                if (mBean == null) {
                    return;
                }
                // Uses the anchor ID and nickname from the last loaded club info.
                ArmsUtils.goUserCenter(getContext(), mBean.getFanclub().getAnchorid(), mBean.getFanclub().getAnchor().getNickName());
                break;
            case R.id.tv_fanclub_rank:
                // Only posts the rank list request; this fragment does not handle that code
                // itself.
                EventBus.getDefault().post(new MessageBus2("LIVE_FANCLUB_RANK_LIST", "1"));
                break;
            case R.id.tv_join_club:
                //加入粉丝团
                initGiftDialog();
                break;
            case R.id.tv_fan_information:
                //粉丝说明
                AppManager.getAppManager().startActivity(FanInformationActivity.class);
                break;

        }
    }

    public void initGiftDialog() {
        // When the viewer is not logged in, the click does nothing.
        if (ArmsUtils.hasLoginIn()) {
            if (null == mVGiftDialog) {
                // This fragment is set as the send listener, so sends from the dialog arrive in
                // onSendClick.
                mVGiftDialog = new ChatGiftDialogFragment(true,mAnchorID);
                mVGiftDialog.setOnSendGiftFinish(this);
            }
            // Keeps a dialog that is already visible from being shown again.
            if (!mVGiftDialog.isVisible()) {
                mVGiftDialog.show(getChildFragmentManager(), "");
            }
        }
    }


    @Override
    public void onSendClick(ChatReceiveGiftBean gift, String num) {
        if (!ArmsUtils.hasLoginIn()){
            return;
        }
        // Total cost is the price times the parsed count, so price 20 and num "3" give 60. A num
        // that is not a number throws NumberFormatException.
        int totalPrice = gift.getPrice() * new Integer(num);
        if (UserInfoUtils.getInstance().isEnoughDiamond(totalPrice)){
            showLoading();
            mLastGiftCount = new Integer(num);
            mPresenter.sendGift(mAnchorID,num,"",gift);
            // The local balance is lowered as soon as the request is issued, not when the reply
            // arrives; onError adds back the gift's price times the count when a send fails.
            UserInfoUtils.getInstance().subtractDiamond(totalPrice);
        }else{
            // When the balance is too low, a message dialog says so and nothing is sent.
            MessageBlackDialog clearCacheDialog = new MessageBlackDialog(ArmsUtils.getString(getContext(),R.string.String_Your_current_balance_is_insufficient));
            clearCacheDialog.show(getChildFragmentManager(),"");
        }
    }

    /**
     * Runs when a gift send succeeds, and gift is the gift that was sent.
     */
    @Override
    public void sendGift(GiftResult result, ChatReceiveGiftBean gift) {
        ArmsUtils.makeText(getContext(), R.string.String_Success);

        if (mVGiftDialog != null) {
            // setCoin is called even when the dialog is no longer added, but dismiss is called
            // only when it is added.
            mVGiftDialog.setCoin();
            if (mVGiftDialog.isAdded()) {
                mVGiftDialog.dismiss();
            }
        }
        // FANCLUB_BADGE_UPDATE is the same code that the badge list fragment posts after it
        // changes the badge in use.
        EventBus.getDefault().post(new MessageBus2("FANCLUB_TASK_UPDATE", "1"));
        EventBus.getDefault().post(new MessageBus2("FANCLUB_BADGE_UPDATE", "1"));

        showLoading();

        // Reloads both requests so the card shows the new membership.
        initData();
        initJoinDialog();
    }

    private void initJoinDialog() {
        // The avatar falls back to an empty string when club info has not loaded yet.
        String pic = mBean == null ? "" : mBean.getFanclub().getAnchor().getAvatar();
        // The join dialog is created and shown only the first time, and later successful sends
        // keep the existing instance without showing it again.
        if (joinFanClubDialog == null) {
            joinFanClubDialog = new JoinFanClubDialog(mAnchorID, pic);
            joinFanClubDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onError(Throwable t, Object data) {
        // A ChatReceiveGiftBean in data marks a failed gift send. The amount taken in onSendClick
        // is added back as price times mLastGiftCount, so price 20 and a count of 3 return 60.
        // Other non-null data is ignored, and with null data the throwable's message is shown as a
        // toast when one is given.
        if (data != null){
            if (data instanceof ChatReceiveGiftBean){
                ChatReceiveGiftBean diamond = (ChatReceiveGiftBean) data;
                UserInfoUtils.getInstance().addDiamond(diamond.getPrice() * mLastGiftCount);
                ArmsUtils.makeText(getContext(),R.string.String_Send_Fail);



            }
        }else{
            if (t != null){
                ToastUtils.showT(t.getMessage());
            }
        }
    }

    /**
     * Sends of bag gifts are accepted here but do nothing.
     */
    @Override
    public void onSendClick2(ChatReceiveGiftBagBean gift, String num) {

    }
}
