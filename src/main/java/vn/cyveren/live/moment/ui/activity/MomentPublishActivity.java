/*
 * Lets the user compose and publish a moment that is text only, a set of pictures, or one video.
 * Media is picked with PictureSelector once both storage permissions are granted: pictures go into
 * a sortable nine-photo grid, and a video is previewed in a VideoView together with a thumbnail
 * drawable. Tapping post works out the moment type from what is attached. Pictures are uploaded
 * one by one and counted in the picture listener; a video uploads its thumbnail first and then the
 * video file. Each path ends in the presenter's publish call, and the publish callback closes the
 * activity. mLocalThumbUrl holds the thumbnail URL and also marks which phase the video upload is
 * in.
 */
package vn.cyveren.live.moment.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.interfaces.OnPrivacyListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class MomentPublishActivity extends BaseMvpActivity<MomentPresenter> implements MomentContract.View, BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.iv_plus_video)
    ImageView mAddVideo;
    @BindView(R.id.rl_video)
    RelativeLayout mLayoutVideo;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.video_player)
    VideoView mVideoView;
    @BindView(R.id.rl_video_into)
    RelativeLayout mLayoutVideoInto;
    @BindView(R.id.iv_delete)
    ImageView mDeleteVideo;
    @BindView(R.id.et_input)
    EditText mInput;
    @BindView(R.id.iv_add_pics)
    ImageView mChosePics;
    @BindView(R.id.iv_add_video)
    ImageView mChoseVideo;
    @BindView(R.id.iv_privacy_type)
    ImageView mIvPrivacyType;
    @BindView(R.id.tv_privacy_type)
    TextView mTvPrivacyType;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView ivAvatarBg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * Created once by initUpLoadUtils; finish() cleans it.
     */
    UploadUtils mUpUtils;

    /**
     * An empty value means no video is selected; the post handler and the delete button both rely
     * on this.
     */
    String mLocalVideoUrl = "";
    /**
     * Stays empty until the thumbnail upload finishes, so the single-file listener can tell the
     * thumbnail result from the video result; it is reset to empty before every video upload and
     * on every new video selection.
     */
    String mLocalThumbUrl = "";
    /**
     * Comes from ArmsUtils.setVideoView and falls back to "1" when that returns null; it is sent
     * only with video posts.
     */
    String mDisplayType = "";
    /**
     * 0, 1 and 2 are shown by setPrivacyStatus as public, followers and only me; the value is
     * passed to every publish call.
     */
    int mPrivacyType = 0;
    int mMomentType = 1; // 1:word ----2:pic  ----3:video
    /**
     * Collects the URLs of pictures that uploaded successfully in the current batch.
     */
    ArrayList<String> mUpLoadPics = new ArrayList<>();
    /**
     * Counts finished picture uploads, successes and failures alike, and is compared with the
     * grid's item count to detect the end of a batch.
     */
    int mUpLoadPicsCount = 0;
    Drawable mVideoDrawable;
    /**
     * Counts granted permissions in openPictures; the picker opens only when it reaches 2.
     */
    int mPerCount=0;
    /**
     * Read from the "PAGE_TYPE" extra: 0 offers both pictures and video, 1 starts in picture mode
     * and 2 starts in video mode.
     */
    int mPageType=0;
    @Override
    protected int getLayoutId() {
        return R.layout.moment_publish_activity;
    }

    @Override
    protected void initData() {
        initUpLoadUtils();
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any post; its success comes back through
        // publish(BaseResponse).
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        mPhotosSnpl.setDelegate(this);
        setActionBarTextColor2(false);
        setTitle(getString(R.string.String_create_post));
        // The toolbar action view (R.id.tv_other) becomes the post button handled in onClick.
        setOther(ArmsUtils.getString(context, R.string.String_Post), R.color.color_FFFFFF, 15, R.drawable.shape_corner_blue_45, 20, 5);
        mPageType=getIntent().getIntExtra("PAGE_TYPE",0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Makes the add-video tile a square one third of the screen width, e.g. 360x360 on a
        // 1080-pixel-wide screen.
        layoutParams.width = BGAPhotoPickerUtil.getScreenWidth()/3;
        layoutParams.height = BGAPhotoPickerUtil.getScreenWidth()/3;
        mAddVideo.setLayoutParams(layoutParams);
        initPage();
    }


    /**
     * Applies the same view changes as the add-pictures and add-video buttons, according to
     * mPageType, then fills the header with the user's avatar, VIP frame and nickname.
     */
    private void initPage() {
        switch (mPageType){
            case 0:
                break;
            case 1:
                mPhotosSnpl.setVisibility(View.VISIBLE);
                mLayoutVideo.setVisibility(View.GONE);
                mChoseVideo.setVisibility(View.GONE);
                // The video area is hidden in picture mode, so the player is released.
                mVideoView.release();
                break;
            case 2:
                mPhotosSnpl.setVisibility(View.GONE);
                mLayoutVideo.setVisibility(View.VISIBLE);
                mChosePics.setVisibility(View.GONE);
                break;
        }
        GlideUtils.setImage(context, UserInfoUtils.getInstance().getUserInfoModel().getAvatar(), R.mipmap.ic_default_avatar, civAvatar);
        ivAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        tvNickname.setText(UserInfoUtils.getInstance().getNickName());
    }

    /**
     * The null check makes repeated calls do nothing. Two listeners are registered: one for the
     * single-file thumbnail and video uploads, one for picture batches.
     */
    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onFinishListener(String url) {
                    // The first completion after a video post is the thumbnail, so its URL is
                    // stored and the video upload is started. The next completion finds
                    // mLocalThumbUrl set, treats its URL as the video and publishes with type "3".
                    if (mLocalThumbUrl.equals("")) {
                        mLocalThumbUrl = ArmsUtils.initUploadPic(url);
                        mUpUtils.uploadVideo(mLocalVideoUrl);
                    } else {
                        mPresenter.publish(mLocalThumbUrl, mDisplayType, null, mInput.getText().toString(), "3", url, mPrivacyType);
                    }
                }

                @Override
                public void onErrorListener() {
                    hideLoading();
                    ArmsUtils.makeText(context, R.string.String_Fail_Upload_File);
                }

                @Override
                public void onProgressListener(String progress, long pro, long max) {
                    // Progress is only written while the loading dialog is showing.
                    if (iosLoadingDialog.isVisible()) {
                        iosLoadingDialog.setHintTextChange(progress + "%");
                    }
                }
            });
            mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {
                @Override
                public void onFinishListener(String url, int index) {

                    // Each success is counted and stored. Once the count equals the grid size,
                    // everything collected is joined by formatPicUrls and published as type "2".
                    // For example, with 3 pictures and 1 failure, the third callback publishes 2
                    // URLs.
                    mUpLoadPicsCount++;
                    mUpLoadPics.add(ArmsUtils.initUploadPic(url));
                    if (iosLoadingDialog.isVisible()) {
                        iosLoadingDialog.setHintTextChange(mUpLoadPicsCount + "/" + mPhotosSnpl.getItemCount() + ArmsUtils.getString(context, R.string.String_Upload_finish));
                    }
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount) {
                        mPresenter.publish(ArmsUtils.formatPicUrls(mUpLoadPics), null, null, mInput.getText().toString(), "2", null, mPrivacyType);
                        // The batch state is reset so that a later post starts from zero.
                        mUpLoadPicsCount = 0;
                        mUpLoadPics.clear();
                    }
                }

                @Override
                public void onErrorListener(String url, int index) {
                    // Failures count too, so a batch still ends. If every upload failed, nothing
                    // is published: the loading dialog is hidden and an error is shown.
                    mUpLoadPicsCount++;
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount) {
                        if (mUpLoadPics.isEmpty()) {
                            hideLoading();
                            ArmsUtils.makeText(context, R.string.String_Fail_Upload_File);
                        } else {
                            mPresenter.publish(ArmsUtils.formatPicUrls(mUpLoadPics), null, null, mInput.getText().toString(), "2", null, mPrivacyType);
                        }
                        mUpLoadPicsCount = 0;
                        mUpLoadPics.clear();
                    }
                }
            });
        }


    }

    @Override
    public void publish(BaseResponse baseResponse) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        setResult(1);
        finish();
    }

    @OnClick({R.id.iv_add_pics, R.id.iv_add_video, R.id.rl_privacy_type, R.id.iv_plus_video, R.id.iv_back, R.id.iv_delete, R.id.tv_other})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_pics:
                // Picture mode hides the video area and its button and releases the player.
                mPhotosSnpl.setVisibility(View.VISIBLE);
                mLayoutVideo.setVisibility(View.GONE);
                mChoseVideo.setVisibility(View.GONE);
                mVideoView.release();
                break;
            case R.id.iv_add_video:
                // Video mode hides the grid and the add-pictures button.
                mPhotosSnpl.setVisibility(View.GONE);
                mLayoutVideo.setVisibility(View.VISIBLE);
                mChosePics.setVisibility(View.GONE);
                break;
            case R.id.rl_privacy_type:
                initPrivacyDialog();
                break;
            case R.id.iv_plus_video:
                openPictures(2, 1);
                break;
            case R.id.iv_back:
                initDialog();
                break;
            case R.id.iv_delete:
                // Puts the screen back into the no-video state. Clearing mLocalVideoUrl stops the
                // post handler from treating the moment as a video.
                hideVideoLayout(true);
                mVideoView.release();
                mChosePics.setVisibility(View.VISIBLE);
                mLocalVideoUrl = "";
                break;
            case R.id.tv_other:
                // Photos without a video give type 2, and a video without photos gives type 3.
                // Every other combination, including neither, gives type 1 (text).
                if (mPhotosSnpl.getData().size() != 0 & mLocalVideoUrl.equals("")) {
                    mMomentType = 2;
                } else if (mPhotosSnpl.getData().size() == 0 & !mLocalVideoUrl.equals("")) {
                    mMomentType = 3;
                } else {
                    mMomentType = 1;
                }
                // Only a text-only post requires non-empty text.
                if (mMomentType == 1) {
                    if (mInput.getText().toString().equals("")) {
                        ArmsUtils.makeText(context, R.string.String_Enter_Moment_Title);
                        return;
                    }
                }
                // The 2000-character limit applies to every moment type.
                if (mInput.getText().toString().length() > 2000) {
                    ArmsUtils.makeText(context, R.string.String_2000);
                    return;
                }
                switch (mMomentType) {
                    case 1:
                        showLoading();
                        mPresenter.publish(null, null, null, mInput.getText().toString(), "1", null, mPrivacyType);
                        break;
                    case 2:
                        showLoading();
                        mUpUtils.uploadPics(mPhotosSnpl.getData());
                        break;
                    case 3:
                        showLoading();
                        // Clearing the thumbnail URL makes the first upload callback be treated as
                        // the thumbnail; the video upload is then chained from that callback.
                        mLocalThumbUrl = "";
                        mUpUtils.uploadFileByFile(ArmsUtils.drawableToFile(mVideoDrawable));
                        if (mVideoView.isPlaying()) {
                            mVideoView.pause();
                        }
                        break;
                }
                break;
        }
    }


    private void initPrivacyDialog() {
        // Returns without showing anything when ArmsUtils.canClick() is false.
        if (!ArmsUtils.canClick()) {
            return;
        }
        // The dialog receives the current type, and its callback stores the new choice and
        // refreshes the label.
        MomentPrivacyDialog momentPrivacyDialog = new MomentPrivacyDialog(mPrivacyType);
        momentPrivacyDialog.show(getSupportFragmentManager(), "");
        momentPrivacyDialog.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onPrivacyChose(int type) {
                mPrivacyType = type;
                setPrivacyStatus(mPrivacyType);
            }
        });
    }

    /**
     * Values other than 0, 1 and 2 leave the icon and text unchanged.
     */
    private void setPrivacyStatus(int type) {
        switch (type) {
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

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // The picker limit is what is left of nine, e.g. 4 photos in the grid allow up to 5 more.
        openPictures(1, 9 - mPhotosSnpl.getItemCount());

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // When the last photo is removed, the add-video button becomes available again.
        mPhotosSnpl.removeItem(i);

        if (mPhotosSnpl.getData().size() == 0) {
            mChoseVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        ArmsUtils.watchPhoto((Activity) context, mPhotosSnpl.getData(), i);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    /**
     * requestEach emits once per permission. mPerCount is reset on each call, so the picker opens
     * only after both permissions arrive as granted. Type 1 opens a cropped image picker (request
     * 10002) and type 2 opens a single-video picker (request 10001). A denied permission shows an
     * explanation instead.
     */
    private void openPictures(int pictureType, int maxCount) {
        mPerCount=0;
        new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            if (mPerCount==2) {
                                switch (pictureType) {
                                    case 1:
                                        PictureSelector.create((Activity) context)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(maxCount)
                                                .isEnableCrop(true)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .forResult(10002);
                                        break;
                                    case 2:
                                        PictureSelector.create((Activity) context)
                                                .openGallery(PictureMimeType.ofVideo())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .maxSelectNum(1)
                                                .forResult(10001);
                                        break;
                                }
                            }
                        } else {
                            ArmsUtils.showPermissionText(context, permission);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // Clears any thumbnail URL left from an earlier video.
                    mLocalThumbUrl = "";
                    // Takes the first item; the video picker allows only one.
                    LocalMedia mediaFile = PictureSelector.obtainMultipleResult(data).get(0);
                    mLocalVideoUrl = mediaFile.getRealPath();
                    hideVideoLayout(false);
                    try {
                        // If the thumbnail drawable cannot be made, the screen returns to the same
                        // no-video state the delete button produces.
                        mVideoDrawable = ArmsUtils.getVideoDrawble(mLocalVideoUrl);
                    } catch (Exception e) {
                        mVideoDrawable = null;
                        hideVideoLayout(true);
                        mVideoView.release();
                        mChosePics.setVisibility(View.VISIBLE);
                        mLocalVideoUrl = "";
                        break;
                    }
                    // The returned display type is later sent with the video post.
                    mDisplayType = ArmsUtils.setVideoView(context, mVideoDrawable, mVideoView, mLayoutVideoInto);
                    if (mDisplayType == null) {
                        mDisplayType = "1";
                    }
                    //创建控制器
                    StandardVideoController controller = new StandardVideoController(context);
                    controller.addDefaultControlComponent("", false);
                    mVideoView.setPlayerFactory(MyIjkPlayerFactory.create());
                    mVideoView.setVideoController(controller);
                    mVideoView.setScreenScaleType(5);
                    mVideoView.setUrl(mLocalVideoUrl);
                    break;
                case 10002:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> pics = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses the cropped path, because the image picker enables cropping.
                        pics.add(selectList.get(i).getCutPath());
                    }
                    // New pictures are appended after those already in the grid.
                    mPhotosSnpl.addMoreData(pics);
                    break;
            }
        }
    }

    /**
     * true shows the add tile and hides the preview; false does the opposite.
     */
    private void hideVideoLayout(boolean isShow) {
        if (isShow) {
            mLayoutVideoInto.setVisibility(View.GONE);
            mAddVideo.setVisibility(View.VISIBLE);
        } else {
            mAddVideo.setVisibility(View.GONE);
            mLayoutVideoInto.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void finish() {
        // Every exit goes through here, whether after a successful publish or a confirmed back. It
        // releases the player, cleans the upload helper and cancels all OkGo requests before
        // closing.
        mVideoView.release();
        if (mUpUtils != null) {
            mUpUtils.clean();
        }
        OkGo.getInstance().cancelAll();
        super.finish();
    }

    /**
     * Asks for confirmation before leaving; confirming dismisses the dialog and calls finish().
     */
    private void initDialog() {
        String title = ArmsUtils.getString(context, R.string.String_Sure);
        MessageDialog messageDialog = new MessageDialog(title);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                finish();
            }
        });
        if (!messageDialog.isAdded()) {
            messageDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        initDialog();
    }

    @Override
    public void onError(Throwable e, Object tag) {

    }
}
