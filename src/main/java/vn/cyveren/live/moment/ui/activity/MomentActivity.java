/*
 * Shows one moment in full: the author header, its text, then a photo grid, a video player or an
 * embedded reposted moment depending on its type, and a paged comment list beneath. initView reads
 * the Moment from the intent, builds the page and the list, and initData asks the presenter for a
 * page of comments and fresh author info. Results come back through the MomentContract.View
 * callbacks, which update mComments, the adapter and the counters on the shared mMoment. Likes,
 * follows and comment changes are applied to mMoment at once and broadcast as MomentBus, while
 * CommentBus events from other screens patch single comments in place. The EventBus registration
 * made in initView is undone in onDestroy, which also releases any video players.
 */
package vn.cyveren.live.moment.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.CommentBus;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.moment.ui.adapter.MomentCommentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.MyMoreText;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;
import vn.cyveren.live.widget.MyBGANinePhotoLayout;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MomentActivity extends BaseMvpActivity<MomentPresenter> implements MomentContract.View {

    @BindView(R.id.rl_content)
    RelativeLayout mContent;

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;

    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;

    @BindView(R.id.iv_user_level)
    ImageView mUserLevel;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_time)
    TextView mTime;

    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;

    @BindView(R.id.iv_status)
    ImageView mStatus;

    @BindView(R.id.rv_list)
    RecyclerView mCommentList;

    @BindView(R.id.tv_content)
    TextView mTitle;

    @BindView(R.id.tv_follow)
    TextView mTvFollow;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created only when the moment's type is 3, so it stays null for other types and onDestroy
     * must check it before release.
     */
    VideoView mVideoView;

    /**
     * Set only when a reposted original moment is a video; null otherwise.
     */
    VideoView mShareVideoView;

    @BindView(R.id.rl_bottom)
    RelativeLayout mBottom;

    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;

    @BindView(R.id.rl_like)
    RelativeLayout mLike;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like)
    TextView mTvLike;

    MomentCommentAdapter commentAdapter;
    /**
     * Assigned only for photo moments (type 2); the repost photo grid uses a local variable
     * instead.
     */
    MyBGANinePhotoLayout mPhotosView;

    /**
     * Backing list handed to commentAdapter; getComments and onGetMessage change it directly and
     * then notify the adapter, so it must stay the same instance for the adapter to see changes.
     */
    ArrayList<Comment> mComments;

    Moment mMoment;

    CommentDialog chatDialog;

    /**
     * Paging cursor: "0" marks the first page, and after each non-empty page it holds the id of
     * the last loaded comment, which initData sends to fetch the next page.
     */
    String mLastId = "0";

    /**
     * Guards against showing the comment dialog twice; set before showing and cleared only by the
     * dialog's onDismiss callback.
     */
    boolean chatDialogShow;

    /**
     * Views of the inflated repost card, bound in initMoment; they stay null for non-repost
     * moments, which is why the share media builders check rlShareContent before adding to it.
     */
    CircleImageView mShareAvatar;
    TextView mShareName;
    ImageView mShareUserLevel;
    TextView mShareTime;
    TextView mShareTitle;
    ImageView mShareAvatarBg;
    ImageView mShareStatus;
    ImageView ivShareAuthentic;
    RelativeLayout rlShareContent;

    @Override
    public void onError(Throwable t, Object tag){
        if(t != null) ToastUtils.showT(t.getMessage());
        if(!isFinishing()){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        mPresenter.getComments(mLastId, mMoment.getId());
        mPresenter.getUserSimpleInfo(mMoment.getUser().getId()); // gán data mới cho model
    }

    @Override
    public void getUserSimpleInfo(UserInfoModel model) {
        if(model == null) return;
        mMoment.setUser(model);
        if(mMoment.getUser().getIsAttented() == 0)
            mTvFollow.setText(ArmsUtils.getString(context,R.string.String_Follow));
        else mTvFollow.setText(ArmsUtils.getString(context,R.string.String_Followed));
    }

    @Override
    protected void initView() {

        // The presenter is attached first because initData and every click handler call it.
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        EventBus.getDefault().register(this);
        // mMoment must be read before initPage and initList, since both dereference it and its
        // user straight away.
        mMoment = (Moment) getIntent().getSerializableExtra("MOMENT_INFO");
        initPage();
        initList();

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Only load-more paging is used; pull-to-refresh is switched off.
        smartRefreshLayout.setEnableRefresh(false);

        // The overflow menu icon is shown only when the viewer is not the moment's author.
        if(!mMoment.getUser().getId().equals(UserInfoUtils.getInstance().getUid()))
            setOtherPic(R.mipmap.ic_moment_menu,0,0,0);
    }

    /**
     * Binds the adapter to mComments and wires row taps to the comment detail screen, like taps to
     * the presenter and delete taps to a confirmation dialog, then shows the moment's own like
     * state and count.
     */
    private void initList() {


        mComments = new ArrayList<>();
        commentAdapter = new MomentCommentAdapter(mComments);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mCommentList.setLayoutManager(manager);
        mCommentList.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The comment is taken from the adapter's data at the tapped position and passed
                // whole to the detail screen under "MOMENT_COMMENT".
                Comment comment = (Comment) adapter.getData().get(position);
                Intent intent = new Intent(context, MomentCommentActivity.class);
                intent.putExtra("MOMENT_COMMENT", comment);
                AppManager.getAppManager().startActivity(intent);
            }
        });

        commentAdapter.setOnCommentLikeListener(new OnCommentLikeListener() {
            @Override
            public void onLikeClickListener(Comment comment) {
                // The presenter receives the comment's current liked flag along with its id.
                mPresenter.likeComment(comment.getId(),comment.getLiked());
            }
        });

        commentAdapter.setOnCommentDelListener(new OnCommentDelListener() {
            @Override
            public void onDelClickListener(Comment comment) {
                showDelMessage(comment);
            }
        });

        // A liked value of 1 shows the filled icon; any other value shows the plain one.
        if(mMoment.getLiked() == 1)
            mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
        else mIvLike.setImageResource(R.mipmap.ic_moment_like);
        mTvLike.setText(String.valueOf(mMoment.getLikeCount()));

    }

    /**
     * Nothing is deleted until the user confirms; only then is the loading state shown and the
     * presenter asked, with the result arriving in deleteComment.
     */
    private void showDelMessage(Comment comment) {
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(ArmsUtils.getString(context,R.string.String_want_to_del), 1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                mPresenter.deleteComment(comment);
            }
        });
        messageBlackDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void deleteComment(BaseResponse baseResponse, Comment comment) {
        // Removes the row, then subtracts the comment and all its replies from the total: a count
        // of 10 and a comment with 3 replies gives 10 - 3 - 1 = 6.
        commentAdapter.remove(comment);

        mMoment.setCommentCount(mMoment.getCommentCount() - comment.getReplyCount() - 1);

        mCommentCount.setText(ArmsUtils.getString(context,R.string.String_All_Comments) + " ("+mMoment.getCommentCount()+")");

        // Broadcasts the updated moment so other screens showing it can refresh their counts.
        EventBus.getDefault().post(new MomentBus(mMoment));

    }

    @Override
    public void getComments(ArrayList<Comment> list) {

        // Both indicators are finished whatever the result, so a load-more spinner never stays
        // stuck.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty placeholder is installed once, on the first response.
        if (!commentAdapter.hasEmptyView())
            commentAdapter.setEmptyView(R.layout.view_nothing_layout);
        // With no items, paging ends either way; on the first page the old list is also cleared so
        // the empty view shows, while on later pages the loaded comments are kept.
        if (!ArmsUtils.isArrNotEmpty(list)){
            if(mLastId.equals("0")) {
                smartRefreshLayout.setEnableLoadMore(false);
                mComments.clear();
                commentAdapter.notifyDataSetChanged();
            }
            else smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // On the first page stale items are dropped before the new ones are added; later pages are
        // appended.
        if(mLastId.equals("0"))
            mComments.clear();
        mComments.addAll(list);
        // Moves the cursor to the last loaded comment, e.g. a page ending with id "57" makes the
        // next load-more request comments after "57".
        mLastId = mComments.get(mComments.size()-1).getId();
        Log.e("id", "" + mLastId);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header from mMoment and its user, with the title passed to MyMoreText with a limit
     * of 5. The type then picks the media: 1 adds nothing, 2 a photo grid, 3 a video, 4 a repost
     * card, and other values add nothing. Privacy 0, 1 and 2 choose the public, followers and
     * only-me icons; other values leave the icon unset.
     */
    private void initPage() {
        mName.setText(mMoment.getUser().getNickName());
        MyMoreText.getInstance().getLastIndexForLimit(mTitle, 5, mMoment.getTitle());
        mCommentCount.setText(ArmsUtils.getString(context,R.string.String_All_Comments) + " ("+mMoment.getCommentCount()+")");
        GlideUtils.setImage(this, mMoment.getUser().getAvatar(), R.mipmap.ic_default_avatar , mAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mMoment.getUser().getVipLevel(),mMoment.getUser().getVipDate()));
        mUserLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(mMoment.getUser().getUserPoint()));
        mTime.setText(FormatCurrentData.getTimeRange(mMoment.getCreateTime()));
        if(mMoment.getUser().getAuthentic() == 1)
            ivAuthentic.setVisibility(View.VISIBLE);
        else ivAuthentic.setVisibility(View.GONE);
        switch (mMoment.getType()){
            case 1:
                break;
            case 2:
                initPics();
                break;
            case 3:
                initVideo();
                break;
            case 4:
                initMoment();
                break;
        }
        switch (mMoment.getPrivacy()){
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

        // Users cannot follow themselves, so the follow button is hidden on their own moments.
        if (mMoment.getUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
            mTvFollow.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the repost card and binds its views. When the moment has an originating id above 0
     * and an embedded original, the card shows the original's author, text, media and privacy and
     * opens that original when tapped; otherwise the "none" placeholder is shown and the card root
     * is hidden with its click removed. In both cases the card is added to mContent.
     */
    private void initMoment() {
        View inflate = View.inflate(context, R.layout.item_moment_layout, null);
        mShareAvatar =  inflate.findViewById(R.id.civ_share_avatar);
        mShareName =  inflate.findViewById(R.id.tv_share_name);
        mShareUserLevel =  inflate.findViewById(R.id.iv_share_user_level);
        mShareTime = inflate.findViewById(R.id.tv_share_time);
        mShareTitle = inflate.findViewById(R.id.tv_share_content);
        mShareAvatarBg = inflate.findViewById(R.id.iv_share_avatar_bg);
        mShareStatus = inflate.findViewById(R.id.iv_share_status);
        ivShareAuthentic = inflate.findViewById(R.id.iv_share_authentic);
        rlShareContent = inflate.findViewById(R.id.rl_share_content);
        final Moment mShareMoment = mMoment.getOriginateMoment();
        if(mMoment.getOriginateId() > 0 & mShareMoment != null){
            rlShareContent.setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.rl_share_none).setVisibility(View.GONE);
            mShareName.setText(mShareMoment.getUser().getNickName());
            MyMoreText.getInstance().getLastIndexForLimit(mShareTitle, 5, mShareMoment.getTitle());
            GlideUtils.setImage(context, mShareMoment.getUser().getAvatar(), R.mipmap.ic_default_avatar,mShareAvatar);
            mShareAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mShareMoment.getUser().getVipLevel(),mShareMoment.getUser().getVipDate()));
            mShareUserLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(mShareMoment.getUser().getUserPoint()));
            mShareTime.setText(FormatCurrentData.getTimeRange(mShareMoment.getCreateTime()));

            if(mShareMoment.getUser().getAuthentic() == 1)
                ivShareAuthentic.setVisibility(View.VISIBLE);
            else ivShareAuthentic.setVisibility(View.GONE);

            // Only photo (2) and video (3) originals add media into the card; a type of 1, 4 or
            // any other value shows text alone.
            switch (mShareMoment.getType()){
                case 1:
                    break;
                case 2:
                    initSharePics(mShareMoment);
                    break;
                case 3:
                    initShareVideo(mShareMoment);
                    break;
            }
            switch (mShareMoment.getPrivacy()){
                case 0:
                    mShareStatus.setImageResource(R.mipmap.ic_moment_public);
                    break;
                case 1:
                    mShareStatus.setImageResource(R.mipmap.ic_moment_followers);
                    break;
                case 2:
                    mShareStatus.setImageResource(R.mipmap.ic_moment_onlyme);
                    break;
            }
            inflate.findViewById(R.id.ll_share_moment_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a new instance of this activity under the same "MOMENT_INFO" key, so
                    // the original gets its own full detail page.
                    Intent intent = new Intent(context, MomentActivity.class);
                    intent.putExtra("MOMENT_INFO",mShareMoment);
                    AppManager.getAppManager().startActivity(intent);
                }
            });
        }else {
            rlShareContent.setVisibility(View.GONE);
            inflate.findViewById(R.id.rl_share_none).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.ll_share_moment_root).setOnClickListener(null);
            inflate.findViewById(R.id.ll_share_moment_root).setVisibility(View.GONE);
        }
        mContent.addView(inflate);
    }

    /**
     * Builds a full-size player for the original's video and stores it in mShareVideoView so
     * onDestroy can release it. It is registered with VideoViewManager under "VIDEO_TAG", given
     * the project's player factory and URL, and shown inside rlShareContent.
     */
    private void initShareVideo(Moment mShareMoment) {

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        VideoView videoView = new VideoView(this);
        mShareVideoView = videoView;
        videoView.setLayoutParams(layoutParams);

        ArmsUtils.setVideoViewByType(this, mShareMoment.getSingleDisplayType(),videoView);

        StandardVideoControllerSoldaVik controller = new StandardVideoControllerSoldaVik(this);
        controller.addDefaultControlComponent("", false);
        //把盛放内容VIew加入到VideoViewManager进行管理

        VideoViewManager.instance().add(videoView, "VIDEO_TAG");

        videoView.setVideoController(controller);

        videoView.setScreenScaleType(5);
        videoView.setPlayerFactory(MyIjkPlayerFactory.create());

        videoView.setUrl(ArmsUtils.initVideoUrl(mShareMoment.getVideoUrl()));

        //封面图
        videoView.doScreenShot();
        // The cover comes from the original's thumbnail URL and is loaded asynchronously; the
        // controller gets it only once Glide delivers the drawable.
        GlideUtils.getImageDrawable(this, ArmsUtils.initPicUrl(mShareMoment.getThumbUrl()), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                controller.setThumb(resource);
            }
        });
        if(rlShareContent != null) rlShareContent.addView(videoView);
    }

    /**
     * The grid comes from the share layout and is kept in a local variable, not in mPhotosView.
     * Tapping a photo opens the viewer at that position with the whole list, and expand taps do
     * nothing.
     */
    private void initSharePics(final Moment mShareMoment) {
        BGANinePhotoLayout mPhotosView = (BGANinePhotoLayout) View.inflate(this, R.layout.item_nine_photo_share_layout, null).findViewById(R.id.npl_photos);
        mPhotosView.setData(ArmsUtils.splitPicUrls(mShareMoment.getImageUrl()));
        mPhotosView.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout sender, View view, int position, String model, List<String> models) {
                //查看大图
                ArmsUtils.watchPhoto((Activity)context,sender.getData(),position);
            }

            @Override
            public void onClickExpand(BGANinePhotoLayout sender, View view, int position, String model, List<String> models) {
            }
        });
        if(rlShareContent != null) rlShareContent.addView(mPhotosView);
    }

    /**
     * Works like initShareVideo but for the moment itself: the controller uses the moment
     * component bound to mVideoView, the cover is loaded from the moment's image URL rather than a
     * thumbnail field, and the player is added to mContent.
     */
    private void initVideo() {


        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mVideoView = new VideoView(this);
        mVideoView.setLayoutParams(layoutParams);

        ArmsUtils.setVideoViewByType(this, mMoment.getSingleDisplayType(),mVideoView);

        StandardVideoControllerSoldaVik controller = new StandardVideoControllerSoldaVik(this);
        controller.addMomentComponentWithVideoView("", mVideoView);
        //把盛放内容VIew加入到VideoViewManager进行管理

        VideoViewManager.instance().add(mVideoView, "VIDEO_TAG");

        mVideoView.setPlayerFactory(MyIjkPlayerFactory.create());

        mVideoView.setVideoController(controller);

        mVideoView.setScreenScaleType(5);

        mVideoView.setUrl(ArmsUtils.initVideoUrl(mMoment.getVideoUrl()));

        //封面图
        GlideUtils.getImageDrawable(this, ArmsUtils.initPicUrl(mMoment.getImageUrl()), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                controller.setThumb(resource);
            }
        });

        mContent.addView(mVideoView);
    }

    private void initPics() {

        // The inflated grid is kept in mPhotosView and filled with the list that splitPicUrls
        // builds from the moment's image URL field.
        mPhotosView = (MyBGANinePhotoLayout) View.inflate(this, R.layout.item_nine_photo_layout, null).findViewById(R.id.npl_photos);
        mPhotosView.setData(ArmsUtils.splitPicUrls(mMoment.getImageUrl()));

        mPhotosView.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout sender, View view, int position, String model, List<String> models) {
                //查看大图
                ArmsUtils.watchPhoto(MomentActivity.this,sender.getData(),position);
            }

            @Override
            public void onClickExpand(BGANinePhotoLayout sender, View view, int position, String model, List<String> models) {
            }
        });
        mContent.addView(mPhotosView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_activity;
    }


    @Override
    protected void onDestroy() {
        // Both players are released and the bus registration is dropped, so no CommentBus event
        // reaches an activity that has been destroyed.
        super.onDestroy();
        // The main video view and the embedded shared video view are released here.
        if(mVideoView != null) mVideoView.release();
        if(mShareVideoView != null) mShareVideoView.release();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131363486, 2131363542, 2131364325, 2131363595, 2131364257, 2131362833})
    public void onClick(View v) {
        // Every action below needs both checks to pass, so a logged-out user's taps do nothing
        // here.
        if(!ArmsUtils.canClick()) return;
        if(!ArmsUtils.hasLoginIn()) return;

        switch (v.getId()) {
            case R.id.iv_other_1:
                // The report callback checks login again before reporting, since it fires later
                // from inside the dialog.
                MomentDialog momentDialog = new MomentDialog(mMoment,0);
                momentDialog.show(getSupportFragmentManager(),"");
                momentDialog.setOnReportListener(new OnReportListener() {
                    @Override
                    public void onReport() {
                        if(ArmsUtils.hasLoginIn()){
                            ArmsUtils.ReportMoment(context,mMoment);
                        }
                    }
                });
                break;
            case R.id.tv_follow:
                // The follow state is flipped at once without waiting for a response: attentAnchor
                // gets 1 to follow or 0 to unfollow, and the local flag and label change together.
                if(mMoment.getUser().getIsAttented() == 0) {
                    mPresenter.attentAnchor(mMoment.getUser().getId(), 1, null);
                    mMoment.getUser().setIsAttented(1);
                    mTvFollow.setText(ArmsUtils.getString(context,R.string.String_Followed));
                }
                else {
                    mPresenter.attentAnchor(mMoment.getUser().getId(), 0, null);
                    mMoment.getUser().setIsAttented(0);
                    mTvFollow.setText(ArmsUtils.getString(context,R.string.String_Follow));
                }


                break;
            case R.id.rl_bottom:
                initChatDialog();
                break;
            case R.id.rl_like:
                // The like is toggled at once: a moment with 12 likes that the user has not liked
                // shows 13 and the filled icon, and tapping again sends 0 and goes back to 12.
                if(mMoment.getLiked() == 0) {
                    mPresenter.likeMoment(mMoment.getId(),1);
                    mMoment.setLiked(1);
                    mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
                    mMoment.setLikeCount(mMoment.getLikeCount() + 1);
                    mTvLike.setText(String.valueOf(mMoment.getLikeCount()));
                }
                else {
                    mPresenter.likeMoment(mMoment.getId(),0);
                    mMoment.setLiked(0);
                    mIvLike.setImageResource(R.mipmap.ic_moment_like);
                    mMoment.setLikeCount(mMoment.getLikeCount() - 1);
                    mTvLike.setText(String.valueOf(mMoment.getLikeCount()));
                }
                // Broadcast after either branch so other screens holding this moment show the new
                // like state.
                EventBus.getDefault().post(new MomentBus(mMoment));
                break;
            case R.id.rl_share:
                // Opens the share dialog for this moment.
                new MomentShareDialog(mMoment).show(getSupportFragmentManager(),"");
                break;
        }
    }

    /**
     * 多余文字隐藏
     *
     * @param context
     * @param textView
     * @param limit 显示行数
     * @param originText 完整文字
     * @param endText 末尾文字
     * @param isExpand 是否展开
     */
    public void toggleEllipsize(final Context context, final TextView textView, final int limit, final String originText, final String endText,
                                final int endColorID, final boolean isExpand) {
        // Empty or null text leaves the view unchanged and registers no listener.
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        // Waits for layout because the TextView's width is not known before it. Room for the text
        // is (width - padding) x limit lines minus an estimate for endText of textSize per
        // character: width 1000, padding 20 and 20, limit 3, textSize 40 and a 4-character endText
        // give 960 x 3 - 160 = 2720 px.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String newText = originText;
                if (isExpand) {
                    textView.setText(newText);
                } else {
                    int paddingLeft = textView.getPaddingLeft();
                    int paddingRight = textView.getPaddingRight();
                    TextPaint textPaint = textView.getPaint();
                    float endTextWidth = textView.getTextSize() * endText.length();
                    float originTextWidth = (textView.getWidth() - paddingLeft - paddingRight) * limit - endTextWidth;
                    CharSequence ellipsizeText = TextUtils.ellipsize(newText, textPaint, originTextWidth, TextUtils.TruncateAt.END);
                    // A shorter result means the text was cut, so endText is appended and coloured
                    // with endColorID; text that fits is shown unchanged.
                    if (ellipsizeText.length() < newText.length()) {
                        newText = ellipsizeText + endText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newText);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(endColorID));
                        // The span covers exactly the appended endText, from its first character
                        // to the end of the string.
                        spannableStringBuilder.setSpan(colorSpan, newText.length() - endText.length(), newText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder);
                    } else {
                        textView.setText(newText);
                    }
                }
                // The listener removes itself after the first pass so the text is not rebuilt on
                // every layout; the newer removal method exists from API 16 onward, and older
                // systems use the earlier one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void getShareAward(BaseResponse baseResponse) {
        // Records in Hawk that a share award was received, by storing 1 under "USER_SHARE".
        Hawk.put("USER_SHARE", 1);
    }

    /**
     * 初始化聊天输入框
     */
    private void initChatDialog() {
        // The dialog is created once and reused, and the chatDialogShow flag stops a second show
        // while it is open. Sent text goes to the presenter, and the result comes back in
        // publishComment.
        if (!chatDialogShow) {
            chatDialogShow = true;
            if (chatDialog == null) {
                chatDialog = new CommentDialog(500);
                chatDialog.setType(1);
                chatDialog.setEditImeOptions();
                chatDialog.setOnComentSendListener(new CommentDialog.OnComentSendListener() {
                    @Override
                    public void onSendSucess(String comment) {
                        // Blank or whitespace-only text sends no request.
                        if (comment.trim().length() == 0){
                            return;
                        }
                        showLoading();
                        mPresenter.publishComment(comment, mMoment.getId(),null,null);
                    }

                    @Override
                    public void onDismiss() {
                        chatDialogShow = false;
                    }
                });
                chatDialog.show(getSupportFragmentManager(),"");
            } else {
                chatDialog.show(getSupportFragmentManager(),"");
            }
        }
    }

    @Override
    public void publishComment(Comment comment) {

        // The new comment is given a sender built from the current user's info, then inserted at
        // the top and scrolled into view; mLastId is left alone because it follows the end of the
        // list.
        comment.setUser(ArmsUtils.changCommentSender(UserInfoUtils.getInstance().getUserInfoModel()));
        commentAdapter.addData(0, comment);
        mCommentList.scrollToPosition(0);

        // Adds one to the total, updates the header and broadcasts the moment, mirroring
        // deleteComment.
        mMoment.setCommentCount(mMoment.getCommentCount() + 1);

        mCommentCount.setText(ArmsUtils.getString(context,R.string.String_All_Comments) + " ("+mMoment.getCommentCount()+")");

        EventBus.getDefault().post(new MomentBus(mMoment));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CommentBus commentBus){

        // Replaces only the first comment whose id matches the event's comment and refreshes just
        // that row.
        for (int i = 0; i < mComments.size(); i++){
            if(commentBus.comment.getId().equals(mComments.get(i).getId())) {
                mComments.set(i, commentBus.comment);
                commentAdapter.notifyItemChanged(i);
                break;
            }
        }

        // The count changes by the event's addComment even when no loaded row matched: two replies
        // posted on the detail screen add 2.
        mMoment.setCommentCount(mMoment.getCommentCount() + commentBus.addComment);

        mCommentCount.setText(ArmsUtils.getString(context,R.string.String_All_Comments) + " ("+mMoment.getCommentCount()+")");
        EventBus.getDefault().post(new MomentBus(mMoment));
    }


}
