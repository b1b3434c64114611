/*
 * Lets a user cut a clip out of a recorded stream and post it. initView asks the presenter for the
 * anchor's stored MP4, and the memoryMp4 callback builds the playback URL and starts a VideoView
 * created in code. Once playing, the ThumbnailView's pixel limits are derived from the video
 * duration, so its handles span between 30.5 and 90.5 seconds of video. Handle drags update
 * startTime and endTime in milliseconds and seek the player. Posting calls presenter.sliceVideo,
 * its callback sends addClipPost with the returned cover and MP4 URLs, and the addClipPost
 * callback closes the page.
 */
package vn.cyveren.live.live.clip;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Clip;
import vn.cyveren.live.model.entity.LocalMp4;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 录像剪辑页面
 * 使用 {@link VideoView} 实现播放
 */
public class LiveClipActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {

    @BindView(R.id.thumbnailView)
    ThumbnailView thumbnailView;
    @BindView(R.id.rl_thumbnailView)
    RelativeLayout rlThumbnailView;
    @BindView(R.id.rl_content)
    RelativeLayout mContent;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Not bound by Butter Knife; it is created in initVideo only after the MP4 location arrives,
     * so it stays null until memoryMp4 has run.
     */
    VideoView mVideoView;
    @BindView(R.id.et_clip_title)
    EditText etClipTitle;
    @BindView(R.id.tv_post)
    TextView tvPost;
    private String mUrl="";
    private String mAnchorid="";
    /**
     * Clip bounds in milliseconds from the start of the video; the defaults 0 and 30000 match the
     * "00:00" and "00:30" labels written on first play, and both are replaced by changeTime
     * whenever a handle moves.
     */
    private int startTime=0;
    private int endTime=30*1000;
    /**
     * True until the first STATE_PLAYING, so the right handle is snapped and the labels reset only
     * once, not on every later resume after a pause or seek.
     */
    private boolean first=true;


    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context,R.string.String_Clip));
        mAnchorid=getIntent().getStringExtra("ANCHOR_ID");

        showLoading();
        // The "st" prefix plus anchor id is the same key later passed to sliceVideo; the answer
        // arrives in memoryMp4.
        mPresenter.memoryMp4("st"+mAnchorid);

    }

    @Override
    public void memoryMp4(LocalMp4 localMp4) {
        hideLoading();
        String Mp4 = localMp4.getLocalMp4();

        // The relative path from the presenter is joined onto the record header to form the one
        // URL used for playback, the thumbnail and slicing.
        mUrl = UserInfoUtils.getInstance().getRecordHeader() + Mp4;
        showLoading();
        initVideo();

    }


    private void initVideo() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mVideoView = new VideoView(this);
        mVideoView.setLayoutParams(layoutParams);
        ArmsUtils.setVideoViewByType(LiveClipActivity.this, 1,mVideoView);
        StandardVideoControllerSoldaVik standardVideoController = new StandardVideoControllerSoldaVik(LiveClipActivity.this);

        standardVideoController.addMomentComponentWithVideoView("", mVideoView);

        // Registered under "VIDEO_TAG" so onDestroy can release this player by the same tag.
        VideoViewManager.instance().add(mVideoView, "VIDEO_TAG");
        mVideoView.setVideoController(standardVideoController);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);//初始为默认画面大小
        mVideoView.setPlayerFactory(MyIjkPlayerFactory.create());
        mVideoView.setUrl(ArmsUtils.initVideoUrl(mUrl));
        showLoading();
        mVideoView.start();
        // Loads an image from the video URL through GlideUtils and sets it as the controller's
        // thumbnail when it is ready; playback does not wait for it.
        GlideUtils.getImageDrawable(this, mUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                standardVideoController.setThumb(resource);
            }
        });

        mContent.addView(mVideoView);

        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_ERROR:
                        ToastUtils.showT(ArmsUtils.getString(context,R.string.String_Error));
                        hideLoading();
                        finish();
                        break;
                    case VideoView.STATE_PREPARED:
                        hideLoading();
                        break;
                    case VideoView.STATE_PLAYING:
                        // Millisecond limits become pixels along the strip as ms * width /
                        // duration. For example a width of 1000 and a duration of 181000 give
                        // maxMove 90500*1000/181000 = 500 and minMove 30500*1000/181000 = 168
                        // after integer division. This runs on each play start because the
                        // duration is known by then.
                        float maxMove=90500*thumbnailView.getWidth()/mVideoView.getDuration();
                        thumbnailView.setMaxMove(maxMove);//最大
                        float minMove=30500*thumbnailView.getWidth()/mVideoView.getDuration();
                        // Passing first makes the right handle snap to the minimum span only on
                        // the first play.
                        thumbnailView.setMinMove(minMove,first);
                        if(first) {
                            tvStartTime.setText("00:00");
                            tvEndTime.setText("00:30");
                            first=false;
                        }

                        break;
                }
            }
        });

        // Edges are turned into times on every move, while the release event seeks the player to
        // the edge the user worked on.
        thumbnailView.setOnScrollBorderListener(new ThumbnailView.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float start,float end) {
                    changeTime();

            }

            @Override
            public void onScrollStateChange(boolean isStartScroll) {
                changeVideoPlay(isStartScroll);
            }
        });

    }

    //根据拖拽位置变换起始时间
    private void changeTime() {
        // Each edge becomes a fraction of the strip width and is scaled by the duration; a left
        // edge at 250 of width 1000 on a 120000 ms video gives startTime 30000.
        float start=(thumbnailView.getLeftInterval()/thumbnailView.getWidth());
        startTime= (int) (start*mVideoView.getDuration());
        tvStartTime.setText(ArmsUtils.timeToString(startTime));
        float end=(thumbnailView.getRightInterval()/thumbnailView.getWidth());
        endTime= (int) (end*mVideoView.getDuration());
        tvEndTime.setText(ArmsUtils.timeToString(endTime));
    }


    /**
     * Seeks to startTime when the left handle or the whole window was dragged and to endTime when
     * only the right handle was, so the frame shown matches the edge moved.
     */
    private void changeVideoPlay(boolean isStartScroll) {
        if (mVideoView != null) {
            if (isStartScroll) {
                mVideoView.seekTo(startTime);
            } else {
                mVideoView.seekTo(endTime);
            }
        }
    }


    @Override
    public void sliceVideo(Clip clip) {
        hideLoading();
        // Clip length in whole seconds, truncated, sent with the title and the URLs returned by
        // slicing.
        int time= (endTime-startTime)/1000;
        String title=etClipTitle.getText().toString();
        // The title is checked again here; on an empty title the upload stops with the loading
        // indicator already hidden.
        if (!ArmsUtils.isStringNotEmpty(title) | title.trim().length() == 0) {
            ArmsUtils.makeText(context,R.string.String_Not_Empty);
            return;
        }
        showLoading();
        String coverUrl=clip.getCoverUrl();
        String mp4Url=clip.getMp4Url();
        mPresenter.addClipPost(mAnchorid,coverUrl,time,title,mp4Url);
    }

    @Override
    public void addClipPost(BaseResponse baseResponse) {
        // Last step of posting; success closes the page.
        ToastUtils.showT(ArmsUtils.getString(context,R.string.String_Success));
        finish();
    }


    @Override
    public void onError(Throwable throwable, Object o) {
        // Shows the throwable's message and, when the payload is a BaseResponse, its data; both
        // may appear for one error.
        if (throwable != null)
            ToastUtils.showT(throwable.getMessage());
        if (o instanceof BaseResponse)
            ToastUtils.showT(((BaseResponse) o).getData().toString());
    }



    @Override
    protected int getLayoutId() {
        return R.layout.to_clip_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player registered in initVideo under the same tag.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @OnClick({R.id.tv_post, R.id.iv_back})
    public void onClick(View v) {
        // Taps that ArmsUtils.canClick refuses are dropped before any branch runs.
        if (ArmsUtils.canClick()==false){
            return;
        }
        switch (v.getId()) {

            case R.id.iv_back:
                initDialog();
                break;
            case R.id.tv_post:
                // start and startReal both hold startTime in whole seconds and time holds the span
                // in whole seconds, so a span under 1000 ms truncates to 0 and is rejected below;
                // startTime 30500 and endTime 61200 give start 30 and time 30.
                int start=startTime/1000;
                int time= (endTime-startTime)/1000;
                int startReal=startTime/1000;
                String title=etClipTitle.getText().toString();
                if (!ArmsUtils.isStringNotEmpty(title) | title.trim().length() == 0) {
                    ArmsUtils.makeText(context,R.string.String_Not_Empty);
                    return;
                }
                if (time==0){
                    ArmsUtils.makeText(context,"Time now allow 0");
                    return;
                }
                if (mVideoView != null) {
                    // Playback is paused while the slice request runs.
                    mVideoView.pause();
                }
                showLoading();
                mPresenter.sliceVideo(mUrl,"st"+mAnchorid,start,time,startReal);
                break;

        }
    }

    /**
     * Back asks for confirmation; only the dialog's confirm listener dismisses it and closes the
     * page.
     */
    private void initDialog(){
        String saveName= ArmsUtils.getString(context,R.string.String_Sure);
        MessageDialog userDialog=new MessageDialog(saveName);
        userDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userDialog.dismiss();
                finish();

            }
        });
        // Keeps the same dialog from being shown again while it is already attached.
        if (!userDialog.isAdded()) {
            userDialog.show(getSupportFragmentManager(),"");
        }

    }
}
