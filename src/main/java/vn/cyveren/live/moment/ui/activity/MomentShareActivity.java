/*
 * Shows a preview of an existing moment passed in through the launching intent and lets the user
 * re-post it with a comment and a chosen privacy level. initView attaches the presenter, reads the
 * moment and fills the preview, adding either a photo grid or a video player to the content area
 * depending on the moment type. Tapping Post sends the publish request through the presenter,
 * whose success callback publish() shows a toast and finishes the screen. finish() releases the
 * video registered under "VIDEO_TAG", so every exit path frees the player.
 */
package vn.cyveren.live.moment.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.interfaces.OnPrivacyListener;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.MyMoreText;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MomentShareActivity extends BaseMvpActivity<MomentPresenter>  implements MomentContract.View {

  @BindView(R.id.et_input) EditText mInput;
  @BindView(R.id.iv_privacy_type) ImageView mIvPrivacyType;
  @BindView(R.id.tv_privacy_type) TextView mTvPrivacyType;
  @BindView(R.id.rl_share_content) RelativeLayout mContent;
  @BindView(R.id.civ_share_avatar) CircleImageView mAvatar;
  @BindView(R.id.tv_share_name) TextView mName;
  @BindView(R.id.iv_share_user_level) ImageView mUserLevel;
  @BindView(R.id.tv_share_time) TextView mTime;
  @BindView(R.id.tv_share_content) TextView mTitle;
  @BindView(R.id.iv_share_avatar_bg) ImageView mAvatarBg;
  @BindView(R.id.iv_share_status) ImageView mStatus;
  @BindView(R.id.iv_share_authentic) ImageView ivAuthentic;
  BGANinePhotoLayout mPhotosView;
  VideoView mVideoView;
  Moment mMoment;
  /**
   * Privacy level for the new post, sent as the last argument of publish; 0 matches the public
   * icon and label in setPrivacyStatus, so a post is public unless the dialog changes it.
   */
  int mPrivacyType = 0;

  @Override
  protected int getLayoutId()
  {
    return R.layout.moment_share_activity;
  }

  @Override
  protected void initData()
  {

  }

  @Override
  protected void initView()
  {
    // The presenter is created and attached here, before initPage, so the publish callback can
    // reach this view.
    mPresenter = new MomentPresenter();
    mPresenter.attachView(this);
    setActionBarTextColor2(false);
    setOther(ArmsUtils.getString(context,R.string.String_Post),R.color.color_FFFFFF,15
    ,R.drawable.shape_corner_blue_45,20,5);
    // initPage dereferences this moment and its user without null checks, so the launching intent
    // must carry a Moment under "MOMENT_INFO".
    mMoment = (Moment) getIntent().getSerializableExtra("MOMENT_INFO");
    initPage();
  }

  private void initPage(){
    mName.setText(mMoment.getUser().getNickName());

    MyMoreText.getInstance().getLastIndexForLimit(mTitle,5,mMoment.getTitle());

    GlideUtils.setImage(this, mMoment.getUser().getAvatar(), R.mipmap.ic_default_avatar,mAvatar);
    mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(
            mMoment.getUser().getVipLevel(), mMoment.getUser().getVipDate()));
    mUserLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(mMoment.getUser().getUserPoint()));
    mTime.setText(FormatCurrentData.getTimeRange(mMoment.getCreateTime()));
    // Only a value of 1 shows the badge; any other value hides it.
    if (mMoment.getUser().getAuthentic() == 1){
      ivAuthentic.setVisibility(View.VISIBLE);
    }else {
      ivAuthentic.setVisibility(View.GONE);
    }

    // Type 2 adds the photo grid and type 3 the video; any other type, including 4 handled in
    // onClick, adds nothing to mContent.
    switch (mMoment.getType()){
      case 2:
        initPics();
        break;
      case 3:
        initVideo();
        break;
    }
    // This shows the original moment's own privacy, separate from mPrivacyType chosen for the new
    // post; values outside 0 to 2 leave mStatus unchanged.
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
  }


  private void initVideo(){
    RelativeLayout.LayoutParams params =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    mVideoView = new VideoView(this);
    mVideoView.setLayoutParams(params);

    ArmsUtils.setVideoViewByType(this,mMoment.getSingleDisplayType(),mVideoView);

    final StandardVideoControllerSoldaVik controller = new StandardVideoControllerSoldaVik(this);
    controller.addDefaultControlComponent("", false);

    // The tag must match the one passed to releaseByTag in finish(), or the player is not released
    // on exit.
    VideoViewManager.instance().add(mVideoView, "VIDEO_TAG");
    mVideoView.setVideoController(controller);
    mVideoView.setScreenScaleType(5);
    mVideoView.setPlayerFactory(MyIjkPlayerFactory.create());
    mVideoView.setUrl(ArmsUtils.initVideoUrl(mMoment.getVideoUrl()));

    // The thumbnail loads asynchronously from the video URL; the controller is captured as final
    // so the callback can set it when the drawable is ready.
    GlideUtils.getImageDrawable(this, mMoment.getVideoUrl(), new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        controller.setThumb(resource);
      }
    });
    mContent.addView(mVideoView);
  }

  private void initPics(){
    View logLayoutView = View.inflate(this, R.layout.item_nine_photo_share_layout, null);
    mPhotosView = logLayoutView.findViewById(R.id.npl_photos);
    // The moment stores its images as one URL string, which splitPicUrls turns into the list the
    // grid shows.
    mPhotosView.setData(ArmsUtils.splitPicUrls(mMoment.getImageUrl()));
    mPhotosView.setDelegate(new BGANinePhotoLayout.Delegate() {
      @Override
      public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Opens the photo viewer on the full list, starting at the tapped position.
        ArmsUtils.watchPhoto((Activity) context,ninePhotoLayout.getData(),position);
      }

      @Override
      public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

      }
    });
    mContent.addView(mPhotosView);
  }


  @Override
  public void onError(Throwable e, Object t)
  {

  }

  @Override
  public void publish(BaseResponse baseResponse) {
    // Success callback from the presenter; finishing here also runs the video release in finish().
    ToastUtils.showT(ArmsUtils.getString(context,R.string.String_Success));
    finish();
  }

  @Override
  public void finish()
  {
    // Released before super.finish() so the player stops on every path that closes the screen.
    VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    super.finish();
  }

  @OnClick({R.id.tv_other, R.id.rl_privacy_type})
  public void onClick(View view)
  {
    switch (view.getId()){
      case R.id.tv_other:
        // Type 4 means the previewed moment is itself a share, so the original moment's id is
        // published instead; for example, re-sharing a share of moment X posts X again. If that id
        // is null, an error toast is shown and no request is sent.
        if (mMoment.getType() == 4){
          if (mMoment.getOriginateMoment().getId() != null){
            showLoading();
            mPresenter.publish(null,null,mMoment.getOriginateMoment().getId(),
                    mInput.getText().toString(),"4",null,mPrivacyType);
          } else {
            ToastUtils.showT(ArmsUtils.getString(context,R.string.String_Error));
          }
        }else {
          showLoading();
          // Other types share the moment's own id; both branches pass "4" as the post type along
          // with the typed comment.
          mPresenter.publish(null,null,mMoment.getId(), mInput.getText().toString(),"4",null,mPrivacyType);
        }
        break;
      case R.id.rl_privacy_type:
        initPrivacyDialog();
        break;
    }
  }

  /*
   * 隐私设置
   * */
  private void initPrivacyDialog() {
    // Ignores taps that come too quickly after a previous one, so the dialog is not opened twice.
    if (!ArmsUtils.canClick()){
      return;
    }
    // The dialog is seeded with the current level so it opens on the existing selection.
    MomentPrivacyDialog mMomentPrivacyDialog = new MomentPrivacyDialog(mPrivacyType);
    mMomentPrivacyDialog.show(getSupportFragmentManager(), "");
    mMomentPrivacyDialog.setOnPrivacyListener(new OnPrivacyListener() {
      @Override
      public void onPrivacyChose(int privacyType) {
        // Stored first so the next Post tap sends the chosen level, then the header icon and label
        // are updated.
        mPrivacyType = privacyType;
        setPrivacyStatus(mPrivacyType);
      }
    });
  }

  /**
   * Values outside 0 to 2 leave the icon and label unchanged.
   */
  private void setPrivacyStatus(int status){
    switch (status) {
      case 0:
        mIvPrivacyType.setImageResource(R.mipmap.ic_privacy_public);
        mTvPrivacyType.setText(ArmsUtils.getString(context,R.string.String_Public));
        break;
      case 1:
        mIvPrivacyType.setImageResource(R.mipmap.ic_privacy_follower);
        mTvPrivacyType.setText(ArmsUtils.getString(context,R.string.String_Followers));
        break;
      case 2:
        mIvPrivacyType.setImageResource(R.mipmap.ic_privacy_onlyme);
        mTvPrivacyType.setText(ArmsUtils.getString(context,R.string.String_Only_me));
        break;
    }
  }
}
