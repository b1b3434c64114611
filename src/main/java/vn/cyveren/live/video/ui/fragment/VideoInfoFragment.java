/*
 * Shows the details and controls for one video: the author header, counters, like, collect and
 * follow toggles, privacy icon, description, download button, gift sending and a list of related
 * videos in its category. lazyLoad asks VideoPresenter for related videos and the author's
 * fan-club info, reads the download state and fills the author header; initPage, called from
 * outside, fills the counters and toggle icons. Like, collect and follow clicks send a request and
 * change mVideoInfo and the views at once, without waiting for a reply. Gifts picked in
 * ChatGiftDialogFragment are checked against level, VIP and fan-club limits and paid from the
 * locally held coin or diamond balance. mVideoInfo must be set before lazyLoad or onResume run,
 * because both read it without a null check.
 */
package vn.cyveren.live.video.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.TasksManager;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoCacheActivity;
import vn.cyveren.live.video.ui.adapter.VideoRecommentAdapter;

/**
 * 视频交互界面
 */
public class VideoInfoFragment extends BaseMvpFragment<VideoPresenter>

implements VideoContract.View,SendGiftClickListener {
    /**
     * Built lazily by initGiftDialog and set back to null by its dismiss listener, so the next
     * donate tap builds a fresh dialog; onSendClick and sendGift null-check it before refreshing
     * it.
     */
    private ChatGiftDialogFragment mVGiftDialog;
    /**
     * Stays null until getFanClubInfo gets a reply with a non-null fan club; lazyLoad asks again
     * only while it is null, and isJoinFanClub reads it.
     */
    private FanClubInfo mFanClubInfoBean;
    /**
     * The video being shown; initPage replaces it, and the like, collect and follow clicks change
     * its flags and counts in place, so those values decide what the next toggle does.
     */
    VideoInfo mVideoInfo;
    @BindView(R.id.rl_title)
    RelativeLayout mTitleLayout;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.iv_user_lv)
    ImageView mUserLv;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_live_follow)
    TextView mFollow;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_view_count)
    TextView mViewCount;
    @BindView(R.id.tv_like_count)
    TextView mLikeCount;
    @BindView(R.id.tv_save_count)
    TextView mSave;
    @BindView(R.id.tv_category)
    TextView mCategory;
    @BindView(R.id.tv_id)
    TextView mId;
    @BindView(R.id.tv_donate_count)
    TextView mDonateCount;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.iv_like)
    ImageView mLike;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.iv_status)
    ImageView mStatus;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.tv_download)
    TextView mDownload;
    @BindView(R.id.iv_more)
    ImageView mIvMore;

    @BindView(R.id.rv_recomment)
    RecyclerView mRecommentList;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    //捐赠礼物

    @BindView(R.id.rl_donate_video)
    RelativeLayout mDonate;


    /**
     * Owned by this fragment and shared with videoRecommentAdapter; replies are appended to it, so
     * two replies add up rather than replace each other.
     */
    ArrayList<VideoInfo> recommentVideos;
    VideoRecommentAdapter videoRecommentAdapter;

    /**
     * True when TasksManager already holds a download for this video; the download click uses it
     * to choose between opening the cache screen and starting a download.
     */
    boolean if_down = false;


    /**
     * Leaves mVideoInfo null, so initPage must supply a video before lazyLoad runs.
     */
    public VideoInfoFragment() {

    }

    public VideoInfoFragment(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }


    @Override
    public void onError(Throwable t, Object dataBean) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        // A failed gift send credits getPrice() times getCount() back to the balance of the gift's
        // currency: 0 is coins, 1 is diamonds. Any other currency type gets no credit but still
        // shows the failure toast.
        if (dataBean instanceof ChatReceiveGiftBean) {
            ChatReceiveGiftBean bean = (ChatReceiveGiftBean) dataBean;
            int currencyType = bean.getCurrencyType();
            switch (currencyType) {
                case 0:
                    UserInfoUtils.getInstance().addCoin(bean.getPrice() * bean.getCount());
                    break;
                case 1:
                    UserInfoUtils.getInstance().addDiamond(bean.getPrice() * bean.getCount());
                    break;
            }
            // Shown for every failed gift, whether or not a refund was made.
            ArmsUtils.makeText(getContext(), R.string.String_Send_Fail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_info_fragment;
    }


    @Override
    protected void lazyLoad() {
        // The reply handler writes into recommentVideos and videoRecommentAdapter, which are built
        // only at the end of this method, so this relies on the reply arriving after lazyLoad
        // returns.
        mPresenter.getRelateVideoByCategory(mVideoInfo.getCategoryid(), mVideoInfo.getId());
        // Fan-club info is fetched only while none is held; a reply without a club leaves it null,
        // so a later lazyLoad asks again.
        if (mFanClubInfoBean == null) {
            mPresenter.getFanClubInfo(mVideoInfo.getAuthor().getId());
        }
        if_down = TasksManager.getImpl().isDownLoad(mVideoInfo.getId());
        if (if_down) {
            mIvDownload.setImageResource(R.mipmap.ic_video_downloaded);
            mDownload.setText(ArmsUtils.getString(getContext(), R.string.String_Saved));
            // The smaller text size is set only in the saved state; the not-saved branch keeps
            // whatever size the text already has.
            mDownload.setTextSize(8);
        } else {
            mIvDownload.setImageResource(R.mipmap.ic_video_download);
            mDownload.setText(ArmsUtils.getString(getContext(), R.string.String_Save));
        }

        initRecommentList();
        initPageFirst();
    }

    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfoBean) {
        // A reply with no fan club is dropped and any earlier value kept, so isJoinFanClub stays
        // false until a club exists.
        if (fanClubInfoBean.getFanclub() == null) {
            return;
        }
        mFanClubInfoBean = fanClubInfoBean;
    }


    /**
     * Creates an empty list and adapter and attaches them; this must come before the related-video
     * reply is handled, since that handler adds to both.
     */
    private void initRecommentList() {
        recommentVideos = new ArrayList<>();
        videoRecommentAdapter = new VideoRecommentAdapter(recommentVideos);
        mRecommentList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mRecommentList.setAdapter(videoRecommentAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the download state on every resume, so a change to the task list made while
        // another screen was in front, such as VideoCacheActivity opened from the download button,
        // shows on return.
        if_down = TasksManager.getImpl().isDownLoad(mVideoInfo.getId());
        if (if_down) {
            mIvDownload.setImageResource(R.mipmap.ic_video_downloaded);
            mDownload.setTextSize(8);
            mDownload.setText(ArmsUtils.getString(getContext(), R.string.String_Saved));
        } else {
            mIvDownload.setImageResource(R.mipmap.ic_video_download);
            mDownload.setText(ArmsUtils.getString(getContext(), R.string.String_Save));
        }
    }

    @Override
    public void getRelateVideoByCategory(ArrayList<VideoInfo> result) {
        // The empty view is attached on the first reply rather than at setup, so the nothing
        // layout appears only once the request has answered.
        if (!videoRecommentAdapter.hasEmptyView()) {
            videoRecommentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null or empty result leaves the list unchanged.
        if (!ArmsUtils.isArrNotEmpty(result)) {
            return;
        }
        recommentVideos.addAll(result);
        videoRecommentAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the author header from mVideoInfo as held when lazyLoad runs; a later initPage with
     * another video does not refresh these views.
     */
    private void initPageFirst() {
        GlideUtils.setImage(getContext(), mVideoInfo.getAuthor().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        // The avatar frame depends on both the VIP level and the VIP date.
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mVideoInfo.getAuthor().getVipLevel(), mVideoInfo.getAuthor().getVipDate()));
        mName.setText(mVideoInfo.getAuthor().getNickName());
        mTitle.setText(mVideoInfo.getTitle());
        mTime.setText(FormatCurrentData.getTimeRange(mVideoInfo.getCreateTime()));
        mUserLv.setImageDrawable(ArmsUtils.getUserLevelByPoint(mVideoInfo.getAuthor().getUserPoint()));
    }

    /**
     * Replaces mVideoInfo and fills the counters and toggle icons; it only sets views and issues
     * no request. Views hidden here with GONE are never made visible again by a later call.
     */
    public void initPage(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        // The watch count is shown raw, while likes and donations go through computerHot.
        mViewCount.setText(String.valueOf(videoInfo.getWatchCount()));
        mLikeCount.setText(ArmsUtils.computerHot(mVideoInfo.getLikeCount()));
        // A collected value of 0 means not saved; any other value shows the saved icon.
        if (mVideoInfo.getCollected() == 0) {
            mIvSave.setImageResource(R.mipmap.ic_playlist);
        } else {
            mIvSave.setImageResource(R.mipmap.ic_playlist_saved);
        }
        if (mVideoInfo.getAuthor().getIsAttented() == 0) {
            mFollow.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
        } else {
            mFollow.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
        }
        // On the author's own video the follow button is hidden, which also keeps the follow click
        // from being reachable.
        if (mVideoInfo.getAuthor().getId().equals(UserInfoUtils.getInstance().getUid())) {
            mFollow.setVisibility(View.GONE);
        }
        // With no description, the expand arrow is hidden too, since there is nothing to expand.
        if (ArmsUtils.isStringNotEmpty(videoInfo.getDescription())) {
            mDesc.setText(videoInfo.getDescription());
        } else {
            mDesc.setVisibility(View.GONE);//如果为空就不显示
            mIvMore.setVisibility(View.GONE);
        }
        if (mVideoInfo.getCategoryid() != null) {
            mCategory.setText(ArmsUtils.getCateoryTitle(mVideoInfo.getCategoryid()));
        } else {
            mCategory.setVisibility(View.GONE);
        }
        // The ID label string is followed directly by the author's id.
        mId.setText(ArmsUtils.getString(getContext(), R.string.String_ID_2) + mVideoInfo.getAuthor().getId());
        mDonateCount.setText(ArmsUtils.computerHot(mVideoInfo.getDonate()));

        if (mVideoInfo.getLiked() == 0) {
            mLike.setImageResource(R.mipmap.ic_moment_like);
        } else {
            mLike.setImageResource(R.mipmap.ic_moment_like_pre);
        }
        if (mVideoInfo.getLiked() == 0) {
            mLike.setImageResource(R.mipmap.ic_moment_like);
        } else {
            mLike.setImageResource(R.mipmap.ic_moment_like_pre);
        }
        // The badge shows only when authentic is exactly 1.
        if (mVideoInfo.getAuthor().getAuthentic() == 1) {
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }
        // Privacy 0, 1 and 2 select the public, followers and only-me icons; any other value
        // leaves the previous icon in place.
        switch (mVideoInfo.getPrivacy()) {
            case 0:
                mStatus.setImageResource(R.mipmap.ic_moment_public);
                break;
            case 1:
                mStatus.setImageResource(R.mipmap.ic_moment_followers);
                break;
            case 2:
                mStatus.setImageResource(R.mipmap.ic_moment_onlyme);
                break;
        }

    }


    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached here; lazyLoad and every click handler use
        // mPresenter, so initView has to run first.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
    }


    @OnClick({R.id.civ_avatar, R.id.iv_more, R.id.rl_collect_video, R.id.rl_donate_video,
            R.id.rl_like_video, R.id.rl_down, R.id.rl_share, R.id.tv_category, R.id.tv_live_follow})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;//防双击处理
        }
        switch (view.getId()) {
            case R.id.civ_avatar:
                ArmsUtils.goUserCenter(getContext(), mVideoInfo.getAuthor().getId(), mVideoInfo.getAuthor().getNickName());
                break;
            case R.id.iv_more:

                // Max lines of exactly 3 counts as collapsed and expands to 99 with the arrow
                // flipped upside down by scaleY -1; any other value collapses back to 3.
                if (mDesc.getMaxLines() == 3) {
                    mDesc.setMaxLines(99);
                    mIvMore.setScaleY(-1);
                } else {
                    mDesc.setMaxLines(3);
                    mIvMore.setScaleY(1);
                }
                break;
            case R.id.rl_collect_video:
                if (!ArmsUtils.hasLoginIn()) return;
                // collectVideo gets "1" to save and "0" to remove; the flag, the collect count and
                // the icon change before any reply arrives.
                if (mVideoInfo.getCollected() == 0) {
                    mPresenter.collectVideo(mVideoInfo.getId(), "1");
                    mVideoInfo.setCollectCount(mVideoInfo.getCollectCount() + 1);
                    mVideoInfo.setCollected(1);
                    mIvSave.setImageResource(R.mipmap.ic_playlist_saved);
                } else {
                    mPresenter.collectVideo(mVideoInfo.getId(), "0");
                    mVideoInfo.setCollectCount(mVideoInfo.getCollectCount() - 1);
                    mVideoInfo.setCollected(0);
                    mIvSave.setImageResource(R.mipmap.ic_playlist);
                }
                break;
            case R.id.rl_donate_video:
                if (!ArmsUtils.hasLoginIn()) return;
                initGiftDialog();
                break;
            case R.id.rl_down:
                if (!ArmsUtils.hasLoginIn()) return;
                // Downloading needs a logged-in user and a non-empty video URL; if either is
                // missing the tap does nothing here.
                if (!ArmsUtils.isStringNotEmpty(mVideoInfo.getVideoUrl())) return;
                if (if_down) {
                    AppManager.getAppManager().startActivity(VideoCacheActivity.class);
                } else {
                    // requestEach emits one Permission per requested permission, and mPerCount
                    // counts the granted ones; it is reset so results from an earlier tap do not
                    // count. The download is queued only when the count reaches 2, that is, both
                    // storage permissions granted; a denial shows the permission text instead.
                    mPerCount = 0;
                    new RxPermissions(VideoInfoFragment.this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        mPerCount++;
                                        if (mPerCount == 2) {
                                            // Queues the download and switches the button to the
                                            // same saved state that lazyLoad shows for an existing
                                            // download.
                                            TasksManager.getImpl().addDownLoadTask(mVideoInfo);
                                            mIvDownload.setImageResource(R.mipmap.ic_video_downloaded);
                                            mDownload.setText(ArmsUtils.getString(getContext(), R.string.String_Saved));
                                            mDownload.setTextSize(8);
                                            if_down = true;
                                            ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Video_Add_Cache));
                                        }
                                    } else {
                                        ArmsUtils.showPermissionText(getContext(), permission);
                                    }
                                }
                            });
                }

                break;
            case R.id.rl_like_video:
                if (!ArmsUtils.hasLoginIn()) return;
                // Like and unlike flip the local state right away, as collecting does. The count
                // shown here is formatted with computerHot, as in initPage.
                if (mVideoInfo.getLiked() == 0) {
                    mPresenter.likeVideo(mVideoInfo.getId(), "1");
                    mVideoInfo.setLiked(1);
                    mVideoInfo.setLikeCount(mVideoInfo.getLikeCount() + 1);
                    mLike.setImageResource(R.mipmap.ic_moment_like_pre);
                } else {
                    mPresenter.likeVideo(mVideoInfo.getId(), "0");
                    mVideoInfo.setLiked(0);
                    mVideoInfo.setLikeCount(mVideoInfo.getLikeCount() - 1);
                    mLike.setImageResource(R.mipmap.ic_moment_like);
                }
                mLikeCount.setText(ArmsUtils.computerHot(mVideoInfo.getLikeCount()));
                break;

            case R.id.rl_share:
                Hawk.get("USER_SHARE", 0);
                // Sharing needs no login check, unlike the other actions.
                ArmsUtils.shareVideo(getContext(), mVideoInfo);
                break;
            case R.id.tv_category:
                // Opens AllVideoActivity for this video's category, passing its id and title under
                // these extra keys; no login is required.
                Intent intent = new Intent(getContext(), AllVideoActivity.class);
                intent.putExtra("CATEORIES_ID", mVideoInfo.getCategoryid());
                intent.putExtra("CATEORIES_TITLE", ArmsUtils.getCateoryTitle(mVideoInfo.getCategoryid()));
                AppManager.getAppManager().startActivity(intent);
                break;
            case R.id.tv_live_follow:
                if (!ArmsUtils.hasLoginIn()) return;
                // attentAnchor gets 1 to follow and 0 to unfollow; the label, the author's
                // follower count and the follow flag are updated locally straight away.
                if (mVideoInfo.getAuthor().getIsAttented() == 0) {
                    mPresenter.attentAnchor(mVideoInfo.getAuthor().getId(), 1, null);
                    mFollow.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                    mVideoInfo.getAuthor().setAttentCount(mVideoInfo.getAuthor().getAttentCount() + 1);
                    mVideoInfo.getAuthor().setIsAttented(1);
                } else {
                    mPresenter.attentAnchor(mVideoInfo.getAuthor().getId(), 0, null);
                    mFollow.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                    mVideoInfo.getAuthor().setAttentCount(mVideoInfo.getAuthor().getAttentCount() - 1);
                    mVideoInfo.getAuthor().setIsAttented(0);
                }
                break;
        }

    }

    /**
     * Number of storage permissions granted in the current download request; see the download
     * click.
     */
    int mPerCount = 0;

    /**
     * Reuses the dialog while a reference is held and shows it only when not already visible. The
     * dismiss listener is set again on each call and clears the reference, so after a dismiss the
     * next call builds a new dialog for the current author.
     */
    public void initGiftDialog() {
        if (mVGiftDialog == null) {
            mVGiftDialog = new ChatGiftDialogFragment(mVideoInfo.getAuthor().getId());
            mVGiftDialog.setOnSendGiftFinish(this);
        }
        if (!mVGiftDialog.isVisible()) {
            mVGiftDialog.show(getChildFragmentManager(), "");
        }
        mVGiftDialog.setOnDissMissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVGiftDialog = null;

            }
        });
    }

    @Override
    public void getShareAward(BaseResponse baseResponse) {
        //分享成功后，调用保存接口
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onSendClick(ChatReceiveGiftBean dataBean, String tag) {
        dataBean.setCount(Integer.valueOf(tag));
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        // Sending a gift on one's own video is refused with a toast.
        if (mVideoInfo.getAuthor().getId().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(getContext(), R.string.String_unable_send_yourself);
            return;
        }

        // level comes from the user's points and vipLevel from the VIP number and date; a vipLevel
        // of 0 is handled as having no VIP.
        int level = ArmsUtils.getUserLevelNumByPoint(UserInfoUtils.getInstance().getUserPoint());
        int vipLevel = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        // limitsType 0 needs a user level, 1 a VIP level, 2 fan-club membership; any other type
        // has no limit. For example, a gift needing level 10 sent at level 7 shows the level tip
        // ending in 10 and stops.
        switch (dataBean.getLimitsType()) {

            case 0:
                if (level < dataBean.getUserLevel()) {
                    String tip = ArmsUtils.getString(getContext(), R.string.String_send_gift_level_tip) + dataBean.getUserLevel();
                    ArmsUtils.makeText(getContext(), tip);
                    return;
                }
                break;
            case 1:
                if (vipLevel == 0) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_vip_tip);
                    return;
                } else if (vipLevel < dataBean.getVipLevel()) {
                    String tip = ArmsUtils.getString(getContext(), R.string.String_send_gift_vip_level_tip) + dataBean.getVipLevel();
                    ArmsUtils.makeText(getContext(), tip);
                    return;
                }
                break;
            case 2:
                // Membership is false until fan-club info with a member record has loaded, so
                // early taps on such gifts are refused.
                if (!isJoinFanClub()) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_fanclub_tip);
                    return;
                }
                break;
        }


        dataBean.setSender(UserInfoUtils.getInstance().getUserInfoModel());
        if (tag != null & !tag.equals("0")) {
            dataBean.setCount(Integer.valueOf(tag));
        }
        // receiverId is never set in this method, so sendGift always receives null for it.
        String receiverId = null;
        switch (dataBean.getCurrencyType()) {
            case 0:
                // The total is price times count: price 10 with tag "5" costs 50 coins. The
                // balance is lowered locally right after the request is issued. onError credits
                // the total back if it fails.
                int coinTotal = dataBean.getPrice() * new Integer(tag);
                if (UserInfoUtils.getInstance().isEnoughCoin(coinTotal)) {
                    mPresenter.sendGift(mVideoInfo.getAuthor().getId(), tag, receiverId, mVideoInfo.getId(), dataBean);
                    UserInfoUtils.getInstance().subtractCoin(coinTotal);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Coins);
                }
                // The dialog's balance display is refreshed whether the gift was sent or refused
                // for lack of coins.
                if (mVGiftDialog != null) mVGiftDialog.setCoin();
                break;
            case 1:
                // Diamonds follow the same rule as coins: price 20 with tag "3" costs 60 diamonds,
                // taken locally right after the request and credited back by onError on failure.
                int concertpoint = dataBean.getPrice() * new Integer(tag);
                if (UserInfoUtils.getInstance().isEnoughDiamond(concertpoint)) {
                    mPresenter.sendGift(mVideoInfo.getAuthor().getId(), tag, receiverId, mVideoInfo.getId(), dataBean);
                    UserInfoUtils.getInstance().subtractDiamond(concertpoint);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Diamonds);
                }

                if (mVGiftDialog != null) mVGiftDialog.setCoin();
                break;

        }
    }

    @Override
    public void sendGift(GiftResult giftResult, ChatReceiveGiftBean dataBean) {
        // Success asks for the video again so getVideoInfo can refresh the donate count with the
        // server's figure.
        if (mVideoInfo != null) mPresenter.getVideoInfo(mVideoInfo.getId());
        if (giftResult != null) {
            // Adds the points the gift earned to the local total, for example 1200 plus 50 gives
            // 1250; with a null result the points stay unchanged.
            int userPoint = UserInfoUtils.getInstance().getUserPoint() + giftResult.getUser_get_point();
            UserInfoUtils.getInstance().setUserPoint(userPoint);
        }
        if (mVGiftDialog != null) mVGiftDialog.setGlodToPoint();
        ArmsUtils.makeText(getContext(), R.string.String_Success);
    }

    @Override
    public void onSendClick2(ChatReceiveGiftBagBean dataBean, String tag) {

    }

    @Override
    public void getVideoInfo(VideoInfo result) {
        if (result == null) return;
        mDonateCount.setText(ArmsUtils.computerHot(result.getDonate()));
    }

    /**
     * True only when fan-club info has loaded and it carries a member record.
     */
    public boolean isJoinFanClub() {
        if (mFanClubInfoBean == null) return false;
        return mFanClubInfoBean.getMember() != null;
    }
}
