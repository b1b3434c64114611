/*
 * Shows a streamer's fan club: a header with the anchor's details, three ranking pages (daily,
 * weekly and total), and a bottom panel that either invites the viewer to join by sending a gift
 * or shows the viewer's own rank, heat and level progress. The anchor id comes from the launching
 * intent. initData asks the presenter for club info, and the presenter answers through
 * getFanClubInfo, getMyInfoInClub, sendGift or onError. Each club info load replaces mFanClubInfo,
 * which page selection, fragment creation, the task dialog and the join dialog all read.
 * MessageBus events, a closed task dialog and a successful gift send each reload the club info.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.FanTaskDialog;
import vn.cyveren.live.dialog.JoinFanClubDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MessageBus;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.MyFanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.fragment.StreamerFanRankListFragment;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/***
 * 粉丝团管理
 */
public class StreamerFanClubManagementActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, SendGiftClickListener {

    /**
     * Holds the three rank pages, but gets no adapter until initFragment runs after the first club
     * info load.
     */
    @BindView(R.id.vp_fan_rank)
    ViewPager mViewPager;
    @BindView(R.id.mic_tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;
    @BindView(R.id.tv_fan_name)
    TextView tvClubName;
    @BindView(R.id.tv_club_member)
    TextView tvClubMemberNum;
    @BindView(R.id.tv_club_hot)
    TextView tvClubHot;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.tv_fanclub_rank)
    TextView tvFanClubRank;
    /**
     * Hosts one bottom panel at a time, because addView removes whatever was there before adding
     * the new one.
     */
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    /**
     * Null until the first getFanClubInfo callback, then replaced on every reload.
     */
    private FanClubInfo mFanClubInfo; // 粉丝团信息
    /**
     * Created and shown only on the first successful gift send, and never recreated, so the join
     * prompt appears at most once for each activity instance.
     */
    private JoinFanClubDialog joinFanClubDialog; // 加入粉丝团

    /**
     * Created on the first tap of the join panel and reused after that; this activity is its send
     * listener.
     */
    private ChatGiftDialogFragment mVGiftDialog;

    private PagerFragmentAdapter pagerFragmentAdapter;
    private ArrayList<Fragment> mFragments;
    /**
     * Inflated again on each initJoinClubView call, so each call builds a fresh panel.
     */
    private View joinClubingView; // 加入粉丝团View
    /**
     * Inflated only once; the child views below are looked up at that time and kept for later
     * updates.
     */
    private View myClubInfoView; // 我的粉丝团View
    private ImageView ivTop;
    private TextView tvTop;
    private CircleImageView civAvatar;
    private ImageView mAvatarBg1;
    private TextView tvName;
    private TextView tvFanHot;
    private ImageView ivCalender;
    private ProgressBar pbLevel;
    private TextView tvFanclubPoint;
    private TextView tvFanLevel;
    private ImageView ivAuthentic;
    private String mAnchorId;


    /**
     * Built with period codes 2, 1 and 0 for day, week and total, in the same order as the tab
     * titles.
     */
    StreamerFanRankListFragment sfrlDay;
    StreamerFanRankListFragment sfrlWeek;
    StreamerFanRankListFragment sfrlAll;
    /**
     * Also chooses which heat figure the member panel shows and which period code
     * initGetMyInfoInClub sends.
     */
    private int mPostion=0; // 当前选中第几个fragment
    /**
     * Kept so onError can refund exactly the amount that onSendClick took off the local balance.
     */
    private int mSendTotalDiamond; // total diamonds of the last gift send

    /**
     * A failure whose object is a ChatReceiveGiftBean is treated as a failed gift send: the
     * deducted diamonds are added back and a send-failed message is shown. With no object, the
     * throwable's message is shown instead. A non-null object of any other type produces no
     * message.
     */
    @Override
    public void onError(Throwable t, Object obj) {
        if (obj != null) {
            if (obj instanceof ChatReceiveGiftBean) {
                ChatReceiveGiftBean result = (ChatReceiveGiftBean) obj;
                UserInfoUtils.getInstance().addDiamond(mSendTotalDiamond);
                ArmsUtils.makeText(this, R.string.String_Send_Fail);
            }
        } else if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }


    @Override
    protected void initData() {
        // Starts the first club info load. Its response creates the fragments and picks the bottom
        // panel.
        mPresenter.getFanClubInfo(mAnchorId);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached first, because initData and every callback go
        // through it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context,R.string.String_Fan_club_management));
        // Without an anchor id the screen closes at once, so the tabs are never set up and
        // EventBus is never registered.
        if (!getIntent().hasExtra("ANCHOR_ID")){
            finish();
            return;
        }
        mAnchorId = getIntent().getStringExtra("ANCHOR_ID");
        // The settings icon is set only when the signed-in user is this club's own anchor.
        if (mAnchorId.equals(UserInfoUtils.getInstance().getUid())){
            setOtherPic(R.mipmap.ic_fanclub_set,0,0,0);
        }
        initTab();

        //注册局部刷新的广播
        EventBus.getDefault().register(this);
    }

    /***
     * 刷新本页面
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus bus) {
        // Any MessageBus post, whatever its content, reloads the club info on the main thread.
        mPresenter.getFanClubInfo(mAnchorId);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so that no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initTab() {
        // The title order (daily, weekly, total) matches the fragment order in initFragment, so a
        // tab index is the same as a page index.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Daily_List));
        titles.add(ArmsUtils.getString(context, R.string.String_Weekly_List));
        titles.add(ArmsUtils.getString(context, R.string.String_Total_List));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true); // 总是全部显示
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_D7D7D7, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the page, and onPageSelected then handles the
                        // member panel.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The position is stored before the early returns, so the anchor and non-members
                // still keep the panel's tab choice up to date.
                mPostion = i;
                // 如果是自己则是主播
                if (mAnchorId.equals(UserInfoUtils.getInstance().getUid())){
                    return;
                }

                //如果未加入
                if (mFanClubInfo.getMember() == null){
                    return;
                }
                // Page 0 sends period code "2", page 1 sends "1" and page 2 sends "0", matching
                // the codes given to the fragments; that is 2 minus the position.
                switch (i) {
                    case 0:
                        mPresenter.getMyInfoInClub(mAnchorId, "2");
                        break;
                    case 1:
                        mPresenter.getMyInfoInClub(mAnchorId, "1");
                        break;
                    case 2:
                        mPresenter.getMyInfoInClub(mAnchorId, "0");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Runs only once, because later reloads return here; after that, club name changes reach the
     * pages through setFanName in getFanClubInfo.
     */
    private void initFragment(){
        if (mFragments != null){
            return;
        }
        mFragments = new ArrayList<>();
        // The club title is read from mFanClubInfo, so getFanClubInfo has to store it before
        // calling here.
        sfrlDay = new StreamerFanRankListFragment(2,mAnchorId, mFanClubInfo.getFanclub().getTitle());
        sfrlWeek= new StreamerFanRankListFragment(1,mAnchorId, mFanClubInfo.getFanclub().getTitle());
        sfrlAll= new StreamerFanRankListFragment(0,mAnchorId, mFanClubInfo.getFanclub().getTitle());
        mFragments.add(sfrlDay);
        mFragments.add(sfrlWeek);
        mFragments.add(sfrlAll);
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // The offscreen limit equals the page count, so all three pages stay alive and setFanName
        // always reaches a live fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }
    /**
     * 初始化粉丝团
     */
    private void initJoinClubView(){
        // A tap on the join panel opens the gift dialog; after a successful send, sendGift shows
        // the join dialog.
        joinClubingView = View.inflate(this, R.layout.view_join_clubbing_layout, null);
        joinClubingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGiftDialog();
            }
        });
        // Height is 60dp, converted to pixels for the layout params.
        addView(joinClubingView, ArmsUtils.dip2px(context,60));
    }

    /**
     * Fills the member panel from info. Rank, heat and level come from info, while the name,
     * avatar and verified badge come from the signed-in user's stored profile.
     */
    private void initMyClubInfoView(final MyFanClubInfo info) {
        if (myClubInfoView == null) {
            myClubInfoView = View.inflate(this, R.layout.view_my_clubbing_info_layout, null);
            addView(myClubInfoView, ArmsUtils.dip2px(context,100));
            tvTop = myClubInfoView.findViewById(R.id.tv_top);
            ivTop = myClubInfoView.findViewById(R.id.iv_top);
            civAvatar = myClubInfoView.findViewById(R.id.civ_avatar);
            mAvatarBg1 = myClubInfoView.findViewById(R.id.iv_avatar_bg);
            tvName = myClubInfoView.findViewById(R.id.tv_name);
            tvFanHot = myClubInfoView.findViewById(R.id.tv_fan_hot);
            ivCalender = myClubInfoView.findViewById(R.id.iv_calender);
            pbLevel = myClubInfoView.findViewById(R.id.pb_level);
            tvFanclubPoint = myClubInfoView.findViewById(R.id.tv_fanclub_point);
            tvFanLevel = myClubInfoView.findViewById(R.id.tv_fanclub_level);
            ivAuthentic = myClubInfoView.findViewById(R.id.iv_authentic);
        }

        // For example, rank 5 shows the text "5", and rank 2 shows the second crown image instead
        // of text.
        if (info.getUser_rank() > 3) { // 大于3显示rank 否则显示皇冠
            tvTop.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            tvTop.setText(String.valueOf(info.getUser_rank()));
        } else {
            tvTop.setVisibility(View.GONE);
            ivTop.setVisibility(View.VISIBLE);
            switch (info.getUser_rank()) {
                case 1:
                    GlideUtils.setImage(context, R.mipmap.ic_fan_01, ivTop);
                    break;
                case 2:
                    GlideUtils.setImage(context, R.mipmap.ic_fan_02, ivTop);
                    break;
                case 3:
                    GlideUtils.setImage(context, R.mipmap.ic_fan_03, ivTop);
                    break;
            }
        }
        // The avatar is loaded from the signed-in user's stored URL, with the default avatar used
        // as the placeholder.
        GlideUtils.setImage(context, UserInfoUtils.getInstance().getAvatar(), R.mipmap.ic_default_avatar, civAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        mAvatarBg1.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        tvName.setText(UserInfoUtils.getInstance().getNickName());
        // The level label always uses total heat, even when the daily or weekly tab is selected.
        tvFanLevel.setText("LV" + ArmsUtils.getFanClubLevelNumByPoint(info.getUser_member_info().getHeat()));
        if (UserInfoUtils.getInstance().getUserInfoModel().getAuthentic() == 1){
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }
        switch (mPostion){
            case 0:
                tvFanHot.setText(String.valueOf(info.getUser_member_info().getHeatDay())); // 设置成今日热度
                break;
            case 1:
                tvFanHot.setText(String.valueOf(info.getUser_member_info().getHeatWeek())); // 设置成本周热度
                break;
            case 2:
                tvFanHot.setText(String.valueOf(info.getUser_member_info().getHeat())); // 设置成总热度
                break;
        }
        // 总热度
        int heat = info.getUser_member_info().getHeat();
        int heat1 = info.getUser_member_info().getHeat();
        // 自己所处等级 LV + ...
        int fanClubLevelNumByPoint = ArmsUtils.getFanClubLevelNumByPoint(heat1);
        // 自己所处等级最大值
        int fanLevelNextNumByPoint = ArmsUtils.getFanLevelNextNumByPoint(heat1);
        // 自己所处等级的最小值
        int fanClubHeatNumByPoint = ArmsUtils.getFanClubHeatNumByPoint(heat1);

        pbLevel.setMax(ArmsUtils.getFanLevelNextNumByPoint(info.getUser_member_info().getHeat()));
        pbLevel.setProgress(info.getUser_member_info().getHeat());
        // At or above the top level's points, the point text is hidden and the bar is drawn full
        // as 10 of 10.
        if (info.getUser_member_info().getHeat() >= ArmsUtils.getMaxFansLevelPoint()){ // 大于最大值显示
            tvFanclubPoint.setVisibility(View.GONE);
            pbLevel.setMax(10);
            pbLevel.setProgress(10);
        } else {
            // 如果是第一级
            if (heat<ArmsUtils.getFanClubLevelNowNumByLevel(fanClubLevelNumByPoint)){
                // In this case the bar runs from zero up to the current level's threshold, while
                // the text shows heat against the next-level value.
                pbLevel.setMax(ArmsUtils.getFanClubLevelNowNumByLevel(fanClubLevelNumByPoint));
                pbLevel.setProgress(heat);
                tvFanclubPoint.setText(String.valueOf(heat)+"/"+String.valueOf(fanLevelNextNumByPoint));
            }else {
                // The bar spans the current level's range and shows the points remaining to the
                // next level. For example, with min 100, next 300 and heat 150, the max is 200,
                // the progress is 50 and the text reads "50/200".
                pbLevel.setMax(fanLevelNextNumByPoint - fanClubHeatNumByPoint);
                pbLevel.setProgress(heat-fanClubHeatNumByPoint);
                tvFanclubPoint.setText(String.valueOf(heat-fanClubHeatNumByPoint)+"/"+String.valueOf(fanLevelNextNumByPoint - fanClubHeatNumByPoint));
            }
        }


        // The listener is set again on every refresh so that it reads the anchor name from the
        // current mFanClubInfo.
        ivCalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClick throttles repeated taps so that the task dialog does not open twice.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                FanTaskDialog fanTaskDialog = new FanTaskDialog(mAnchorId, mFanClubInfo.getFanclub().getAnchor().getNickName());
                fanTaskDialog.show(getSupportFragmentManager(), "");
                fanTaskDialog.setOnDissMissListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the task dialog closes, an UPDATE MessageBus2 is posted for other
                        // subscribers, and this screen reloads its own club info because tasks may
                        // have changed heat.
                        EventBus.getDefault().post(new MessageBus2("1","UPDATE"));
                        mPresenter.getFanClubInfo(mAnchorId);
                    }
                });
            }
        });
    }

    private void addView(View view,int height){
        // The panel is cleared so that the new view replaces the old one and the two are never
        // stacked.
        flBottom.clearAnimation();
        flBottom.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        flBottom.addView(view, params);
    }

    public void initGiftDialog() {
        // Users who are not logged in get no gift dialog.
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        if (mVGiftDialog == null) {
            mVGiftDialog = new ChatGiftDialogFragment(true, mAnchorId);
            mVGiftDialog.setOnSendGiftFinish(this);
        }
        // The visibility check stops a second show of a dialog that is already on screen.
        if (!mVGiftDialog.isVisible()) {
            mVGiftDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onSendClick(ChatReceiveGiftBean bean, String nums) {
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        // The count string is parsed as an integer, so text that is not a number throws
        // NumberFormatException. For example, a price of 10 with nums "5" costs 50 diamonds.
        int totalDiamond = bean.getPrice() * new Integer(nums);
        // An insufficient balance sends no request and shows the balance message instead.
        if (UserInfoUtils.getInstance().isEnoughDiamond(totalDiamond)) {
            showLoading();
            mPresenter.sendGift(mAnchorId, nums, "", bean);
            // The balance is lowered locally as soon as the request is sent. If the send fails,
            // onError adds the same total back.
            mSendTotalDiamond = totalDiamond;
            UserInfoUtils.getInstance().subtractDiamond(totalDiamond);

        } else {
            new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Your_current_balance_is_insufficient)).show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Bag gifts sent from this dialog have no effect.
     */
    @Override
    public void onSendClick2(ChatReceiveGiftBagBean bean, String nums) {

    }

    @Override
    public void sendGift(GiftResult result, ChatReceiveGiftBean bean) {
        ArmsUtils.makeText(context, R.string.String_Success);
        if (mVGiftDialog != null) {
            mVGiftDialog.setCoin();
            if (mVGiftDialog.isAdded()) {
                mVGiftDialog.dismiss();
            }
        }
        showLoading();
        mPresenter.getFanClubInfo(mAnchorId);
        initJoinDialog();
    }

    /**
     * 初始化加群弹窗
     */
    private void initJoinDialog() {
        // The avatar URL falls back to an empty string when no club info has loaded yet.
        String headUrl =mFanClubInfo==null?"": mFanClubInfo.getFanclub().getAnchor().getAvatar();
        if (joinFanClubDialog == null) {
            joinFanClubDialog = new JoinFanClubDialog(mFanClubInfo.getFanclub().getAnchorid(), headUrl);
            joinFanClubDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void getFanClubInfo(FanClubInfo info) {
        // A response with no fan club closes the screen.
        if (info.getFanclub() == null){
            finish();
            return;
        }
        GlideUtils.setImage(context, info.getFanclub().getAnchor().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        tvAnchorName.setText(info.getFanclub().getAnchor().getNickName());
        tvClubName.setText(info.getFanclub().getTitle());
        tvClubMemberNum.setText(String.valueOf(info.getFanclub().getMemberCount()));
        tvClubHot.setText(String.valueOf(info.getFanclub().getHeat()));
        // Stored before initFragment, which reads the club title from this field.
        mFanClubInfo = info;
        initFragment();
        // A null member means the viewer has not joined, so the join panel is shown; members get
        // their personal info loaded instead.
        if (info.getMember() == null) {
            initJoinClubView();
        } else {
            initGetMyInfoInClub();
        }
        // Reloads push the current club title to each page, since initFragment builds the pages
        // only once.
        if (sfrlDay != null){
            sfrlDay.setFanName(mFanClubInfo.getFanclub().getTitle());
        }
        if (sfrlWeek != null){
            sfrlWeek.setFanName(mFanClubInfo.getFanclub().getTitle());
        }
        if (sfrlAll != null){
            sfrlAll.setFanName(mFanClubInfo.getFanclub().getTitle());
        }
    }

    @Override
    public void getMyInfoInClub(MyFanClubInfo info) {
        // A null result leaves the bottom panel unchanged.
        if (info == null){
            return;
        }
        initMyClubInfoView(info);
    }

    @OnClick({R.id.iv_help, R.id.iv_other_1,R.id.tv_fanclub_rank})
    public void onClick(View v) {
        // Throttled with canClick. The help icon shows a tooltip attached to ivHelp, and the other
        // two targets open the club creation screen and the fan club ranking screen.
        if (!ArmsUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.iv_help:
                ArmsUtils.showAttachDialog(context, ivHelp, ArmsUtils.getString(context, R.string.String_Fan_club_tip1));
                break;
            case R.id.iv_other_1:
                AppManager.getAppManager().startActivity(StreamerCreateFanClubActivity.class);
                break;
            case R.id.tv_fanclub_rank:
                AppManager.getAppManager().startActivity(FanClubRankActivity.class);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.streamer_fanclub_management_activity;
    }

    private void initGetMyInfoInClub(){
        if (ArmsUtils.hasLoginIn()){
            // The member info load uses the period code of the selected tab, the same codes the
            // pages use.
            mPresenter.getMyInfoInClub(mAnchorId, String.valueOf(2 - mPostion));
        }
    }
}
