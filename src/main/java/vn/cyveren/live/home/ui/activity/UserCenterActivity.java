/*
 * Shows a user profile page for the user whose id arrives in the USER_ID extra, whether that is
 * another user or the logged-in user. initView attaches the presenter, and initData then requests
 * the profile. Nothing else on screen is filled, and no tabs exist, until a UserInfoModel reaches
 * getUserSimpleInfo. That call fills the header, builds the three-page pager and, if the user is
 * live, requests live info for the background and the live button. The click handlers are gated by
 * the shared state mUserInfo, mLiveInfo and isMe, which stay unset or false until those callbacks
 * run.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.UserCenterDialog;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.UserCenterIntroductionFragment;
import vn.cyveren.live.home.ui.fragment.UserCenterMomentListFragment;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.fragment.VideoUserCenterFragment;

public class UserCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.vp_fragment)
    ViewPager mViewPageHome;
    @BindView(R.id.tl_tab)
    TabLayout tabLayout;

    @BindView(R.id.iv_backround)
    ImageView mBackround;
    @BindView(R.id.iv_islive)
    ImageView mIsLive;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;//昵称
    @BindView(R.id.iv_gender)
    ImageView mGender;//性别
    @BindView(R.id.tv_id)
    TextView mID;//userID
    @BindView(R.id.iv_vip_level)
    ImageView mVipLevel;//VIP等级
    @BindView(R.id.iv_user_level)
    ImageView mUserLevel;//主播等级
    @BindView(R.id.tv_following)
    TextView mFollowingCount;
    @BindView(R.id.tv_followers)
    TextView mFollowersCount;
    @BindView(R.id.tv_follow)
    TextView mFollower;//follow
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    RxPermissions mRp;

    /**
     * Id of the profile being shown, taken from the USER_ID extra. It is used for every presenter
     * request and for the moment and video pages.
     */
    String mAuthorID;

    String mNickName;
    int mPerCount = 0;
    /**
     * Set to true only in initPage, when the profile id equals the logged-in uid. Until the
     * profile arrives it stays false, so early clicks are treated as clicks on another user's
     * page.
     */
    boolean isMe = false;
    private List<Fragment> mFragments;
    /**
     * Read from the COMEFROM extra, defaulting to 0. The value 1 makes the chat button close this
     * page instead of opening a chat.
     */
    private int comeFrom;
    /**
     * Null until the profile arrives, which is why the chat, dialog and follow paths return early
     * on null. followClick also mutates its follow flag in place.
     */
    UserInfoModel mUserInfo;
    /**
     * Set only after initPage requested live info (inliving == 1) and the reply came back.
     * Otherwise it stays null.
     */
    LiveInfo mLiveInfo;

    /**
     * If o is non-null it must be a BaseResponse, or the cast throws. A status of 1004 closes the
     * page after any error message has been shown.
     */
    @Override
    public void onError(Throwable e, Object o) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }

        if (o!=null){
            BaseResponse baseResponse = (BaseResponse) o;
            if (baseResponse.getStatus()==1004){
                finish();
            }
        }

    }

    /**
     * Uses mPresenter, which is created in initView, so initView must run before this.
     */
    @Override
    protected void initData() {
        mAuthorID = getIntent().getStringExtra("USER_ID");
        mPresenter.getUserSimpleInfo(mAuthorID);

    }

    /**
     * mUserInfo is assigned before initFragments because the introduction page is built from it.
     * The nickname title replaces any title set from the USER_NAME extra in initView.
     */
    @Override
    public void getUserSimpleInfo(UserInfoModel model) {
        mUserInfo = model;
        initPage(model);
        initFragments();
        mNickName = model.getNickName();
        setTitle(mNickName);
    }

    private void initPage(UserInfoModel model) {
        mName.setText(model.getNickName());
        // The id is shown as a localized prefix string followed directly by the raw id, with no
        // separator added here.
        mID.setText(ArmsUtils.getString(context, R.string.String_Id3) + model.getId());
        mFollowingCount.setText(ArmsUtils.formatNum(model.getAttentCount()));
        mFollowersCount.setText(ArmsUtils.formatNum(model.getFansCount()));
        GlideUtils.setImage(context, model.getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(model.getVipLevel(),model.getVipDate()));
        GlideUtils.setImage(context,R.mipmap.ic_user_center_bg,mBackround);
        // Only the value 1 counts as live. Any other value hides the badge and skips the live-info
        // request.
        if (model.getInliving() == 1) {
            mIsLive.setVisibility(View.VISIBLE);
            //头像背景图
            mPresenter.getLiveInfo(mAuthorID);
        } else {
            mIsLive.setVisibility(View.GONE);
        }
        // A result of 0 means no VIP badge. The view is only made visible for non-zero results and
        // is never hidden here, so its layout default applies.
        int drawable = ArmsUtils.getVipLevel(model.getVipLevel(),model.getVipDate());
        if (drawable != 0) {
            mVipLevel.setVisibility(View.VISIBLE);
            mVipLevel.setImageResource(drawable);
        }
        mUserLevel.setImageDrawable(ArmsUtils.getAnchorLevelByPoint(model.getAnchorPoint()));
        // Gender 1, 0 and 2 map to three icons. Any other value leaves the gender image as it was.
        switch (model.getGender()) {
            case 1:
                mGender.setImageResource(R.mipmap.ic_boy);
                break;
            case 0:
                mGender.setImageResource(R.mipmap.ic_girl);
                break;
            case 2:
                mGender.setImageResource(R.mipmap.ic_gender_other);
                break;
        }
        // Only 0 means not followed. Any other value shows the followed label.
        if (model.getIsAttented() == 0) {
            mFollower.setText(getString(R.string.String_Follow_plus));
        } else {
            mFollower.setText(getString(R.string.String_Followed));
        }

        // Comparing the profile id with the logged-in uid decides isMe and which action icon the
        // other slot shows. getId() must be non-null here.
        if (model.getId().equals(UserInfoUtils.getInstance().getUid())) {
            isMe = true;
            setOtherPic(R.mipmap.ic_user_center_edit, 0, 0, 0);
        } else {
            setOtherPic(R.mipmap.ic_moment_menu, 0, 0, 0);
        }

        // The authentication badge is only ever shown here, never hidden.
        if (model.getAuthentic() == 1) {
            ivAuthentic.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the static header background with the stream thumbnail when it is non-empty. It
     * also keeps the live info for the live button's orientation and room type.
     */
    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
        if (ArmsUtils.isStringNotEmpty(liveInfo.getThumb())) {
            GlideUtils.setImage(context, liveInfo.getThumb(), mBackround);
        }

    }

    /**
     * Creates and attaches the presenter, so it must run before initData. The title comes from
     * USER_NAME when that extra is present, else a generic streamer-center string, until the
     * profile's nickname replaces it.
     */
    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        comeFrom = getIntent().getIntExtra("COMEFROM", 0);
        if (getIntent().hasExtra("USER_NAME")) {
            mNickName = getIntent().getStringExtra("USER_NAME");
            setTitle(mNickName);
        } else
            setTitle(ArmsUtils.getString(context, R.string.String_Streamer_Center));
        setActionBarTextColor2(false);
        mRp = new RxPermissions(this);
    }

    @OnClick({R.id.iv_chat, R.id.iv_islive, R.id.rl_other_1, R.id.tv_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            // Chat requires login, passes the canClick guard and is ignored on one's own page.
            // With comeFrom 1 it closes this page rather than opening a chat, and otherwise it
            // needs the loaded profile.
            case R.id.iv_chat:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (!ArmsUtils.canClick()) {
                    return;
                }
                if (isMe) {
                    return;
                }
                if (comeFrom == 1) {
                    finish();
                } else {

                    if (mUserInfo == null) {
                        return;
                    }
                    ArmsUtils.goChat(context, mUserInfo.getId(),mUserInfo.getNickName());
                }
                break;
            // Unlike the other buttons, this one has no login or isMe check.
            case R.id.iv_islive:
                LiveInfo liveInfo = mLiveInfo != null ? mLiveInfo : new LiveInfo();
                // The orientation and room type come from the one loaded in getLiveInfo, or from
                // a freshly constructed LiveInfo if it has not arrived yet.
                ArmsUtils.goLive(context, mAuthorID, liveInfo.getOrientation(), liveInfo.getRoomType());
                break;
            // Opens the profile editor on one's own page. On another user's page it opens the
            // action dialog, which needs the loaded profile.
            case R.id.rl_other_1:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (!ArmsUtils.canClick()) {
                    return;
                }
                if (isMe) {
                    AppManager.getAppManager().startActivity(EditUserInfoActivity.class);
                } else {
                    initDialog();

                }

                break;
            // Requires login but, unlike chat and the action slot, does not call canClick.
            // Following oneself only shows a toast.
            case R.id.tv_follow:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (isMe) {
                    ToastUtils.showT(getString(R.string.String_Not_Follow_Yourself));
                    return;
                }
                followClick();

                break;

        }

    }


    /**
     * The toggle updates the flag and label before sending the request. For example, isAttented 0
     * becomes 1, the label reads Followed, and attentAnchor(id, 1, null) is sent, while
     * unfollowing sends 0.
     */
    private void followClick() {
        if (mUserInfo == null) return;
        if (mUserInfo.getIsAttented() == 0) {
            mUserInfo.setIsAttented(1);
            mFollower.setText(getString(R.string.String_Followed));
            mPresenter.attentAnchor(mUserInfo.getId(), 1, null);

        } else {
            mUserInfo.setIsAttented(0);
            mFollower.setText(getString(R.string.String_Follow_plus));
            mPresenter.attentAnchor(mUserInfo.getId(), 0, null);
        }
    }

    /**
     * The dialog's follow action reuses followClick, so the dialog and the header button toggle
     * the same mUserInfo flag. Blocking shows the loading state and requests a block with the
     * value 1.
     */
    private void initDialog() {
        if (mUserInfo==null)return;
        UserCenterDialog dialog = new UserCenterDialog(mUserInfo);
        dialog.show(getSupportFragmentManager(),"");

        dialog.setOnBlockClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.blockUser(mUserInfo.getId(),1);
            }
        });
        dialog.setOnFollowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followClick();
            }
        });
    }

    /**
     * Closes the page whatever the response holds.
     */
    @Override
    public void blockUser(BaseResponse baseResponse) {
        finish();
    }

    /**
     * Runs on every profile callback and builds a fresh adapter each time. Page order (moments,
     * videos, introduction) must match the tab-title order below.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();

        mFragments.add(new UserCenterMomentListFragment(2, mAuthorID));
        mFragments.add(new VideoUserCenterFragment(mAuthorID));
        mFragments.add(new UserCenterIntroductionFragment(mUserInfo));
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPageHome.setAdapter(pagerAdapter);
        // A limit equal to the page count, here 3, keeps every page alive instead of recreating it
        // on swipe.
        mViewPageHome.setOffscreenPageLimit(mFragments.size());


        List<String> tab = new ArrayList<>();
        tab.add(ArmsUtils.getString(context, R.string.String_Moment));
        tab.add(ArmsUtils.getString(context, R.string.string_library));
        tab.add(ArmsUtils.getString(context, R.string.String_Introduction));


        // Tabs are created from the adapter's three pages and then titled by index. The title list
        // must not be longer than the page count, or getTabAt returns null.
        tabLayout.setupWithViewPager(mViewPageHome, false);

        for (int i = 0; i < tab.size(); i++) {

            tabLayout.getTabAt(i).setText(tab.get(i));

        }

        // All three callbacks are empty, so page changes trigger nothing in this activity.
        mViewPageHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_user_center_activity;
    }

}
