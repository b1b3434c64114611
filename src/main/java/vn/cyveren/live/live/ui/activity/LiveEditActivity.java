/*
 * Setup screen shown before a live stream starts, with two pages (index 0 game, index 1 camera)
 * and controls for quality, camera switch, beauty, share and start. initData asks the presenter
 * for the room and the push secret. The room callback stores the room, builds the tab indicator
 * and pages, and normalises the quality. The current page index mPostion decides which fragment
 * the title, cover, password, price and room-type getters read. Start checks the push URL, asks
 * for confirmation if the room status is non-zero, validates the form and sends the room update.
 * The update callback stores the room, launches the live screen by stream provider and finishes.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpLiveActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.ProgressiveDialog;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.live.ui.fragment.LiveCameraStandFragment;
import vn.cyveren.live.live.ui.fragment.LiveGameStandFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.PushSecret;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LiveEditActivity extends BaseMvpLiveActivity<LivePresenter> implements LiveContract.View,
        LiveCameraStandFragment.onHideOrShowListener {
    /**
     * Pager pages in order: index 0 is the game fragment, index 1 the camera fragment. The index
     * in mPostion picks between them everywhere.
     */
    ArrayList<Fragment> mFragments;
    /**
     * Current page index, kept in step by onPageSelected: 0 means game, anything else camera.
     */
    int mPostion = 0;
    LiveCameraStandFragment mCameraFragment;
    LiveGameStandFragment mGameFragment;
    /**
     * Built on the first tap of the quality label and reused on later taps.
     */
    public ProgressiveDialog progressiveDialog;

    @BindView(R.id.tv_progressive)
    TextView mProgressive;

    @BindView(R.id.vp_live_type)
    ViewPager mVpTab;

    @BindView(R.id.mic_tab)
    MagicIndicator mMicTab;

    @BindView(R.id.iv_beautiful)
    ImageView mBeauty;
    @BindView(R.id.iv_change)
    ImageView mChange;
    @BindView(R.id.rl_root)
    RelativeLayout mRoot;
    @BindView(R.id.tv_start)
    TextView tvStart;

    LiveInfo mLiveInfo;
    /**
     * Camera id passed to goStartLive: 1 until changeCamera on the camera fragment returns another
     * value.
     */
    int mCameraId = 1;
    /**
     * Room status from getLivestreamRoom; any non-zero value makes Start show a confirmation
     * dialog first.
     */
    private int isLiving;

    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        // Clears the loading shown by initData or updateLiveInfo when a request fails.
        hideLoading();
    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getLivestreamRoom();
        mPresenter.getLivestreamSecret();

    }

    @Override
    public void getLivestreamRoom(LiveInfo liveInfo) {
        // mLiveInfo stays null until this callback, so share and quality taps before it return
        // without effect.
        isLiving = liveInfo.getStatus();
        mLiveInfo = liveInfo;
        tvStart.setVisibility(View.VISIBLE);
        UserInfoUtils.getInstance().setLiveInfo(liveInfo);
        // initViewPager builds the title indicator and binds it to mVpTab, then initTab gives the
        // pager its fragments and first page.
        initViewPager();
        initTab();
        // Passes the server quality through initProgressive, which may rewrite it in mLiveInfo
        // before it is used for the update and the live start.
        initProgressive(mLiveInfo.getQuality());
    }

    @Override
    public void getLivestreamSecret(PushSecret pushSecret) {
        // The stored PushSecret bean is read later by initLive for stream provider 2, so that path
        // needs this callback to have run.
        UserInfoUtils.getInstance().setPushSecret(pushSecret.getStreamSecret());
        UserInfoUtils.getInstance().setPushSecretBean(pushSecret);
    }

    @Override
    protected void initView() {
        // initData and updateLiveInfo both call mPresenter, which is created and attached here.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        mCameraFragment = new LiveCameraStandFragment();
        mGameFragment = new LiveGameStandFragment();
        mCameraFragment.setOnHideOrShowListener(this);
        // Game is added first so its index 0 matches the first title and every mPostion == 0
        // check.
        mFragments.add(mGameFragment);
        mFragments.add(mCameraFragment);
        mVpTab.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        // A limit equal to the page count keeps both fragments alive, so the getters can read
        // either one after the user switches pages.
        mVpTab.setOffscreenPageLimit(mFragments.size());
        mVpTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the index before changeLayout lets it show or hide the camera icons for
                // the new page.
                mPostion = position;
                changeLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Picks the first page by isGameLive. For the camera page onPageSelected sets mPostion to
        // 1. For the game page mPostion already starts at 0.
        if (ArmsUtils.isGameLive()) {
            mVpTab.setCurrentItem(0);
        } else {
            mVpTab.setCurrentItem(1);
        }
    }

    private void initViewPager() {
        // Title order must match the fragment order in initTab: game first, entertainment second.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Game));
        titles.add(ArmsUtils.getString(context, R.string.String_Entertainment));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_FFFFFF, R.color.color_FFFFFF, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selecting the page through the pager fires onPageSelected, so mPostion
                        // and the icons follow a tap on the title.
                        mVpTab.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 20, 3, R.color.color_FFFFFF);
            }
        });
        mMicTab.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Only the drawable's width matters here: it places a 40 dp gap between the two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 40);
            }

        });

        // Forwards pager scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(mMicTab, mVpTab);
    }

    @OnClick({R.id.iv_share, R.id.iv_change, R.id.iv_beautiful, R.id.iv_close, R.id.tv_progressive, R.id.tv_start})
    public void onClick(View view) {
        // canClick throttles rapid taps and drops this one when it comes too soon.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_progressive:
                initProgressiveDialog();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                if (mLiveInfo == null) {
                    return;
                }
                if (mLiveInfo.getAnchor() == null) {
                    // A missing anchor is filled with the current user before sharing. The shared
                    // category comes from getCategoryID, which is 1 on the camera page.
                    mLiveInfo.setAnchor(UserInfoUtils.getInstance().getUserInfoModel());
                }
                ArmsUtils.shareLiveOnEidt(context, getCategoryID());
                break;
            case R.id.iv_beautiful:
                // Beauty and camera switching apply only to the camera page; on the game page the
                // tap is ignored, and changeLayout hides both icons there.
                if (mPostion == 0) {
                    return;
                }
                mCameraFragment.onBeauty();
                break;
            case R.id.iv_change:
                if (mPostion == 0) {
                    return;
                }
                // changeCamera returns the id now in use, which is kept for goStartLive.
                mCameraId = mCameraFragment.changeCamera();
                Log.e("mCameraId1", mCameraId + "");
                break;
            case R.id.tv_start:

                // Without a push URL parameter the stream cannot start, so a generic error toast
                // is shown and nothing else happens.
                if (!ArmsUtils.isStringNotEmpty(UserInfoUtils.getInstance().getPushUrlParam())) {
                    ToastUtils.showT(getString(R.string.String_Error));
                    return;
                }

                // A non-zero status shows the "already streaming" dialog, whose button then runs
                // updateLiveInfo. Status 0 goes straight to it.
                if (isLiving != 0) {

                    initTipsDialog();
                } else {
                    updateLiveInfo();
                }

                break;
        }
    }

    private void initTipsDialog() {
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_HAS_STREAMING), ArmsUtils.getString(context, R.string.String_Notification), 1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateLiveInfo();

            }
        });
        messageBlackDialog.show(getSupportFragmentManager(), "");
    }

    private void updateLiveInfo() {
        // Checks run in order: title, category (0 means none chosen) and cover. The first failure
        // shows its message and stops.
        if (!ArmsUtils.isStringNotEmpty(getLiveTitle())) {
            ArmsUtils.makeText(this, R.string.String_Enter_Your_Channel_Title);
        } else if (getCategoryID() == 0) {
            ArmsUtils.makeText(this, R.string.String_Choose_Classification);
        } else if (!ArmsUtils.isStringNotEmpty(getLiveThumb())) {
            ArmsUtils.makeText(this, R.string.String_Set_Cover);
        } else {
            // Game page sends liveType 1 and camera page sends 2.
            int liveType = 1;
            if (mPostion == 0) {
                liveType = 1;
            } else {
                liveType = 2;
            }

            // Room type 0 sends neither password nor price, 1 sends the password, and 2 sends the
            // getPaid value. Any other room type sends no request and shows no loading.
            switch (getRoomType()) {
                case 0:
                    showLoading();
                    mPresenter.updateLivestreamRoom(getCategoryID(), liveType, null, null, getRoomType(), getLiveThumb(), getLiveTitle(), mLiveInfo.getQuality());
                    break;
                case 1:
                    showLoading();
                    mPresenter.updateLivestreamRoom(getCategoryID(), liveType, null, getPassword(), getRoomType(), getLiveThumb(), getLiveTitle(), mLiveInfo.getQuality());
                    break;
                case 2:
                    showLoading();
                    mPresenter.updateLivestreamRoom(getCategoryID(), liveType, getPaid(), null, getRoomType(), getLiveThumb(), getLiveTitle(), mLiveInfo.getQuality());
                    break;
            }

        }
    }

    /**
     * The camera page always reports category 1. The game page reports the fragment's selection,
     * where 0 fails the check in updateLiveInfo.
     */
    private int getCategoryID() {
        if (mPostion == 0) {
            return mGameFragment.getCategoryId();
        } else {
            return 1;
        }
    }

    private String getLiveTitle() {
        if (mPostion == 0) {
            return mGameFragment.getLiveTitle();
        } else {
            return mCameraFragment.getLiveTitle();
        }
    }


    private String getLiveThumb() {
        if (mPostion == 0) {
            return mGameFragment.getLiveThumb();
        } else {
            return mCameraFragment.getLiveThumb();
        }
    }

    private String getPassword() {
        if (mPostion == 0) {
            return mGameFragment.getPassword();
        } else {
            return mCameraFragment.getPassword();
        }
    }

    private String getPaid() {
        if (mPostion == 0) {
            return mGameFragment.getPaid();
        } else {
            return mCameraFragment.getPaid();
        }
    }

    private int getRoomType() {
        if (mPostion == 0) {
            return mGameFragment.getRoomType();
        } else {
            return mCameraFragment.getRoomType();
        }
    }

    public void initProgressiveDialog() {
        if (mLiveInfo == null) {
            return;
        }
        // The dialog keeps the quality it was built with; its listener writes later choices
        // straight into mLiveInfo and the label.
        if (progressiveDialog == null) {
            progressiveDialog = new ProgressiveDialog(mLiveInfo.getQuality());
            progressiveDialog.setOnStringResultListener(new OnStringResultListener() {
                @Override
                public void onResult(String value) {
                    // Maps the chosen label to a quality code: "1080" to 1, "720" to 2 and "480"
                    // to 3. Any other string changes nothing.
                    switch (value) {
                        case "1080":
                            mLiveInfo.setQuality(1);
                            mProgressive.setText(value + "p");
                            break;
                        case "720":
                            mLiveInfo.setQuality(2);
                            mProgressive.setText(value + "p");
                            break;
                        case "480":
                            mLiveInfo.setQuality(3);
                            mProgressive.setText(value + "p");
                            break;

                    }
                }
            });
        }
        // Showing a dialog fragment that is already added would throw, so a repeated tap is
        // ignored.
        if (progressiveDialog.isAdded()) return;
        progressiveDialog.show(getSupportFragmentManager(), "progressive");
    }

    /**
     * Narrows the server quality to two levels: 1 and 2 become 2 (720p), and 3, 4, 5 or any other
     * value become 3 (480p). A room saved at 1 therefore opens here at 720p.
     */
    private void initProgressive(int quality) {
        switch (quality) {
            case 1:
                mLiveInfo.setQuality(2);
                mProgressive.setText("720p");
                break;
            case 2:
                mLiveInfo.setQuality(2);
                mProgressive.setText("720p");
                break;
            case 3:
                mLiveInfo.setQuality(3);
                mProgressive.setText("480p");
                break;
            case 4:
                mLiveInfo.setQuality(3);
                mProgressive.setText("480p");
                break;
            case 5:
                mLiveInfo.setQuality(3);
                mProgressive.setText("480p");
                break;
            default:
                mLiveInfo.setQuality(3);
                mProgressive.setText("480p");
                break;
        }
    }

    private void changeLayout() {
        // The camera-switch and beauty icons show only on the camera page (1) and are hidden on
        // the game page (0).
        switch (mPostion) {
            case 0:
                mChange.setVisibility(View.GONE);
                mBeauty.setVisibility(View.GONE);
                break;
            case 1:
                mChange.setVisibility(View.VISIBLE);
                mBeauty.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void hideOrShow(int state) {
        switch (state) {
            case 0:
                mRoot.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRoot.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void updateLivestreamRoom(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
        UserInfoUtils.getInstance().setLiveInfo(liveInfo);
        initLive();
        finish();
    }

    private void initLive() {
        // Provider 1 and any unknown provider make the same calls. Provider 2 also passes the RTC
        // user sig from the push secret bean. The second argument is 0 for the game page and 1 for
        // the camera page.
        int stream_provider = UserInfoUtils.getInstance().getCommonConfig().getConfig().getStream_provider();
        switch (stream_provider){
            case 1:
                if (mPostion == 0) {
                    ArmsUtils.goStartLive(this, 0, mLiveInfo.getQuality());
                } else {
                    ArmsUtils.goStartLive(this, 1, mCameraId, mLiveInfo.getQuality());
                }
                break;
            case 2:
                if (mPostion == 0) {
                    ArmsUtils.goStartLive(this, 0, mCameraId, mLiveInfo.getQuality(),UserInfoUtils.getInstance().getPushSecretBean().getRtcUserSig());
                } else {
                    ArmsUtils.goStartLive(this, 1, mCameraId, mLiveInfo.getQuality(),UserInfoUtils.getInstance().getPushSecretBean().getRtcUserSig());
                }
                break;
            default:
                if (mPostion == 0) {
                    ArmsUtils.goStartLive(this, 0, mLiveInfo.getQuality());
                } else {
                    ArmsUtils.goStartLive(this, 1, mCameraId, mLiveInfo.getQuality());
                }
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_stand_activity;
    }

}
