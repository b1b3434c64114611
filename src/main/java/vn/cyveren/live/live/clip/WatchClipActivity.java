/*
 * Shows one clip and lets the viewer follow its anchor or share it. initView reads the clip id and
 * a watchCount flag from the launching Intent and creates the presenter. initData then uses that
 * presenter, so initView must run first. It asks for the clip info and, when the flag is set, also
 * records a watch. The presenter answers through selectClipInfo, which stores the ClipInfo,
 * attaches a video player for its URL and fills the labels. Clicks act on that stored ClipInfo and
 * are ignored until it arrives. The player is registered under "VIDEO_TAG" and released by that
 * tag in onDestroy.
 */
package vn.cyveren.live.live.clip;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class WatchClipActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {

    /**
     * Falls back to 0 when the Intent has no "clip_id" extra; that 0 is still sent to the
     * presenter.
     */
    private int clip_id = 0;
    /**
     * One flag drives three things: whether follow and share are visible, and whether initData
     * records a watch.
     */
    private boolean watchCount;
    VideoView mVideoView;
    @BindView(R.id.rl_content)
    RelativeLayout mContent;
    @BindView(R.id.civ_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Stays null until selectClipInfo receives a non-null result; onClick checks for null before
     * using it.
     */
    ClipInfo mClipInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.share_clip_activity;
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context,R.string.String_Clip));
        mPresenter=new LivePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        clip_id=getIntent().getIntExtra("clip_id",0);
        watchCount = getIntent().getBooleanExtra("watchCount",false);
        if(watchCount){
            tvShare.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.VISIBLE);
        }else {
            tvShare.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mPresenter.selectClipInfo(clip_id);
        if(watchCount){
            // The id is sent as a string, so clip id 42 goes out as "42".
            mPresenter.addClipWatchCount(clip_id+"");
        }
    }


    @Override
    public void selectClipInfo(ClipInfo info) {
        // A null result leaves the screen unfilled and mClipInfo unchanged, so follow and share
        // clicks keep being ignored.
        if(info==null) return;
        this.mClipInfo = info;
        // Each call builds a new VideoView and adds it to mContent.
        initVideo(info.getVideoUrl());
        GlideUtils.setImage(this,info.getUserModel().getAvatar(),R.mipmap.ic_default_avatar,ivAvatar);
        tvName.setText(info.getUserModel().getNickName());
        // The "live now" text is only set when getInliving() is exactly 1; any other value leaves
        // the label as the layout defines it.
        if(info.getUserModel().getInliving()==1)
            tvLiveType.setText(R.string.String_Live_Now);
        tvLiveName.setText(info.getCategory());
        if(info.isFocusFlag())  tvFollow.setText(R.string.String_Followed);
        else  tvFollow.setText(R.string.String_Follow);
        tvContent.setText(info.getTitle());
        tvViewCount.setText(info.getClickCount()+"");
        // Builds a line such as "<relative time> Create by <creator>" from the creation time and
        // the creator name.
        tvTime.setText(FormatCurrentData.getTimeRange(info.getCreateTime())+" Create by "+info.getCreator());
    }

    @OnClick({R.id.tv_follow, R.id.tv_share})
    public void onClick(View view) {
        // canClick throttles rapid taps. A null mClipInfo means the clip has not loaded yet.
        if(!ArmsUtils.canClick() || mClipInfo==null) return;
        switch (view.getId()) {
            case R.id.tv_follow:
                // The follow state is toggled. Action 0 is sent when currently followed and 1 when
                // not. The local flag flips at once without waiting for a reply, and the label is
                // then redrawn from the new flag.
                if(mClipInfo.isFocusFlag()){
                    mPresenter.attentAnchor(String.valueOf(mClipInfo.getAnchorid()),0,null);
                    mClipInfo.setFocusFlag(false);
                }else {
                    mPresenter.attentAnchor(String.valueOf(mClipInfo.getAnchorid()),1,null);
                    mClipInfo.setFocusFlag(true);
                }
                if(mClipInfo.isFocusFlag())  tvFollow.setText(R.string.String_Followed);
                else  tvFollow.setText(R.string.String_Follow);
                break;
            case R.id.tv_share:
                ArmsUtils.shareClip(context,mClipInfo);
                break;
        }
    }

    @Override
    public void onError(Throwable e, Object model) {

    }
    /**
     * Builds a full-size, horizontally centred player for the given URL, attaches the controller
     * and player factory, and adds it to mContent.
     */
    private void initVideo(String url) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mVideoView = new VideoView(this);
        mVideoView.setLayoutParams(params);
        ArmsUtils.setVideoViewByType(this, 1,mVideoView);
        final StandardVideoControllerSoldaVik myStandardVideoController = new StandardVideoControllerSoldaVik(this);
        myStandardVideoController.addMomentComponentWithVideoView("", mVideoView);
        // Registering under "VIDEO_TAG" lets onDestroy release this player by tag, without holding
        // a separate reference.
        VideoViewManager.instance().add(mVideoView, "VIDEO_TAG");
        mVideoView.setVideoController(myStandardVideoController);
        mVideoView.setPlayerFactory(MyIjkPlayerFactory.create());
        mVideoView.setScreenScaleType(5);
        mVideoView.setUrl(ArmsUtils.initVideoUrl(url));
        // The thumbnail is set in a Runnable posted to this thread's Handler, so it runs after
        // initVideo returns. Any exception while loading the frame is caught, so the video still
        // plays without a thumbnail.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    myStandardVideoController.setThumb(ArmsUtils.getVideoDrawble(ArmsUtils.initVideoUrl(url)));
                }catch (Exception e){

                }
            }
        });
        mContent.addView(mVideoView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player registered under "VIDEO_TAG" once the activity goes away.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }
}
