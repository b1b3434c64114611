/*
 * Lets the user edit a recorded video's category, cover, title, description, privacy and price,
 * then save those changes through the presenter. initView reads the VideoInfo from the intent
 * extra "VIDEO_INFO" and sets up the text counters and the uploader. initData then fills the form
 * from that VideoInfo. Pressing save either publishes at once, when both cover and video URLs are
 * known, or first starts an upload whose finish callback calls publishVideo. The cover and
 * category pickers report back through onActivityResult into the form fields, and finish stops any
 * upload and cancels pending OkGo requests.
 */
package vn.cyveren.live.live.ui.activity;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.dialog.UploadVIdeoDialog;
import vn.cyveren.live.dialog.VideoPaidDialog;
import vn.cyveren.live.interfaces.OnPrivacyListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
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

public class LiveReplayEditActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {

    @BindView(R.id.iv_video_cover)
    ImageView mVideoCover;
    @BindView(R.id.rl_classification)
    RelativeLayout mClassification;
    @BindView(R.id.rl_topic)
    RelativeLayout mTopic;
    @BindView(R.id.et_title)
    EditText mTitle;
    @BindView(R.id.pb_upload)
    ProgressBar mUploadPb;
    @BindView(R.id.tv_uploading)
    TextView mUploadTv;
    @BindView(R.id.tv_resume)
    TextView mResume;
    @BindView(R.id.tv_cateory)
    TextView mTvCategory;
    @BindView(R.id.iv_chose_topic)
    ImageView mIvChoseTopic;
    @BindView(R.id.rv_topic)
    RecyclerView mTopicList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_description_count)
    TextView tvDescriptionCount;
    @BindView(R.id.rl_privacy_type)
    RelativeLayout rlPrivacyType;
    @BindView(R.id.tv_privacy_type)
    TextView tvPrivacyType;
    @BindView(R.id.rl_set_paid)
    RelativeLayout rlSetPaid;
    /**
     * The video being edited; its id is passed as the record id on every publishRecord call.
     */
    VideoInfo choseVideoInfo;
    Category mCategory;
    UploadUtils mUpUtils;
    /**
     * 1 marks the video as paid and 0 as free; mPrice is only sent to the presenter when this is
     * 1.
     */
    int mPaidType = 0;
    int mPrice = 0;
    /**
     * An empty mVideoThumbUploadUrl means the cover still has to be uploaded before publishing.
     * Picking a new cover clears it.
     */
    String mVideoThumbUploadUrl, mVideoUploadUrl, mVideoUrl;
    long mDuration;
    Drawable mVideoThumb;
    boolean checkThumbUpload;
    UploadVIdeoDialog uploadVIdeoDialog;
    /**
     * -1 means there is no upload id to resume. Otherwise it holds the id returned by the
     * uploader's upload or resume calls.
     */
    int uploadID = -1;
    int mPrivacyType = 0;//0：公开 1：粉丝可看 2：仅自己可见
    ArrayList<String> mTopics = new ArrayList<>();
    String mVideoThumbPic;
    /**
     * Counts permissions granted within a single openPictures request, and is reset on each call.
     */
    int mPerCount = 0;

    @Override
    protected void initData() {
        // Matches by comparing the category id, as a string, with the video's categoryid string,
        // so id 5 matches "5". With no match mCategory stays null and save is refused until a
        // category is picked.
        List<Category> categoryList = UserInfoUtils.getInstance().getLivesClassficaton();
        for (int i = 0; i < categoryList.size(); i++) {
            if (String.valueOf(categoryList.get(i).getId()).equals(choseVideoInfo.getCategoryid())) {
                mCategory = categoryList.get(i);
                break;
            }
        }
        if (mCategory != null)
            mTvCategory.setText(mCategory.getTitle());
        mVideoThumbUploadUrl = choseVideoInfo.getThumbUrl();
        GlideUtils.setImage(context, ArmsUtils.initPicUrl(mVideoThumbUploadUrl), R.mipmap.ic_default_img, mVideoCover);
        mTitle.setText(choseVideoInfo.getTitle());
        mVideoUploadUrl = choseVideoInfo.getVideoUrl();
        mDuration = choseVideoInfo.getDuration();

        // A price of 10 gives mPaidType 1 and a visible label "10". A price of 0 or less counts as
        // free and hides the label.
        if (choseVideoInfo.getPrice() > 0) {
            mPaidType = 1;
            mPrice = choseVideoInfo.getPrice();
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(choseVideoInfo.getPrice()));
        } else {
            mPaidType = 0;
            tvPrice.setVisibility(View.GONE);
        }
        // Codes outside 0 to 2 leave the privacy label's existing text unchanged.
        mPrivacyType = choseVideoInfo.getPrivacy();
        setPrivacyStatus(mPrivacyType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_publish_activity;
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        // Must be set here before initData runs, because initData reads this object's fields
        // without a null check.
        choseVideoInfo = (VideoInfo) getIntent().getSerializableExtra("VIDEO_INFO");
        setOther(ArmsUtils.getString(context, R.string.String_Save),
                R.color.color_FFFFFF,
                15,
                R.drawable.shape_corner_blue_45,
                20,
                5);
        initInput();
        initUpLoadUtils();
    }

    private void initInput() {
        // The watchers only refresh the length labels against fixed maxima of 200 and 2000.
        // Nothing here trims the text.
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTitleCount.setText(s.length() + "/200");
            }
        });
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvDescriptionCount.setText(s.length() + "/2000");
            }
        });
    }

    @OnClick({R.id.tv_other, R.id.iv_edit_cover, R.id.rl_classification, R.id.tv_resume, R.id.rl_privacy_type, R.id.rl_set_paid})
    public void onClick(View view) {
        // Drops the click when ArmsUtils.canClick() returns false.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_other:
                // Save checks run in order: category first, then a non-empty title, then the
                // upload state.
                if (mCategory == null) {
                    ArmsUtils.makeText(context, R.string.String_Select_Video_Category);
                    return;
                }
                if (!ArmsUtils.isStringNotEmpty(mTitle.getText().toString())) {
                    ArmsUtils.makeText(context, R.string.String_Enter_Video_Title);
                    return;
                }
                // With both URLs known, the form is published directly. Otherwise the upload
                // dialog opens. A known cover URL means only the video is uploaded, and uploadID
                // is reset to -1. An unknown cover means the cover is uploaded from the cropped
                // picked file, or, if none was picked, from the ImageView's current drawable
                // converted to a file.
                if (ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl) & ArmsUtils.isStringNotEmpty(mVideoUploadUrl)) {
                    showLoading();
                    publishVideo();
                } else {
                    showUploadDialog();
                    if (ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl)) {
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading));
                        uploadID = -1;
                        mUpUtils.uploadVideo(mVideoUrl);
                    } else {
                        if (mVideoThumbPic != null)
                            uploadID = mUpUtils.uploadFileByUrl(mVideoThumbPic);
                        else {
                            mVideoThumb = mVideoCover.getDrawable();
                            uploadID = mUpUtils.uploadFileByFile(ArmsUtils.drawableToFile(mVideoThumb));
                        }
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading) + ArmsUtils.getString(context, R.string.String_Cover));
                    }
                }
                break;
            case R.id.iv_edit_cover:
                openPictures();
                break;
            case R.id.rl_classification:
                // Request code 1011 is the one handled as the category result in onActivityResult.
                AppManager.getAppManager().startActivityWithResult(LiveClassificationActivity.class, 1011);
                break;
            case R.id.tv_resume:
                // Resuming needs an id from an earlier upload. Without one, a failure toast shows
                // and the resume button is hidden.
                if (uploadID != -1) {
                    showUploadDialog();
                    uploadID = mUpUtils.resumeUpload(uploadID);
                } else {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                    mResume.setVisibility(View.GONE);
                    return;
                }
                break;
            case R.id.rl_privacy_type:
                initPrivacyDialog();
                break;
            case R.id.rl_set_paid:
                initPaidDialog();
                break;

        }
    }


    /**
     * The dialog opens with the current type and price, and its callback writes the choice back. A
     * price of 0 hides the label, even though its text is set to the free string.
     */
    private void initPaidDialog() {
        VideoPaidDialog paidDialog = new VideoPaidDialog(mPaidType, mPrice);
        paidDialog.show(getSupportFragmentManager(), "");
        paidDialog.setOnPaidChangeClick(new VideoPaidDialog.OnPaidChangeClick() {
            @Override
            public void onPaidChange(int mPaidType, int mPrice) {
                LiveReplayEditActivity.this.mPaidType = mPaidType;
                LiveReplayEditActivity.this.mPrice = mPrice;
                if (LiveReplayEditActivity.this.mPrice == 0) {
                    tvPrice.setVisibility(View.GONE);
                    tvPrice.setText(getString(R.string.String_Free));
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(String.valueOf(LiveReplayEditActivity.this.mPrice));

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 10002 comes from openPictures. maxSelectNum(1) makes index 0 the only
            // pick, and cropping is enabled, so the cut path is used. Clearing the cover URL
            // forces a cover upload on the next save.
            case 10002:
                mVideoThumbUploadUrl = "";
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                mVideoThumbPic = images.get(0).getCutPath();
                GlideUtils.setLocalImage(context, mVideoThumbPic, mVideoCover);
                break;
            case 1011:
                // A result without a "data" extra keeps the current category.
                if (!data.hasExtra("data")) {
                    return;
                }
                mCategory = (Category) data.getSerializableExtra("data");
                mTvCategory.setText(mCategory.getTitle());
                break;
        }
    }

    @Override
    public void onError(Throwable e, Object tag) {
        if (e != null)
            ToastUtils.showT(e.getMessage());
    }

    /**
     * On success the screen closes through finish, which also stops the uploader.
     */
    @Override
    public void publishRecord(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        finish();
    }


    /**
     * Runs both after a successful save and when the user leaves. It stops the upload tracked by
     * uploadID, cleans the uploader, then cancels every pending OkGo request.
     */
    @Override
    public void finish() {
        if (mUpUtils != null) {
            mUpUtils.stop(uploadID);
            mUpUtils.clean();
        }
        OkGo.getInstance().cancelAll();
        super.finish();
    }

    private void initUpLoadUtils() {
        // Created only once. On error it hides the dialog and shows a toast. On finish it stores
        // the processed URL as the cover URL and publishes. Progress reports are ignored.
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {

                @Override
                public void onErrorListener() {

                    // Skips UI work when the activity is already closing.
                    if (isFinishing())
                        return;
                    hideUploadDialog();
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                }

                @Override
                public void onFinishListener(String Url) {
                    mVideoThumbUploadUrl = ArmsUtils.initUploadPic(Url);
                    hideUploadDialog();
                    showLoading();
                    publishVideo();
                }

                @Override
                public void onProgressListener(String url, long currentSize, long maxSize) {
                }
            });
        }
    }

    /**
     * The dialog is created lazily and reused. The isAdded check keeps it from being shown twice.
     */
    private void showUploadDialog() {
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
        if (uploadVIdeoDialog != null)
            uploadVIdeoDialog.dismiss();
    }

    /**
     * A paid video whose price string is "0" is rejected with a prompt, and nothing is sent. Free
     * videos send a null price.
     */
    private void publishVideo() {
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

        mPresenter.publishRecord(String.valueOf(mCategory.getId()),
                mVideoThumbUploadUrl,
                mTitle.getText().toString(),
                null,
                String.valueOf(mPaidType),
                price,
                choseVideoInfo.getId(),
                etDescription.getText().toString(),
                String.valueOf(mPrivacyType));
    }


    //打开相册
    private void openPictures() {
        // requestEach emits one result per permission, so the gallery opens only when the third
        // grant arrives. If the camera is granted but storage is denied, the count stops below 3,
        // no gallery opens, and the denied permission gets an explanation.
        mPerCount = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            if (mPerCount == 3) {
                                PictureSelector.create((Activity) context)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(10002);
                            }
                        } else {
                            ArmsUtils.showPermissionText(context, permission);
                        }
                    }
                });

    }

    /**
     * Maps privacy code 0, 1 or 2 to the public, followers or only-me label.
     */
    private void setPrivacyStatus(int status) {
        switch (status) {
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

    /**
     * The dialog is seeded with the current privacy code, and the chosen code replaces both the
     * field and the label.
     */
    private void initPrivacyDialog() {
        MomentPrivacyDialog privacyDialog = new MomentPrivacyDialog(mPrivacyType);
        privacyDialog.show(getSupportFragmentManager(), "");
        privacyDialog.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onPrivacyChose(int privacy) {
                mPrivacyType = privacy;
                setPrivacyStatus(mPrivacyType);
            }
        });
    }
}
