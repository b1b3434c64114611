/*
 * Plays one downloaded video from its local file path. initData reads the VideoCache passed in the
 * intent under VIDEO_MODEL, shows its title and starts the player with a custom controller. The
 * close button finishes the activity, and onDestroy releases the player.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoCachePlayActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, VideoView.OnStateChangeListener {

    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.tv_title_video)
    TextView mTitle;

    StandardVideoControllerSoldaVik videoController;
    VideoCache videoCache;

    @Override
    protected int getLayoutId() {
        return R.layout.video_cache_play_activity;
    }

    @Override
    protected void initView() {
        // Creates the presenter and attaches this activity as its view.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor4(false);
        hideTitle(true);

    }

    @OnClick({R.id.rl_close})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }

    }

    @Override
    protected void initData() {
        videoCache = (VideoCache) getIntent().getSerializableExtra("VIDEO_MODEL");

        // Without the intent extra, the screen stays open with no title and no playback.
        if (videoCache == null) return;

        mTitle.setText(videoCache.getTitle());

        initPlayer();

    }

    private void initPlayer() {

        videoController = new StandardVideoControllerSoldaVik(context);
        videoController.addVideoCacheControlComponent(videoCache.getTitle());
        video_player.setVideoController(videoController);

        video_player.setTag("VIDEO");
        // The stored path is the downloaded file's local path, played as it is.
        video_player.setUrl(videoCache.getPath());
        // The URL, controller and factory are all set before start, which opens the file with
        // them. The state listener is added only after playback has begun.
        video_player.setPlayerFactory(MyIjkPlayerFactory.create());
        video_player.start();
        video_player.setOnStateChangeListener(this);

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

        if (isFinishing()) {

        }

    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    protected void onDestroy() {
        // Releasing here frees the player's resources when the screen closes; the null check
        // covers a view that was never bound.
        if (video_player != null) video_player.release();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e, Object tag) {
        // Null errors are ignored; otherwise the message is shown as a toast.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }
}
