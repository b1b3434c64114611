/*
 * Bottom-anchored dialog where a live-chat user picks a gift and sends it. It has three tabs,
 * tracked in mPageType: 1 for diamond gifts, 2 for backpack items and 3 for coin gifts.
 * onActivityCreated binds the views and attaches a LivePresenter, then asks for the gift list, the
 * backpack and the daily experience; the presenter answers through the getGiftList, getUserGiftBag
 * and getDailyCoinExp callbacks, which fill three lists. Checking a gift in a pager adapter stores
 * it and enables the send button. onClick then sends to sendGift or sendGift2 according to the
 * tab, and both pass the selection and mCount to the SendGiftClickListener.
 */
package vn.cyveren.live.gift;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.gift.adapter.ChatGiftCountAdapter;
import vn.cyveren.live.gift.adapter.ChatGiftPagerAdapter;
import vn.cyveren.live.gift.adapter.ChatGiftPagerBagAdapter;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.OnItemClickListener;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.home.ui.activity.MyLevelActivity;
import vn.cyveren.live.home.ui.activity.RoyalActivity;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ComputerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Acts as click handler for its own views, item listener for the count popup and both pager
 * adapters, and view for the LivePresenter that delivers gift, backpack and experience data.
 */
public class ChatGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnItemClickListener<String>,
    ChatGiftPagerAdapter.ActionListener, ChatGiftPagerBagAdapter.ActionListener, LiveContract.View{
    private ViewPager mViewPager;
    private View mLoading;
    private View mArrow;
    private ChatGiftPagerAdapter mLiveGiftPagerAdapter;
    private ActionListener mActionListener;
    private PopupWindow mGiftCountPopupWindow;
    private View mBtnSend;
    private View mBtnSendLian;
    private View mBtnSendGroup;
    private TextView mBtnChooseCount;
    private TextView mCoin;
    private TextView mLianText;
    private RadioGroup mRadioGroup;
    private Handler mHandler;
    private boolean mShowLianBtn;
    private ChatReceiveGiftBean mChatGiftBean;
    private SendGiftClickListener onSendGiftFinish;
    private static final String DEFAULT_COUNT = "1";
    private Drawable mDrawable1, mDrawable2;
    private static final int WHAT_LIAN = 100; //连击消息
    /**
     * Seconds left on the repeat-send countdown; each handler message takes one off, and reaching
     * zero hides the repeat button.
     */
    private int mLianCountDownCount;
    /**
     * Chosen quantity kept as text, because it comes straight from the count popup; initGetPoint
     * and sendGift2 parse it with Integer.valueOf, and checking any gift resets it to "1".
     */
    private String mCount = DEFAULT_COUNT;
    private RelativeLayout mNothing;
    private TextView mDiamond;
    private TextView mTvDiamondGift;
    private TextView mTvCoinGift;
    private TextView mTvBackPack;
    private ChatReceiveGiftBagBean mChatGiftBagBean;
    private ChatGiftPagerBagAdapter mLiveGiftPagerBagAdapter;
    LinearLayout llLevel;
    TextView tvLevelNow,tvLevelNext;
    ProgressBar pbLevel;
    ImageView ivGoUserLevel;
    TextView tvGiftPoint;
    private TextView mVipBounds;

    private ImageView ivGoWallet;
    private TextView tvVipName,tvVipTime,tvBuyNow;
    private ImageView ivVipLevel;

    private RelativeLayout rlNoVip,rlVip;
    LinearLayout  llGoWallet;

    LivePresenter livePresenter;
    /**
     * Holds the backpack items delivered by getUserGiftBag; sendGift2 lowers their counts and
     * removes any that reach zero.
     */
    List<ChatReceiveGiftBagBean> mListBackPack;
    /**
     * Diamond and coin lists are filled by getGiftList, which only appends, so a second delivery
     * would add to them again.
     */
    List<ChatReceiveGiftBean> mListDiamond;
    List<ChatReceiveGiftBean> mListCoin;
    private RelativeLayout rlVipInfo; //vip 信息

    private View.OnClickListener onDissMissListener;

    /**
     * Passed to getGiftList in loadData; it stays null when the no-argument or boolean-only
     * constructor is used.
     */
    String anchorid;

    public View.OnClickListener getOnDissMissListener() {
        return onDissMissListener;
    }

    public void setOnDissMissListener(View.OnClickListener onDissMissListener) {
        this.onDissMissListener = onDissMissListener;
    }

    public void setOnSendGiftFinish(SendGiftClickListener onSendGiftFinish) {
        this.onSendGiftFinish = onSendGiftFinish;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_gift;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Cached user point total that initLevel draws from; it is read at creation and reread by
     * setGlodToPoint.
     */
    int mUserPoint = 0;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(onDissMissListener != null){
            onDissMissListener.onClick(getView());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);

        // The tab labels stay unclickable until getGiftList arrives, so the user cannot switch to
        // a tab whose list is still empty.
        mTvDiamondGift = mRootView.findViewById(R.id.tv_diamond); //钻石礼物
        mTvDiamondGift.setOnClickListener(this);
        mTvDiamondGift.setClickable(false);

        mTvCoinGift = mRootView.findViewById(R.id.tv_coin); //金币礼物
        mTvCoinGift.setOnClickListener(this);
        mTvCoinGift.setClickable(false);

        mNothing = mRootView.findViewById(R.id.rl_nothing); //暂无礼物
        mTvBackPack = mRootView.findViewById(R.id.tv_backpack); //我的礼物
        mTvBackPack.setOnClickListener(this);
        mTvBackPack.setClickable(false);

        llGoWallet = mRootView.findViewById(R.id.ll_go_wallet);
        llGoWallet.setOnClickListener(this);

        mCoin = mRootView.findViewById(R.id.coin); //拥有的金币

        mDiamond = mRootView.findViewById(R.id.diamond); //拥有的钻石

        mLoading = mRootView.findViewById(R.id.loading);
        mArrow = mRootView.findViewById(R.id.arrow);
        mBtnSend = mRootView.findViewById(R.id.btn_send); //发送
        mBtnSendGroup = mRootView.findViewById(R.id.btn_send_group);
        mBtnSendLian = mRootView.findViewById(R.id.btn_send_lian);
        mBtnChooseCount = mRootView.findViewById(R.id.btn_choose);
        mLianText = mRootView.findViewById(R.id.lian_text);
        mDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send);
        mDrawable2 = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send_2);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        mVipBounds = mRootView.findViewById(R.id.tv_gift_point_vip);
        mTvCoinGift.setClickable(false);
        mTvDiamondGift.setClickable(false);
        mTvBackPack.setClickable(false);
        // Keeps up to five pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mRadioGroup != null) {
                    RadioButton btn = ((RadioButton) mRadioGroup.getChildAt(position));
                    btn.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        llLevel = mRootView.findViewById(R.id.ll_level);
        tvLevelNow = mRootView.findViewById(R.id.tv_level_now);
        tvLevelNext = mRootView.findViewById(R.id.tv_level_next);
        pbLevel = mRootView.findViewById(R.id.pb_level);
        ivGoUserLevel = mRootView.findViewById(R.id.iv_go_user_level);
        ivGoUserLevel.setOnClickListener(this);

        tvGiftPoint = mRootView.findViewById(R.id.tv_gift_point);//礼物积分
        // The point total is read here, but the level bar is only drawn once getDailyCoinExp
        // reports back or setGlodToPoint is called.
        mUserPoint = UserInfoUtils.getInstance().getUserPoint();
        tvGiftPoint.setText("+"+0);

        rlVipInfo = mRootView.findViewById(R.id.rl_vip_info);
        rlNoVip = mRootView.findViewById(R.id.rl_no_vip);
        rlVip = mRootView.findViewById(R.id.rl_vip);
        ivGoWallet = mRootView.findViewById(R.id.iv_go_wallet); //未开通VIP
        ivVipLevel = mRootView.findViewById(R.id.iv_vip_level); //vip等级
        tvVipName = mRootView.findViewById(R.id.tv_tips_2);
        tvVipTime = mRootView.findViewById(R.id.tv_vip_time);//vip 到期时间
        tvBuyNow = mRootView.findViewById(R.id.tv_buy_now); //购买vip商品
        ivGoWallet.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        initVipInfo();

        mRadioGroup = mRootView.findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        mBtnSendLian.setOnClickListener(this);
        mBtnChooseCount.setOnClickListener(this);
        mCoin.setOnClickListener(this);
        // Each message ticks the countdown down by one and queues the next tick a second later
        // until it reaches zero; for example, with 3 left the label shows "2s", then "1s", and the
        // third tick hides the repeat button.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else {
                    if (mLianText != null) {
                        mLianText.setText(mLianCountDownCount + "s");
                        if (mHandler != null) mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                    }
                }
            }
        };
        // Diamond is the starting tab, matching getGiftList, which always shows the diamond list
        // first.
        mPageType = 1;
        mListDiamond = new ArrayList<>();
        mListCoin = new ArrayList<>();
        mListBackPack = new ArrayList<>();
        loadData();
        setCoin();
        // In fan-club mode the coin and backpack tabs are hidden, so only diamond gifts can be
        // chosen.
        if(isFanClubOpen){
            mTvCoinGift.setVisibility(View.GONE);
            mTvBackPack.setVisibility(View.GONE);
        }
    }

    /**
     * Picks between the not-a-member panel and the member panel; a level of 0 from getVipLevel2
     * means no active VIP, and otherwise the badge, level name and expiry date are filled in.
     */
    private void initVipInfo(){
         isVip = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(),UserInfoUtils.getInstance().getVipDate());
        rlVipInfo.setVisibility(View.VISIBLE);
        if(isVip == 0){ //未购买VIP
            rlNoVip.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.GONE);
        }else{
            rlNoVip.setVisibility(View.GONE);
            rlVip.setVisibility(View.VISIBLE);
            ivVipLevel.setImageResource(ArmsUtils.getVipRes(isVip));
            tvVipName.setText(ArmsUtils.getVipLevelName(String.valueOf(isVip)));
            tvVipTime.setText(ArmsUtils.getString(getContext(), R.string.String_Expires_date)+ArmsUtils.formatTime2(UserInfoUtils.getInstance().getVipDate()));
        }
    }
    /**
     * VIP level from ArmsUtils.getVipLevel2, where 0 means no active VIP.
     */
    private int isVip = 0;
    /**
     * Draws the level bar for a point total: at top level the bar is shown full at 1 of 1. Level 1
     * measures from zero, and higher levels measure within the current band; for example, a band
     * from 200 to 500 with 350 points gives max 300 and progress 150.
     */
    private void initLevel(int point){

        int level = ArmsUtils.getUserLevelNumByPoint(point);
        if(level == ArmsUtils.getMaxUserLevel()){
            tvLevelNext.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+ArmsUtils.getMaxUserLevel());
            pbLevel.setMax(1);
            pbLevel.setProgress(1);
            tvLevelNow.setText(ArmsUtils.getString(getContext(), R.string.String_Max_Level));//等级已到达最高级
        }else{
            tvLevelNext.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+(level+1));
            tvLevelNow.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+level);
            int levelMax = ArmsUtils.getUserLevelNextNumByLevel(level);
            int levelMin = ArmsUtils.getUserLevelNowNumByLevel(level);
            if(level == 1){
                pbLevel.setMax(levelMax);
                pbLevel.setProgress(point);
            }else{
                pbLevel.setMax(levelMax-levelMin);
                pbLevel.setProgress(point-levelMin);
            }
        }


    }

    private void loadData() {
        // The gift list is always requested, but the backpack and daily experience need a
        // logged-in token, so guests get only the gift list.
        livePresenter.getGiftList(anchorid);
        if (UserInfoUtils.getInstance().hasToken()){
            livePresenter.getUserGiftBag();
            livePresenter.getDailyCoinExp(); //等级
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getDailyCoinExp(Integer data) {
        if(data == null){
            return;
        }
        initLevel(mUserPoint);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The no-argument form leaves anchorid null and fan-club mode off.
     */
    public ChatGiftDialogFragment() {

    }
    public ChatGiftDialogFragment(String anchorid) {

        this.anchorid = anchorid;
    }
    /**
     * When true, coin and backpack tabs are hidden and diamond gifts priced under 50 are dropped
     * from the list.
     */
    boolean isFanClubOpen = false;  //是否球迷会
    public ChatGiftDialogFragment(boolean isFanClubOpen) {

        this.isFanClubOpen = isFanClubOpen;
    }

    public ChatGiftDialogFragment(boolean isFanClubOpen,String anchorid) {

        this.isFanClubOpen = isFanClubOpen;
        this.anchorid = anchorid;
    }
    boolean isJoinFanclub = false;
    /**
     * Passing false only records the flag; passing true also reveals the level row if it is gone,
     * but only while the fragment is attached.
     */
    public void setJoinFanclub(boolean joinFanclub){
        isJoinFanclub = joinFanclub;
        if(!isJoinFanclub){
            return;
        }

        if(isAdded()){
            if(llLevel.getVisibility() == View.GONE){
                llLevel.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Set when the matching presenter callback has run.
     */
    boolean loadList = false;
    boolean loadBagList = false;
    @Override
    public void getGiftList(ArrayList<ChatReceiveGiftBean> data) {
        mTvCoinGift.setClickable(true);
        mTvDiamondGift.setClickable(true);
        mTvBackPack.setClickable(true);
        mTvCoinGift.setClickable(true);
        mTvDiamondGift.setClickable(true);
        mTvBackPack.setClickable(true);
        loadList = true;
        // Gifts are sorted only when isArrNotEmpty(data) returns true. Currency type 0 goes to the
        // coin list and any other type to the diamond list. The lists are appended to, so every
        // call adds to earlier results.
        if(ArmsUtils.isArrNotEmpty(data)){
            for(int i = 0; i < data.size(); i++){
                if(data.get(i).getCurrencyType() == 0){
                    //金币
                    mListCoin.add(data.get(i));
                }else{
                    // Fan-club mode keeps only diamond gifts priced 50 or more; for example, a
                    // diamond gift priced 30 is left out of both lists.
                    if(isFanClubOpen){
                        if(data.get(i).getPrice()>=50){
                            //钻石
                            mListDiamond.add(data.get(i));
                        }
                    }else{
                        //钻石
                        mListDiamond.add(data.get(i));
                    }

                }
            }
        }
        if(loadList){
           // The spinner is hidden even when no gifts came back; showGiftList then shows the empty
           // placeholder.
           if(mLoading != null) mLoading.setVisibility(View.INVISIBLE);
            showGiftList(mListDiamond);
        }
    }

    @Override
    public void getUserGiftBag(ArrayList<ChatReceiveGiftBagBean> data) {
        loadBagList = true;
        if(ArmsUtils.isArrNotEmpty(data)){
            mListBackPack.addAll(data);
        }
    }

    /**
     * Rebuilds the pager and its page indicators for a diamond or coin list. For an empty list
     * only the placeholder is shown and the pager is left as it was.
     */
    private void showGiftList(List<ChatReceiveGiftBean> list) {
        if (list.size() == 0) {
            mNothing.setVisibility(View.VISIBLE);
        }
        else {
            mNothing.setVisibility(View.GONE);
            mLiveGiftPagerAdapter = new ChatGiftPagerAdapter(mContext, list);
            mLiveGiftPagerAdapter.setActionListener(this);
            mViewPager.setAdapter(mLiveGiftPagerAdapter);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            if (mRadioGroup != null) {
                mRadioGroup.removeAllViews();
            }
            int count = mLiveGiftPagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
                // Gives each indicator its own id (page 0 gets 10000, page 1 gets 10001) so the
                // RadioGroup can keep one button checked; the first one starts checked to match
                // page 0.
                button.setId(i + 10000);
                if (i == 0) {
                    button.setChecked(true);
                }
                mRadioGroup.addView(button);
            }
        }
    }

    /**
     * Backpack version of showGiftList: it uses the bag adapter but builds the indicators the same
     * way.
     */
    private void showGiftList2(List<ChatReceiveGiftBagBean> list) {
        if (list.size() == 0) {
            mNothing.setVisibility(View.VISIBLE);
        }
        else {
            mNothing.setVisibility(View.GONE);
            mLiveGiftPagerBagAdapter = new ChatGiftPagerBagAdapter(mContext, list);
            mLiveGiftPagerBagAdapter.setActionListener(this);
            mViewPager.setAdapter(mLiveGiftPagerBagAdapter);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            if (mRadioGroup != null) {
                mRadioGroup.removeAllViews();
            }
            int count = mLiveGiftPagerBagAdapter.getCount();
            for (int i = 0; i < count; i++) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
                button.setId(i + 10000);
                if (i == 0) {
                    button.setChecked(true);
                }
                mRadioGroup.addView(button);
            }
        }
    }

    @Override
    public void onDestroy() {
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        mContext = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both send buttons go to the sender for the current tab: sendGift2 for the backpack,
        // sendGift for the other two.
        switch (v.getId()) {
            case R.id.btn_send:
                if(mPageType == 2){
                    sendGift2();
                }else{
                    sendGift();
                }
                break;
            case R.id.btn_send_lian:
                if(mPageType == 2){
                    sendGift2();
                }else{
                    sendGift();
                }
                break;
            case R.id.btn_choose:
                showGiftCount();
                break;
            case R.id.coin:
                forwardMyCoin();
                break;
            case R.id.tv_diamond:
                // A tab click does nothing if that tab is already open. Otherwise it resets the
                // point preview, hides the count chooser and disables send until a new gift is
                // checked, then rebuilds the pager and highlights the tab.
                if(mPageType == 1){
                    return;
                }
                // The diamond tab shows the VIP panel in place of the level row, because diamond
                // gifts earn no points.
                llLevel.setVisibility(View.INVISIBLE);
                rlVipInfo.setVisibility(View.VISIBLE);
                tvGiftPoint.setText("+"+0);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);//取消发送可点击
                mPageType = 1;
                showGiftList(mListDiamond);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.white));
                mTvBackPack.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.tv_coin:
                if(mPageType == 3){
                    return;
                }
                // The coin tab shows the level row, since coin gifts add to points and level.
                llLevel.setVisibility(View.VISIBLE);
                rlVipInfo.setVisibility(View.INVISIBLE);
                tvGiftPoint.setText("+"+0);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);//取消发送可点击
                mPageType = 3;
                showGiftList(mListCoin);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.white));
                mTvBackPack.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.tv_backpack:
                if(mPageType == 2){
                    //我的背包

                    return;
                }
                // The backpack tab hides both the level row and the VIP panel.
                llLevel.setVisibility(View.INVISIBLE);
                rlVipInfo.setVisibility(View.INVISIBLE);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);//取消发送可点击
                mPageType = 2;
                showGiftList2(mListBackPack);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvBackPack.setTextColor(getResources().getColor(R.color.white));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.iv_go_user_level:
                // Each shortcut opens its screen only when the user is logged in; otherwise the
                // click does nothing.
                if (ArmsUtils.hasLoginIn()){
                    AppManager.getAppManager().startActivity(MyLevelActivity.class);
                }
                break;
            case R.id.iv_go_wallet:
                if (ArmsUtils.hasLoginIn()){
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }
                break;
            case R.id.tv_buy_now:
                if (ArmsUtils.hasLoginIn()){
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }
                break;
            case R.id.ll_go_wallet:
                if (ArmsUtils.hasLoginIn()){
                    AppManager.getAppManager().startActivity(WalletActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Current tab: 1 diamond, 2 backpack, 3 coin; onClick uses it to pick the sender and to skip
     * reopening the current tab.
     */
    private int mPageType = 1;

    private void forwardMyCoin() {
        // The dialog closes first, then the host is told the user wants to recharge.
        dismiss();
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }

    private void showGiftCount() {
        // A new 70 dp-wide popup is built on each call; the reversed vertical layout starts the
        // list at the bottom. The background drawable together with outside-touchable lets a tap
        // outside close it.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.view_gift_count, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        final ChatGiftCountAdapter giftCountAdapter = new ChatGiftCountAdapter(mContext);
        giftCountAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(giftCountAdapter);
        mGiftCountPopupWindow = new PopupWindow(popupView, ArmsUtils.dip2px(getContext(),70), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAtLocation(mBtnChooseCount, Gravity.BOTTOM | Gravity.RIGHT, ArmsUtils.dip2px(getContext(),70), ArmsUtils.dip2px(getContext(),40));
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(String msg, int position) {
        mCount = msg;
        mBtnChooseCount.setText(msg);
        hideGiftCount();
        initGetPoint();
    }

    /**
     * Only gifts whose currency type is not 1 earn points, and the value is price times count over
     * 100, with integer division. For example, price 250 and count "10" give 2500 / 100 = +25.
     * With a VIP boost of 20 the bonus is 25 × 20 / 100, rounded down, which is +5.
     */
    private void initGetPoint(){
        if(mChatGiftBean == null){
            return;
        }
        if(mChatGiftBean.getCurrencyType() == 1){ //钻石礼物不计积分
            return;
        }
        int data =  (mChatGiftBean.getPrice()*Integer.valueOf(mCount)/100);
        tvGiftPoint.setText("+"+data);
        int bounds = ArmsUtils.getlevelBoost(UserInfoUtils.getInstance().getVipNum(),UserInfoUtils.getInstance().getVipDate());
        if(bounds > 0){
            if(mVipBounds.getVisibility() == View.GONE){
                mVipBounds.setVisibility(View.VISIBLE);
            }

            mVipBounds.setText(ArmsUtils.getString(getContext(), R.string.String_Vip_bonus)+"+"+new Double(ComputerUtils.divideDown(data*bounds, 100, 0)).intValue());
        }

    }

    @Override
    public void onItemChecked(ChatReceiveGiftBean chatGiftBean) {
        mChatGiftBean = chatGiftBean;
        hideLianBtn();
        mBtnSend.setEnabled(true);//发送可点击
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(DEFAULT_COUNT);
        }
        initGetPoint();

        if (chatGiftBean.getAnimatType() == 0) {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() != View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
                mBtnSend.setBackground(mDrawable1);
            }

        }
        else {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() == View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
            }
        }

    }

    @Override
    public void onItemChecked(ChatReceiveGiftBagBean giftBagBean) {
        mChatGiftBagBean = giftBagBean;
        hideLianBtn();
        mBtnSend.setEnabled(true);//发送可点击
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(DEFAULT_COUNT);
        }


        if (ArmsUtils.isEmpty(giftBagBean.getGift().getAnimation())) {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() != View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
                mBtnSend.setBackground(mDrawable1);
            }

        }
        else {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() == View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
            }
        }

    }


    public void sendGift() {
        // Nothing happens until a diamond or coin gift has been checked; the actual send is left
        // to the listener.
        if (mChatGiftBean == null) {
            return;
        }
        if (onSendGiftFinish != null) {
            onSendGiftFinish.onSendClick(mChatGiftBean, mCount);
        }
    }



    public void sendGift2() {
        // The reference is kept before the loop because using up an item's last unit clears
        // mChatGiftBagBean, and the listener still needs the item that was sent.
        if (mChatGiftBagBean == null) {
            return;
        }
        ChatReceiveGiftBagBean sentBagBean = mChatGiftBagBean;
        // Only the first item whose id matches is adjusted. For example, with 5 in stock, sending
        // "3" leaves 2 and refreshes the pager. Sending "5" brings it to 0, which removes the
        // item, clears the selection, disables send and rebuilds the pager.
        for(int i = 0; i < mListBackPack.size(); i++){
            if(mListBackPack.get(i).getId().equals(mChatGiftBagBean.getId())){
                if(mListBackPack.get(i).count >= Integer.valueOf(mCount)){
                    mListBackPack.get(i).count -= Integer.valueOf(mCount);
                    mLiveGiftPagerBagAdapter.notifyDataChange();
                    if(mListBackPack.get(i).count == 0){
                        mListBackPack.remove(i);
                        mChatGiftBagBean = null;
                        mBtnSend.setBackground(mDrawable2);
                        mBtnSend.setEnabled(false);
                        showGiftList2(mListBackPack);
                    }
                }
                break;
            }
        }
        // An emptied backpack shows the placeholder and keeps send disabled.
        if(mListBackPack.size() == 0){
            showGiftList2(mListBackPack);
            mBtnSend.setEnabled(false);
            if(mNothing != null)
            mNothing.setVisibility(View.VISIBLE);
        }

        if (onSendGiftFinish != null) {
            onSendGiftFinish.onSendClick2(sentBagBean, mCount);
        }

    }

    public void setCoin() {
        // Balances come from the cached user model, and nothing is updated while that model is
        // null.
        if(UserInfoUtils.getInstance().getUserInfoModel() == null){
            return;
        }
        mCoin.setText(String.valueOf(UserInfoUtils.getInstance().getUserInfoModel().getCoin()));
        mDiamond.setText(String.valueOf(UserInfoUtils.getInstance().getUserInfoModel().getDiamond()));
    }

    /**
     * Rereads the point total and redraws the level bar, for use after a send changes the user's
     * points.
     */
    public void setGlodToPoint() {
        mUserPoint = UserInfoUtils.getInstance().getUserPoint();
        initLevel(mUserPoint);
    }

    /**
     * Stops the countdown ticks and swaps the repeat button back to the normal send group.
     */
    private void hideLianBtn() {
        mShowLianBtn = false;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }
        if (mBtnSendLian != null && mBtnSendLian.getVisibility() == View.VISIBLE) {
            mBtnSendLian.setVisibility(View.INVISIBLE);
        }
        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() != View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable throwable, Object tags) {
        if(throwable != null) ToastUtils.showT(throwable.getMessage());
    }


    /**
     * Host callback used when the user taps the coin balance to recharge.
     */
    public interface ActionListener {
        void onChargeClick();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }
}
