/*
 * Edits the details of an existing video, which arrives as a serialized VideoInfo in the
 * "VIDEO_INFO" intent extra. initView reads that extra and sets up the presenter, the text
 * counters and the upload helper; initData then fills the category, cover, title, price and
 * privacy from it, so it relies on initView having run first. Category, cover, price and privacy
 * choices come back through the classification screen, the gallery and two dialogs, and are kept
 * in fields. Save checks the category and title, uploads a new cover when needed, then
 * publishVideo sends all fields to the presenter; the editVideo callback closes the screen, and
 * finish stops uploads and cancels network requests.
 */
package vn.cyveren.live.video.ui.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.dialog.UploadVIdeoDialog;
import vn.cyveren.live.dialog.VideoPaidDialog;
import vn.cyveren.live.interfaces.OnPrivacyListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.live.ui.activity.LiveClassificationActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class VideoEditActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.tv_cateory)
    TextView mTvCategory;
    @BindView(R.id.iv_video_cover)
    ImageView mVideoCover;
    @BindView(R.id.rl_classification)
    RelativeLayout mClassification;
    @BindView(R.id.rv_topic)
    RecyclerView mTopicList;
    @BindView(R.id.et_title)
    EditText mTitle;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.pb_upload)
    ProgressBar mUploadPb;
    @BindView(R.id.tv_uploading)
    TextView mUploadTv;
    @BindView(R.id.tv_resume)
    TextView mResume;
    @BindView(R.id.rl_topic)
    RelativeLayout mTopic;
    @BindView(R.id.iv_chose_topic)
    ImageView mIvChoseTopic;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_set_paid)
    RelativeLayout rlSetPaid;

    @BindView(R.id.tv_description_count)
    TextView tvDescriptionCount;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.rl_privacy_type)
    RelativeLayout rlPrivacyType;
    @BindView(R.id.tv_privacy_type)
    TextView tvPrivacyType;
    /**
     * 1 means paid at mPrice and 0 means free; publishVideo sends a price only when this is 1.
     */
    int mPaidType = 0;
    int mPrice = 0;
    UploadUtils mUpUtils;
    Category mCategory;
    VideoInfo choseVideoInfo;
    /**
     * mVideoThumbUploadUrl holds the remote cover URL; when it is empty, Save must first upload a
     * local cover (mVideoThumbPic or the shown drawable).
     */
    String mVideoUrl, mVideoThumbPic, mVideoUploadUrl, mVideoThumbUploadUrl;
    long mDuration;
    Drawable mVideoThumb;
    /**
     * Id returned by UploadUtils for the running cover upload, or -1 when there is nothing to
     * resume; finish passes it to stop().
     */
    int uploadID = -1;

    UploadVIdeoDialog uploadVIdeoDialog;
    boolean checkThumbUpload;

    /**
     * 0 public, 1 followers, 2 only me, as labelled by setPrivacyStatus.
     */
    int mPrivacyType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.video_publish_activity;
    }

    @Override
    protected void initData() {
        // Matches the stored category by comparing the stringified numeric id with the video's
        // category id string. If none matches, mCategory stays null and Save asks the user to pick
        // a category.
        List<Category> livesClassficaton = UserInfoUtils.getInstance().getLivesClassficaton();
        for (int i = 0; i < livesClassficaton.size(); i++) {
            if (String.valueOf(livesClassficaton.get(i).getId()).equals(choseVideoInfo.getCategoryid())) {
                mCategory = livesClassficaton.get(i);
                break;
            }
        }
        if (mCategory != null) {
            mTvCategory.setText(mCategory.getTitle());
        }

        // Starting from the existing remote cover means Save skips the cover upload unless a new
        // picture is picked.
        mVideoThumbUploadUrl = choseVideoInfo.getThumbUrl();
        GlideUtils.setImage(context, ArmsUtils.initPicUrl(mVideoThumbUploadUrl), R.mipmap.ic_default_img, mVideoCover);
        mTitle.setText(choseVideoInfo.getTitle());
        mVideoUploadUrl = choseVideoInfo.getVideoUrl();
        mDuration = choseVideoInfo.getDuration();
        // Any positive price marks the video as paid; for example, price 50 gives mPaidType 1 and
        // shows "50".
        if (choseVideoInfo.getPrice() > 0) {
            mPaidType = 1;
            mPrice = choseVideoInfo.getPrice();
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(choseVideoInfo.getPrice()));
        } else {
            mPaidType = 0;
            tvPrice.setVisibility(View.GONE);
        }
        mPrivacyType = choseVideoInfo.getPrivacy();
        setPrivacyStatus(mPrivacyType);
    }


    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        // Must be set before initData reads it.
        choseVideoInfo = (VideoInfo) getIntent().getSerializableExtra("VIDEO_INFO");
        // Adds the Save action, whose view id tv_other is handled in onClick.
        setOther(ArmsUtils.getString(context, R.string.String_Save), R.color.color_FFFFFF, 15, R.drawable.shape_corner_blue_45, 20, 5);
        initInput();
        initUpLoadUtils();
    }

    @Override
    public void onError(Throwable e, Object o) {
        if (e != null) ToastUtils.showT(e.getMessage());

    }

    private void initInput() {
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows the count: 12 characters display "12/200". It does not stop longer
                // input.
                tvTitleCount.setText(editable.length() + "/200");
            }
        });
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                tvDescriptionCount.setText(editable.length() + "/2000");

            }
        });
    }


    @OnClick({R.id.rl_privacy_type, R.id.rl_set_paid, R.id.iv_edit_cover, R.id.tv_resume, R.id.tv_other, R.id.rl_classification})
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_edit_cover:
                openPictures();
                break;
            case R.id.rl_privacy_type:
                initPrivacyDialog();
                break;
            case R.id.rl_set_paid:
                initPaidDialog();
                break;
            case R.id.rl_classification:
                // The chosen category returns through onActivityResult with request code 1011.
                AppManager.getAppManager().startActivityWithResult(LiveClassificationActivity.class, 1011);
                break;
            case R.id.tv_resume:
                // A known upload id is resumed, and the helper's new id replaces it; with no id,
                // the user is told the upload failed and the resume button is hidden.
                if (uploadID != -1) {
                    showUploadDialog();
                    uploadID = mUpUtils.resumeUpload(uploadID);
                } else {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                    mResume.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_other:
                // Checks run in order: category, then title, then whether both the cover URL and
                // the video URL are present. Publishing happens only when all three pass.
                if (mCategory == null) {
                    ArmsUtils.makeText(context, R.string.String_Select_Video_Category);
                } else if (!ArmsUtils.isStringNotEmpty(mTitle.getText().toString())) {
                    ArmsUtils.makeText(context, R.string.String_Enter_Video_Title);
                } else if (!(ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl) & ArmsUtils.isStringNotEmpty(mVideoUploadUrl))) {
                    showUploadDialog();
                    // A cover URL is present here, so the video itself is uploaded from mVideoUrl,
                    // and uploadID is cleared.
                    if (ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl)) {
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading));
                        uploadID = -1;
                        mUpUtils.uploadVideo(mVideoUrl);
                    } else {
                        // The cropped gallery picture is uploaded if one was picked; otherwise the
                        // cover now on screen is written to a file and uploaded. Completion
                        // reaches onFinishListener, which sets the URL and publishes.
                        if (mVideoThumbPic != null)
                            uploadID = mUpUtils.uploadFileByUrl(mVideoThumbPic);
                        else
                            uploadID = mUpUtils.uploadFileByFile(ArmsUtils.drawableToFile(mVideoCover.getDrawable()));
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading) + ArmsUtils.getString(context, R.string.String_Cover));
                    }
                } else {
                    // Both URLs are already remote, so no upload is needed.
                    showLoading();
                    publishVideo();
                }
                break;
        }
    }

    /**
     * Counts granted permissions in openPictures; the gallery opens when it reaches 3.
     */
    int mPerCount = 0;

    private void initPaidDialog() {
        // The dialog opens with the current values. Its callback stores the new type and price,
        // hides the price label for 0 and shows the number otherwise.
        VideoPaidDialog dialog = new VideoPaidDialog(mPaidType, mPrice);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnPaidChangeClick(new VideoPaidDialog.OnPaidChangeClick() {
            @Override
            public void onPaidChange(int mPaidType, int mPrice) {
                VideoEditActivity.this.mPaidType = mPaidType;
                VideoEditActivity.this.mPrice = mPrice;
                if (VideoEditActivity.this.mPrice == 0) {
                    tvPrice.setVisibility(View.GONE);
                    tvPrice.setText(getString(R.string.String_Free));
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(String.valueOf(VideoEditActivity.this.mPrice));
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current category and cover stay as they
        // are.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1011:
                if (data.hasExtra("data")) {
                    mCategory = (Category) data.getSerializableExtra("data");
                    mTvCategory.setText(mCategory.getTitle());
                }
                break;
            case 10002:
                // Clearing the remote cover URL makes the next Save upload the newly picked
                // picture.
                mVideoThumbUploadUrl = "";
                // The gallery allows one picture, so the first result is the only one; its cropped
                // path is used.
                mVideoThumbPic = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                GlideUtils.setLocalImage(context, mVideoThumbPic, mVideoCover);
                break;
        }

    }

    private void showUploadDialog() {
        // The dialog is created once and reused; the isAdded check keeps a second tap from showing
        // it twice.
        if (uploadVIdeoDialog == null) {
            uploadVIdeoDialog = new UploadVIdeoDialog();
            uploadVIdeoDialog.setOnCleanListener(new UploadVIdeoDialog.OnCleanListener() {
                @Override
                public void onClean() {
                }
            });
        }
        if (!uploadVIdeoDialog.isAdded())
            uploadVIdeoDialog.show(getSupportFragmentManager(), "");
    }

    private void hideUploadDialog() {
        if (uploadVIdeoDialog != null) uploadVIdeoDialog.dismiss();

    }


    @Override
    public void editVideo(BaseResponse baseResponse) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        finish();
    }

    @Override
    public void finish() {
        // Runs on every close, including after a successful edit, so any upload in progress is
        // stopped and all OkGo requests are cancelled.
        if (mUpUtils != null) {
            mUpUtils.stop(uploadID);
            mUpUtils.clean();
        }
        OkGo.getInstance().cancelAll();
        super.finish();
    }

    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onProgressListener(String mUploadType, long current, long total) {
                }

                @Override
                public void onFinishListener(String mType) {
                    // Turns the finished upload's result into the cover URL, closes the progress
                    // dialog and publishes straight away.
                    mVideoThumbUploadUrl = ArmsUtils.initUploadPic(mType);
                    hideUploadDialog();
                    showLoading();
                    publishVideo();
                }

                @Override
                public void onErrorListener() {
                    // Once the activity is closing, finish has already stopped the upload, so late
                    // errors show nothing.
                    if (isFinishing()) return;
                    hideUploadDialog();
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                }

            });
        }
    }

    private void publishVideo() {
        // Stays null for free videos, so the presenter receives no price.
        String price = null;
        if (mPaidType == 1) {
            price = String.valueOf(mPrice);
            if (!ArmsUtils.isStringNotEmpty(price)) {
                ArmsUtils.makeText(context, R.string.String_Enter_Price);
                return;
            } else if (price.equals("0")) {
                ArmsUtils.makeText(context, R.string.String_Enter_Price);
                return;
            }
        }



        // mCategory is non-null here because onClick only reaches publishing after the category
        // check.
        mPresenter.editVideo(String.valueOf(mCategory.getId()), mVideoThumbUploadUrl, mTitle.getText().toString(), mVideoUploadUrl, null, String.valueOf(mPaidType), price, choseVideoInfo.getId(), etDescription.getText().toString(), String.valueOf(mPrivacyType));
    }


    private void openPictures() {
        // Reset for each request, so counts from an earlier request do not carry over.
        mPerCount = 0;
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per permission; a denied one shows an explanation instead
        // of counting.
        rxPermission.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    mPerCount++;
                    // open the gallery only once all three permissions are granted
                   if (mPerCount == 3)
                        PictureSelector.create((Activity) context)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .isEnableCrop(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(10002);
                } else {
                    ArmsUtils.showPermissionText(context, permission);
                }
            }
        });
    }

    private void initPrivacyDialog() {
        MomentPrivacyDialog dialog = new MomentPrivacyDialog(mPrivacyType);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onPrivacyChose(int mPrivacy) {
                mPrivacyType = mPrivacy;
                setPrivacyStatus(mPrivacyType);
            }
        });
    }

    private void setPrivacyStatus(int mPrivacyType) {

        // Any other value leaves the label unchanged.
        switch (mPrivacyType) {
            case 0:
                tvPrivacyType.setText(ArmsUtils.getString(context, R.string.String_Public));
                break;
            case 1:
                tvPrivacyType.setText(ArmsUtils.getString(context, R.string.String_Followers));
                break;
            case 2:
                tvPrivacyType.setText(ArmsUtils.getString(context, R.string.String_Only_me));
                break;
        }
    }
}
