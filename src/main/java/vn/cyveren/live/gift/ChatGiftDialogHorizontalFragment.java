/*
 * A bottom-anchored dialog that lets the user pick a gift from one of three tabs (diamond gifts,
 * coin gifts and backpack items) and hand that choice to a send callback. On creation it attaches
 * a LivePresenter and requests the gift list for anchorid. When a token exists, it also requests
 * the backpack and the daily experience. The LiveContract.View overrides getGiftList and
 * getUserGiftBag fill mListDiamond, mListCoin and mListBackPack, and tab clicks swap the ViewPager
 * adapter and rebuild the radio-button page indicator. Checking an item stores it in mChatGiftBean
 * or mChatGiftBagBean and enables the send button. Sending passes the stored bean and the count
 * text mCount to onSendGiftFinish; backpack sends lower the local stock first.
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
import vn.cyveren.live.gift.adapter.ChatGiftHorizontalPagerAdapter;
import vn.cyveren.live.gift.adapter.ChatGiftPagerHorizontalBagAdapter;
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
 * The class is its own click listener, count-popup item listener, item-check listener for both
 * pager adapters and presenter view, so all user and network events land in methods of this one
 * object and share its fields.
 */
public class ChatGiftDialogHorizontalFragment
        extends BaseDialogFragment
        implements View.OnClickListener, OnItemClickListener<String>, ChatGiftHorizontalPagerAdapter.ActionListener,
        ChatGiftPagerHorizontalBagAdapter.ActionListener, LiveContract.View {

    /**
     * The count shown and sent when nothing else is chosen. onItemChecked resets mCount to it on
     * every new pick, and it must stay a parseable integer because mCount is passed to
     * Integer.valueOf.
     */
    private static final String DEFAULT_COUNT = "1";
    /**
     * Message code for the one-second countdown messages; hideLianBtn removes pending messages by
     * this code.
     */
    private static final int WHAT_LIAN = 100;
    private TextView mCoin;
    private TextView mTvDiamondGift;
    private TextView mTvCoinGift;
    private TextView mTvBackPack;
    private TextView mDiamond;
    private View mLoading;
    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;
    private View mBtnSend, mBtnSendGroup, mBtnSendLian;
    private TextView mBtnChooseCount;
    private PopupWindow mGiftCountPopupWindow;
    /**
     * Created in onActivityCreated and set to null in onDestroy, so each use checks it for null
     * first.
     */
    private Handler mHandler;
    /**
     * Count as text, set from the popup in onItemClick and parsed with Integer.valueOf in
     * initGetPoint and sendGift2.
     */
    private String mCount = DEFAULT_COUNT;
    /**
     * VIP level from ArmsUtils.getVipLevel2; zero selects the no-VIP panel in initVipInfo.
     */
    private int isVip = 0;
    private ActionListener mActionListener;

    private int mPageType = 1;//1:钻石礼物 2:背包 3:金币礼物
    /**
     * Backpack items, filled by getUserGiftBag and decremented in place by sendGift2.
     */
    List<ChatReceiveGiftBagBean> mListBackPack;
    /**
     * Gifts split by currency in getGiftList: currency type 0 goes to mListCoin, any other value
     * to mListDiamond.
     */
    List<ChatReceiveGiftBean> mListDiamond;
    List<ChatReceiveGiftBean> mListCoin;

    private TextView mLianText;
    private int mLianCountDownCount;

    /**
     * mDrawable1 is the send-button background while the count chooser is visible, mDrawable2
     * while it is hidden.
     */
    private Drawable mDrawable1, mDrawable2;
    private TextView mVipBounds;
    private ChatGiftHorizontalPagerAdapter mLiveGiftPagerAdapter;
    private ChatGiftPagerHorizontalBagAdapter mLiveGiftPagerBagAdapter;
    /**
     * Empty-state view; showGiftList hides it, while showGiftList2 and sendGift2 show it for an
     * empty backpack.
     */
    private RelativeLayout mNothing;
    private boolean mShowLianBtn;
    private View mArrow;
    /**
     * Last checked item of the gift tabs and of the backpack; each send path returns early while
     * its own field is null.
     */
    private ChatReceiveGiftBean mChatGiftBean;
    private ChatReceiveGiftBagBean mChatGiftBagBean;

    /**
     * Called from dismiss with the fragment's root view as the clicked view.
     */
    private View.OnClickListener onDissMissListener;
    /**
     * Receives every send; without it a gift-tab send has no effect, and a backpack send only
     * changes the local stock.
     */
    private SendGiftClickListener onSendGiftFinish;
    LivePresenter livePresenter;

    LinearLayout llLevel, llGoWallet;
    TextView tvLevelNow, tvLevelNext, tvGiftPoint;
    ProgressBar pbLevel;
    ImageView ivGoUserLevel;
    private ImageView ivGoWallet;
    private RelativeLayout rlVipInfo;
    private RelativeLayout rlNoVip;
    private RelativeLayout rlVip;
    private TextView tvVipName;
    private TextView tvVipTime;
    private TextView tvBuyNow;
    private ImageView ivVipLevel;
    /**
     * Cached point total from UserInfoUtils, re-read in setGlodToPoint; initLevel turns it into
     * the level bar.
     */
    int mUserPoint = 0;
    String anchorid;

    /**
     * The anchor id is needed up front because loadData sends it with the gift list request.
     */
    public ChatGiftDialogHorizontalFragment(String anchorid) {
        this.anchorid = anchorid;
    }

    public View.OnClickListener getOnDissMissListener() {
        return onDissMissListener;
    }

    public void setOnDissMissListener(View.OnClickListener onDissMissListener) {
        this.onDissMissListener = onDissMissListener;
    }

    /**
     * The listener runs only after super.dismiss() has closed the dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDissMissListener != null) {
            onDissMissListener.onClick(getView());
        }
    }

    public void setOnSendGiftFinish(SendGiftClickListener onSendGiftFinish) {
        this.onSendGiftFinish = onSendGiftFinish;
    }

    /**
     * Full-width, content-height window pinned to the bottom edge, with the share animation
     * applied to it.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_gift_horizontal;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    /**
     * The presenter is attached first, and the lists and handler are created before loadData,
     * because the callbacks that loadData triggers add to those lists and update the views bound
     * here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
        mTvDiamondGift = mRootView.findViewById(R.id.tv_diamond);
        mTvDiamondGift.setOnClickListener(this);
        mTvCoinGift = mRootView.findViewById(R.id.tv_coin);
        mTvCoinGift.setOnClickListener(this);
        mTvBackPack = mRootView.findViewById(R.id.tv_backpack);
        mTvBackPack.setOnClickListener(this);
        mNothing = mRootView.findViewById(R.id.rl_nothing);
        mCoin = mRootView.findViewById(R.id.coin);
        mDiamond = mRootView.findViewById(R.id.diamond);
        mLoading = mRootView.findViewById(R.id.loading);
        mArrow = mRootView.findViewById(R.id.arrow);
        mBtnSend = mRootView.findViewById(R.id.btn_send);
        mBtnSendGroup = mRootView.findViewById(R.id.btn_send_group);
        mBtnSendLian = mRootView.findViewById(R.id.btn_send_lian);
        mBtnChooseCount = mRootView.findViewById(R.id.btn_choose);


        mLianText = mRootView.findViewById(R.id.lian_text);

        mDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send);
        mDrawable2 = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send_2);

        mViewPager = mRootView.findViewById(R.id.viewPager);
        mVipBounds = mRootView.findViewById(R.id.tv_gift_point_vip);

        mViewPager.setOffscreenPageLimit(5);//切换不销毁
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mRadioGroup != null) {
                    ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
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

        tvGiftPoint = mRootView.findViewById(R.id.tv_gift_point);//礼物增加经验
        // Read once here; the level bar is drawn only later, from getDailyCoinExp or
        // setGlodToPoint.
        mUserPoint = UserInfoUtils.getInstance().getUserPoint();
        llGoWallet = mRootView.findViewById(R.id.ll_go_wallet);
        llGoWallet.setOnClickListener(this);
        // Shows no experience gain until a gift is checked and initGetPoint fills in the value.
        tvGiftPoint.setText("+0");

        rlVipInfo = mRootView.findViewById(R.id.rl_vip_info);
        rlNoVip = mRootView.findViewById(R.id.rl_no_vip);
        rlVip = mRootView.findViewById(R.id.rl_vip);

        ivGoWallet = mRootView.findViewById(R.id.iv_go_wallet);
        ivVipLevel = mRootView.findViewById(R.id.iv_vip_level);
        tvVipName = mRootView.findViewById(R.id.tv_tips_2);
        tvVipTime = mRootView.findViewById(R.id.tv_vip_time);
        tvBuyNow = mRootView.findViewById(R.id.tv_buy_now);
        ivGoWallet.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        initVipInfo();

        mRadioGroup = (RadioGroup) mRootView.findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        mBtnSendLian.setOnClickListener(this);
        mBtnChooseCount.setOnClickListener(this);
        mCoin.setOnClickListener(this);

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;

                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else if (mLianText != null) {
                    mLianText.setText(mLianCountDownCount + "s");

                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                    }
                }
            }
        };

        // The diamond tab is the starting page, so clicking its tab again returns early in
        // onClick.
        mPageType = 1;
        // The three lists must exist before loadData, since getGiftList and getUserGiftBag append
        // to them.
        mListDiamond = new ArrayList<>();
        mListCoin = new ArrayList<>();
        mListBackPack = new ArrayList<>();
        loadData();
        setCoin();
    }

    /**
     * Always makes the VIP area visible and shows exactly one of the no-VIP and VIP panels. For a
     * VIP, the level icon, level name and expiry text come from ArmsUtils, using the level number
     * and the stored VIP date.
     */
    private void initVipInfo() {
        isVip = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(),
                UserInfoUtils.getInstance().getVipDate());
        rlVipInfo.setVisibility(View.VISIBLE);
        if (isVip == 0) {
            rlNoVip.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.GONE);
        } else {
            rlNoVip.setVisibility(View.GONE);
            rlVip.setVisibility(View.VISIBLE);
            ivVipLevel.setImageResource(ArmsUtils.getVipRes(isVip));
            tvVipName.setText(ArmsUtils.getVipLevelName(String.valueOf(isVip)));
            tvVipTime.setText(ArmsUtils.getString(getContext(), R.string.String_Expires_date) + ArmsUtils.formatTime2(UserInfoUtils.getInstance().getVipDate()));
        }
    }

    //设置等级
    private  void  initLevel(int userPoint){
        // At the top level, the bar is shown full (max 1, progress 1). Otherwise it spans the
        // current level's band: with level 3, a band start of 500, a next threshold of 1200 and
        // 800 points, max is 700 and progress is 300.
        int level = ArmsUtils.getUserLevelNumByPoint(userPoint);
        if (level == ArmsUtils.getMaxUserLevel()) {
            tvLevelNext.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+ArmsUtils.getMaxUserLevel());
            pbLevel.setMax(1);
            pbLevel.setProgress(1);
            tvLevelNow.setText(ArmsUtils.getString(getContext(), R.string.String_Max_Level));
        }else{
            tvLevelNext.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+(level+1));
            tvLevelNow.setText(ArmsUtils.getString(getContext(), R.string.String_LV)+level);
            int levelNextPoint = ArmsUtils.getUserLevelNextNumByLevel(level);
            int levelNowPoint = ArmsUtils.getUserLevelNowNumByLevel(level);
            // Level 1 uses the raw next threshold and point total, as if its band started at zero.
            if (level == 1) {
                pbLevel.setMax(levelNextPoint);
                pbLevel.setProgress(userPoint);
            }else{
                pbLevel.setMax(levelNextPoint - levelNowPoint);
                pbLevel.setProgress(userPoint - levelNowPoint);
            }
        }
    }

    /**
     * The gift list is always requested; the backpack and daily experience only when a token
     * exists, so mListBackPack stays empty for guests.
     */
    private void loadData() {
        livePresenter.getGiftList(anchorid);
        if (UserInfoUtils.getInstance().hasToken()) {
            livePresenter.getUserGiftBag();
            livePresenter.getDailyCoinExp();
        }
    }

    boolean loadList = false;
    boolean loadBagList = false;

    /**
     * Only a non-null reply redraws the level bar, and the bar uses the cached mUserPoint rather
     * than the returned value.
     */
    @Override
    public void getDailyCoinExp(Integer netBean) {
        if(netBean == null){
            return;
        }
        initLevel(mUserPoint);
    }

    /**
     * Does nothing until a user model exists; otherwise copies the coin and diamond balances into
     * the two header labels.
     */
    public void setCoin() {
        if (UserInfoUtils.getInstance().getUserInfoModel() == null) {
            return;
        }
        mCoin.setText(String.valueOf(UserInfoUtils.getInstance().getUserInfoModel().getCoin()));
        mDiamond.setText(String.valueOf(UserInfoUtils.getInstance().getUserInfoModel().getDiamond()));
    }

   /**
    * Re-reads the stored point total and redraws the level bar from it.
    */
   public void setGlodToPoint(){
        //刷新等级显示
        mUserPoint = UserInfoUtils.getInstance().getUserPoint();
        initLevel(mUserPoint);
    }

    /**
     * Replaces the pager adapter with a new one over the given list and rebuilds the indicator
     * with one radio button per adapter page. The ids start at 10000, so page i gets id 10000 + i,
     * and the first button is checked. This method hides the empty view even when the list is
     * empty.
     */
    private void showGiftList(List<ChatReceiveGiftBean> list) {
        mNothing.setVisibility(View.GONE);
        //1.禮物列表
        mLiveGiftPagerAdapter = new ChatGiftHorizontalPagerAdapter(mContext, list);
        mLiveGiftPagerAdapter.setActionListener(this);
        mViewPager.setAdapter(mLiveGiftPagerAdapter);

        //2.导航
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mRadioGroup != null) {
            // Old buttons must go before new ones are added, or page i would no longer match child
            // i of the group.
            mRadioGroup.removeAllViews();
        }
        int count = mLiveGiftPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
            button.setId(i + 10000);
            if (i == 0) {
                button.setChecked(true);
            }
            mRadioGroup.addView(button);
        }
    }

    /**
     * For an empty backpack, only the empty view is shown and the pager adapter and indicator are
     * left untouched. Otherwise it builds the pager and indicator the same way showGiftList does.
     */
    private void showGiftList2(List<ChatReceiveGiftBagBean> list) {
        if (list.size() == 0) {
            mNothing.setVisibility(View.VISIBLE);
        } else {
            mNothing.setVisibility(View.GONE);

            mLiveGiftPagerBagAdapter = new ChatGiftPagerHorizontalBagAdapter(mContext, list);
            mLiveGiftPagerBagAdapter.setActionListener(this);
            mViewPager.setAdapter(mLiveGiftPagerBagAdapter);

            //2.导航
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


    /**
     * Appends each gift to the coin or diamond list by currency type, hides the loading view and
     * shows the diamond list. The lists are appended to, not cleared, so each call adds to the
     * items already held.
     */
    @Override
    public void getGiftList(ArrayList<ChatReceiveGiftBean> data) {
        loadList = true;
        if (ArmsUtils.isArrNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCurrencyType() == 0) {
                    mListCoin.add(data.get(i));
                } else {
                    mListDiamond.add(data.get(i));
                }
            }
        }
        if (loadList) {
            if (mLoading != null) {
                mLoading.setVisibility(View.INVISIBLE);
            }
            showGiftList(mListDiamond);
        }
    }

    /**
     * Stores backpack items without showing them; they appear when the backpack tab is clicked.
     */
    @Override
    public void getUserGiftBag(ArrayList<ChatReceiveGiftBagBean> data) {
        loadBagList = true;
        if (ArmsUtils.isArrNotEmpty(data)) {
            mListBackPack.addAll(data);
        }
    }

    /**
     * Removes pending handler messages and drops the handler so no countdown step runs after
     * destruction. It also closes any count popup, releases the gift pager adapter and clears
     * mContext before handing on to super.
     */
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

    /**
     * The three tab cases share one pattern. Each returns if already on that tab; otherwise it
     * hides the count chooser and arrow, disables the send button with the plain background until
     * an item is checked, sets mPageType, swaps the list and recolours the labels. The diamond tab
     * shows the VIP panel, the coin tab the level bar, and the backpack neither.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_diamond://礼物
                if (mPageType == 1) {
                    return;
                }
                llLevel.setVisibility(View.INVISIBLE);
                rlVipInfo.setVisibility(View.VISIBLE);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);
                mPageType = 1;


                showGiftList(mListDiamond);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.white));
                mTvBackPack.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.btn_send://发送
                // Backpack sends take the stock-decrementing path; both gift tabs share sendGift.
                if (mPageType == 2) {
                    sendGift2();
                } else {
                    sendGift();
                }
                break;
            case R.id.btn_send_lian://送连击
                // The combo button sends exactly as the main send button does.
                if (mPageType == 2) {
                    sendGift2();
                } else {
                    sendGift();
                }
                break;
            case R.id.btn_choose://选择
                showGiftCount();
                break;
            case R.id.coin: //跳转充值
                forwardMyCoin();
                break;
            case R.id.tv_coin://金币
                if (mPageType == 3) {
                    return;
                }
                llLevel.setVisibility(View.VISIBLE);
                rlVipInfo.setVisibility(View.INVISIBLE);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);
                mPageType = 3;

                showGiftList(mListCoin);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.white));
                mTvBackPack.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.tv_backpack://背包
                if (mPageType == 2) {
                    return;
                }
                llLevel.setVisibility(View.INVISIBLE);
                rlVipInfo.setVisibility(View.INVISIBLE);
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
                mBtnSend.setEnabled(false);
                mPageType = 2;

                showGiftList2(mListBackPack);
                mTvDiamondGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                mTvBackPack.setTextColor(getResources().getColor(R.color.white));
                mTvCoinGift.setTextColor(getResources().getColor(R.color.color_B4B4B4));
                break;
            case R.id.iv_go_user_level://前往用户等级页面
                // Each navigation case opens its page only when ArmsUtils.hasLoginIn() is true;
                // otherwise the click does nothing.
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MyLevelActivity.class);
                }
                break;
            case R.id.ll_go_wallet://前往钻石充值页面
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(WalletActivity.class);
                }
                break;

            case R.id.iv_go_wallet://去购买会员
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }

                break;
            case R.id.tv_buy_now://去购买会员
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog first, which also fires onDissMissListener, then asks the ActionListener,
     * if set, to handle the charge.
     */
    private void forwardMyCoin() {
        dismiss();
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }

    /**
     * Builds a new popup on every call. Its vertical list uses reverse layout, so item 0 sits at
     * the bottom nearest the button. The popup is 70dp wide and focusable, and a background
     * drawable plus outside-touch lets a tap outside close it. It is placed from the window's
     * bottom-right corner, offset 70dp and 40dp, and picks come back through onItemClick.
     */
    private void showGiftCount() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.view_gift_count, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        ChatGiftCountAdapter adapter = new ChatGiftCountAdapter(mContext);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        mGiftCountPopupWindow = new PopupWindow(popupView, ArmsUtils.dip2px(getContext(), 70), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAtLocation(mBtnChooseCount, Gravity.BOTTOM | Gravity.RIGHT, ArmsUtils.dip2px(getContext(), 70), ArmsUtils.dip2px(getContext(), 40));
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    /**
     * Takes the picked count text, shows it on the chooser, closes the popup and recomputes the
     * experience preview for the new count.
     */
    @Override
    public void onItemClick(String item, int position) {
        mCount = item;
        mBtnChooseCount.setText(mCount);
        hideGiftCount();
        initGetPoint();

    }

    /**
     * Shows a preview only for a checked gift whose currency type is not 1. Points are price ×
     * count / 100 with integer division: price 250 at count 10 gives 2500 / 100 = 25, shown as
     * +25, and price 50 at count 1 gives 0. When the VIP boost is positive, the bonus label shows
     * the result of ComputerUtils.divideDown with point × boost and 100.
     */
    private void initGetPoint() {
        if (mChatGiftBean == null) {
            return;
        }
        if (mChatGiftBean.getCurrencyType() == 1){
            return;
        }
        int point = (mChatGiftBean.getPrice() * Integer.valueOf(mCount)) / 100;
        tvGiftPoint.setText("+" + point);

        int vipnum = UserInfoUtils.getInstance().getVipNum();
        String data = UserInfoUtils.getInstance().getVipDate();
        int levelBoost = ArmsUtils.getlevelBoost(vipnum, data);

        if (levelBoost > 0) {

            if (mVipBounds.getVisibility() == View.GONE) {
                mVipBounds.setVisibility(View.VISIBLE);
            }
            String string = ArmsUtils.getString(getContext(), R.string.String_Vip_bonus) + "+" + new Double(ComputerUtils.divideDown(point * levelBoost, 100, 0)).intValue();
            mVipBounds.setText(string);

        }


    }

    /**
     * Each new pick hides the combo button, enables sending, resets the count and refreshes the
     * preview. Animation type 0 shows the count chooser and arrow with mDrawable1; any other type
     * hides them and uses mDrawable2, so such a gift is sent with count 1. The visibility checks
     * leave the views as they are on repeat picks of the same kind.
     */
    @Override
    public void onItemChecked(ChatReceiveGiftBean bean) {
        mChatGiftBean = bean;
        hideLianBtn();
        mBtnSend.setEnabled(true);

        // The reset comes before initGetPoint, so the preview is for a count of 1, not the count
        // chosen for the previous gift.
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(mCount);
        }
        initGetPoint();

        if (bean.getAnimatType() ==  0) {

            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() != View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
                mBtnSend.setBackground(mDrawable1);
            }
        } else {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() == View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
            }
        }
    }

    /**
     * Lets the host react when the user taps the coin balance to recharge.
     */
    public interface ActionListener {

        void onChargeClick();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }


    /**
     * Makes no local change; the callback receives the checked gift and the count text, and
     * nothing happens while no gift is checked or no callback is set.
     */
    public void sendGift() {
        if (mChatGiftBean == null) {
            return;
        }

        if (onSendGiftFinish != null) {
            onSendGiftFinish.onSendClick(mChatGiftBean, mCount);
        }

    }

    /**
     * 发送背包中礼物
     */
    public void sendGift2() {
        // Finds the checked item in mListBackPack by id and, only when its stock covers the parsed
        // count, lowers the stock, refreshes the adapter and drops the item at zero. For example,
        // stock 3 and count 1 leave 2, while stock 1 and count 1 remove the item. If the id is
        // absent or the stock is too low, found stays false and nothing is sent.
        if (mChatGiftBagBean == null) {
            return;
        }
        boolean found = false;
        for (int i = 0; i < mListBackPack.size(); i++) {
            if (mListBackPack.get(i).getId().equals(mChatGiftBagBean.getId())) {
                int sendCount = Integer.valueOf(mCount);
                if (mListBackPack.get(i).count >= sendCount) {
                    // Local stock drops by mCount, the same count passed to the callback below.
                    mListBackPack.get(i).count -= sendCount;
                    found = true;
                    mLiveGiftPagerBagAdapter.notifyDataChange();
                    if (mListBackPack.get(i).count == 0) {
                        mListBackPack.remove(i);
                    }

                }
                // Stops at the first id match whether or not the stock sufficed, so later entries
                // with the same id are never checked.
                break;
            }
        }
        if (!found) {
            return;
        }
        // When the last item is gone, the empty view is shown and sending is disabled;
        // showGiftList2 with an empty list only sets that view.
        if (mListBackPack.size() == 0) {
            showGiftList2(mListBackPack);
            mBtnSend.setEnabled(false);

            if (mNothing != null) {
                mNothing.setVisibility(View.VISIBLE);
            }
        }
        // The callback gets the same bean and count used for the local decrement.
        if (onSendGiftFinish != null) {
            onSendGiftFinish.onSendClick2(mChatGiftBagBean, mCount);
        }

    }

    /**
     * Lets the host set the coin label to any text, without the user-model read done in setCoin.
     */
    public void setmCoin(String coin) {
        mCoin.setText(coin);
    }

    /**
     * Stops the countdown and swaps the combo button back to the normal send group, changing each
     * visibility only when it differs.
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

    private void showLianBtn() {
        if (mLianText != null) {
            mLianText.setText("5s");
        }
        mLianCountDownCount = 5;

        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);//清除这条消息
            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
        }

        if (mShowLianBtn) {
            return;
        }

        mShowLianBtn = true;

        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() == View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.INVISIBLE);
        }

        if (mBtnSendLian != null && mBtnSendLian.getVisibility() != View.VISIBLE) {
            mBtnSendLian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Subscriptions converted with this are disposed when the fragment reaches ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Shows the throwable's message as a toast; the code argument is ignored and a null throwable
     * shows nothing.
     */
    @Override
    public void onError(Throwable throwable, Object code) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    /**
     * Works like the gift version, except that the count chooser depends on whether the item's
     * gift has an empty animation, and no experience preview is computed.
     */
    @Override
    public void onItemChecked(ChatReceiveGiftBagBean bean) {
        mChatGiftBagBean = bean;
        hideLianBtn();
        mBtnSend.setEnabled(true);

        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(mCount);
        }

        if (ArmsUtils.isEmpty(bean.getGift().getAnimation())) {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() != View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
                mBtnSend.setBackground(mDrawable1);
            }
        } else {
            if (mBtnChooseCount != null && mBtnChooseCount.getVisibility() == View.VISIBLE) {
                mBtnChooseCount.setVisibility(View.INVISIBLE);
                mArrow.setVisibility(View.INVISIBLE);
                mBtnSend.setBackground(mDrawable2);
            }
        }
    }
}
