/*
 * Screen that turns a recorded video into a published post. It reads the video path and length
 * from the launching intent, shows a cover frame, and collects category, title, description,
 * privacy and price through pickers and dialogs. Saving uploads the cover first and then the
 * video, both through one UploadUtils listener, with checkThumbUpload telling the two finish
 * callbacks apart. Only once both upload URLs exist does it ask VideoPresenter to publish.
 * Choosing a new cover clears the stored cover URL so the next save uploads it again, and finish()
 * stops a recorded upload and cancels pending OkGo requests.
 */
package vn.cyveren.live.video.ui.act;

import android.Manifest;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;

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
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;

public class VideoPublishActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.iv_video_cover)
    ImageView mVideoCover;
    @BindView(R.id.rl_classification)
    RelativeLayout mClassification;
    @BindView(R.id.rl_topic)
    RelativeLayout mTopic;
    @BindView(R.id.et_title)
    EditText mTitle;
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
    @BindView(R.id.iv_set_paid)
    ImageView mIvPaidSet;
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
    @BindView(R.id.nsv_root)
    NestedScrollView nestedScrollView;
    /**
     * Price settings from VideoPaidDialog. mPaidType 1 is the only value that makes publishVideo()
     * send mPrice, and a price of 0 is refused in that case.
     */
    int mPaidType = 0;
    int mPrice = 0;
    /**
     * Remote URLs returned by the uploader. When both are non-empty, a save skips uploading and
     * publishes directly.
     */
    String mVideoUploadUrl;
    String mVideoThumbUploadUrl;
    /**
     * Local crop path of a cover picked from the gallery. While it is null, the cover is built
     * from the video's own frame held in mVideoThumb.
     */
    String mVideoThumbPic;
    String mVideoUrl;
    /**
     * Id returned by UploadUtils for the cover upload, used by finish() to stop it and by the
     * resume button to decide whether to retry. It is reset to -1 when the video upload starts,
     * because that call's result is not stored.
     */
    int uploadID = -1;
    int mPrivacyType = 0;
    int mPerCount = 0;
    long mDuration;
    UploadUtils mUpUtils;
    /**
     * False until the cover upload finishes, so the shared finish callback treats the first result
     * as the cover and the next as the video. It is reset when a new cover is picked, together
     * with mVideoThumbUploadUrl, so a non-empty cover URL goes with a true flag.
     */
    boolean checkThumbUpload;
    Drawable mVideoThumb;

    Category mCategory;
    UploadVIdeoDialog uploadVIdeoDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.video_publish_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The presenter must be attached before a save reaches publishVideo(), whose outcome comes
        // back through publishVideo(BaseResponse) or onError.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setOther(ArmsUtils.getString(context, R.string.String_Save), R.color.color_FFFFFF, 15, R.drawable.shape_corner_blue_45, 20, 5);
        initInput();
        initPage();
        tvPrice.setText(getString(R.string.String_Free));

    }

    private void initPage() {
        setPrivacyStatus(mPrivacyType);
        mVideoUrl = getIntent().getStringExtra("VIDEO_URL");
        // The duration extra is divided by 1000 with integer truncation, so 65432 becomes 65. A
        // missing extra gives 0.
        mDuration = getIntent().getLongExtra("VIDEO_DUARTION", 0L) / 1000l;
        // A failure to extract a frame is swallowed, leaving mVideoThumb null and the cover view
        // without an image.
        try {
            mVideoThumb = ArmsUtils.getVideoDrawble(mVideoUrl);
        } catch (Exception e) {

        }
        mVideoCover.setImageDrawable(mVideoThumb);
        // The uploader is created once here, and its listener drives the rest of the upload chain.
        initUpLoadUtils();
    }

    private void initInput() {
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed after each edit; for example, a 12-character title
                // shows 12/200.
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

    @OnClick({R.id.iv_edit_cover, R.id.rl_privacy_type,
            R.id.rl_set_paid, R.id.rl_classification,
            R.id.tv_resume,
            R.id.tv_other})
    public void onClick(View view) {
        // Ignores the click when ArmsUtils.canClick() returns false.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_classification:
                // The result comes back under request code 1011 in onActivityResult, which stores
                // the chosen Category.
                AppManager.getAppManager().startActivityWithResult(LiveClassificationActivity.class, 1011);
                break;
            case R.id.tv_other:
                // Save action: category and title are checked first, and either missing shows a
                // prompt and stops before any upload.
                if (mCategory == null) {
                    ArmsUtils.makeText(context, R.string.String_Select_Video_Category);
                    return;
                }
                if (!ArmsUtils.isStringNotEmpty(mTitle.getText().toString())) {
                    ArmsUtils.makeText(context, R.string.String_Enter_Video_Title);
                    return;
                }
                nestedScrollView.fullScroll(View.FOCUS_UP);
                //判断是否已经上传视频
                if (ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl) & (ArmsUtils.isStringNotEmpty(mVideoUploadUrl))) {
                    showLoading();
                    publishVideo();
                } else {
                    // Something still needs uploading. If the cover URL exists, only the video is
                    // sent; otherwise the cover goes first and onFinishListener chains the video
                    // upload after it.
                    showUploadDialog();
                    if (ArmsUtils.isStringNotEmpty(mVideoThumbUploadUrl)) {
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading));
                        // The video upload's id is not kept, so -1 here means no cover upload is
                        // recorded.
                        uploadID = -1;
                        mUpUtils.uploadVideo(mVideoUrl);
                    }else{
                       // A gallery-picked cover is uploaded from its crop path; otherwise the
                       // extracted frame is written to a file first.
                       if(mVideoThumbPic!=null){
                           uploadID = mUpUtils.uploadFileByUrl(mVideoThumbPic);
                       }else{
                           uploadID = mUpUtils.uploadFileByFile(ArmsUtils.drawableToFile(mVideoThumb));
                       }
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading) + ArmsUtils.getString(context, R.string.String_Cover));
                    }
                }
                break;
            case R.id.tv_resume:
                // Resume is allowed only while a cover upload id is recorded, and it restarts the
                // cover upload. With no id, it reports failure and hides itself.
                if (uploadID != -1) {
                    showUploadDialog();
                    if (mVideoThumbPic != null) {
                        uploadID = mUpUtils.uploadFileByUrl(mVideoThumbPic);
                    } else {
                        uploadID = mUpUtils.uploadFileByFile(ArmsUtils.drawableToFile(mVideoThumb));
                    }
                } else {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                    mResume.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_set_paid:
                initPaidDialog();
                break;

            case R.id.iv_edit_cover:
                openPictures();
                break;
            case R.id.rl_privacy_type:
                initPrivacyDialog();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without changing any state.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10002:
                //初始化视频封面
                checkThumbUpload = false;
                mVideoThumbUploadUrl = "";
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // openPictures allows one cropped image, so the crop path of the first entry is
                // used.
                mVideoThumbPic = selectList.get(0).getCutPath();
                GlideUtils.setLocalImage(context,mVideoThumbPic,mVideoCover);
                break;
            case 1011:
                // Without a data extra, the previous category is kept.
                if (data.hasExtra("data")) {
                    Category category = (Category) data.getSerializableExtra("data");
                    this.mCategory = category;
                    mTvCategory.setText(category.getTitle());
                }

                break;
        }
    }

    private void showUploadDialog() {
        // One dialog instance is created lazily and reused. The isAdded check makes a call while
        // it is already showing do nothing.
        if (uploadVIdeoDialog == null) {
            uploadVIdeoDialog = new UploadVIdeoDialog();
            uploadVIdeoDialog.setOnCleanListener(new UploadVIdeoDialog.OnCleanListener() {
                @Override
                public void onClean() {

                }
            });
        }
        if (!uploadVIdeoDialog.isAdded()) {
            uploadVIdeoDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void hideUploadDialog() {
        if (uploadVIdeoDialog != null) {
            uploadVIdeoDialog.dismiss();
        }
    }

    @Override
    public void publishVideo(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        finish();
    }

    @Override
    public void onError(Throwable t, Object form) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Error));
    }


    @Override
    public void finish() {
        // Stops the recorded cover upload and releases the uploader before the activity closes.
        if (mUpUtils != null) {
            mUpUtils.stop(uploadID);
            mUpUtils.clean();
        }
        // Cancels every pending request on the shared OkGo instance.
        OkGo.getInstance().cancelAll();
        super.finish();
    }

    private void initPaidDialog() {
        VideoPaidDialog dialog = new VideoPaidDialog(mPaidType, mPrice);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnPaidChangeClick(new VideoPaidDialog.OnPaidChangeClick() {
            @Override
            public void onPaidChange(int paidType, int price) {
                mPaidType = paidType;
                mPrice = price;
                // A price of 0 shows the Free label and any other value shows the number; for
                // example, 50 shows 50.
                if (mPrice == 0) {
                    tvPrice.setText(getString(R.string.String_Free));
                } else {
                    tvPrice.setText(String.valueOf(mPrice));
                }

            }
        });
    }

    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onFinishListener(String url) {
                    // Second completion: the video is done, so its URL is stored, the dialog
                    // closes and publishing starts.
                    if (checkThumbUpload) {
                        mVideoUploadUrl = ArmsUtils.initUploadPic(url);
                        hideUploadDialog();
                        showLoading();
                        publishVideo();
                    } else {
                        // First completion: the cover is done, so the flag flips and the video
                        // upload starts, reporting to this same listener.
                        checkThumbUpload = true;
                        mVideoThumbUploadUrl = ArmsUtils.initUploadPic(url);
                        mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading) + ArmsUtils.getString(context, R.string.String_Cover) + ArmsUtils.getString(context, R.string.String_Complete));
                        uploadID = -1;
                        mUpUtils.uploadVideo(mVideoUrl);
                    }

                }

                @Override
                public void onErrorListener() {
                    // Errors that arrive after the activity has started finishing are ignored.
                    if (isFinishing()) {
                        return;
                    }
                    hideUploadDialog();
                    // The flag tells which stage failed. True means the cover was already uploaded
                    // and the video failed.
                    if (checkThumbUpload) {
                        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                    } else {
                        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_Cover));
                    }


                }

                @Override
                public void onProgressListener(String progress, long currentSize, long totalSize) {
                    mUploadTv.setText(ArmsUtils.getString(context, R.string.String_Uploading) + ArmsUtils.getBytesString(currentSize) + "/" + ArmsUtils.getBytesString(totalSize));
                    // The progress string is parsed as a double and truncated, so 42.7 sets the
                    // bar to 42. A non-numeric string throws NumberFormatException.
                    mUploadPb.setProgress(new Double(progress).intValue());
                }
            });
        }
    }


    private void publishVideo() {
        String price = null;
        // Only paid type 1 sends a price; other types send null. With type 1 and price 0, the text
        // is "0", so the enter-price prompt shows and the presenter is never called.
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

        // Numeric values are passed as strings, and the fifth argument is always null here.
        mPresenter.publishVideo(String.valueOf(mCategory.getId()), mVideoThumbUploadUrl, mTitle.getText().toString(), mVideoUploadUrl, null, String.valueOf(mDuration), String.valueOf(mPaidType), price, etDescription.getText().toString(), String.valueOf(mPrivacyType));
    }

    private void openPictures() {
        // The counter restarts on each open. requestEach emits once per permission, so the gallery
        // opens only when all three are granted.
        mPerCount = 0;
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // are granted
                            mPerCount++;
                            if (mPerCount == 3) {

                                // Opens the image gallery for one cropped image, returned under
                                // request code 10002.
                                PictureSelector.create((Activity) context)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .selectionMode(2)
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

    private void initPrivacyDialog() {
        MomentPrivacyDialog dialog = new MomentPrivacyDialog(mPrivacyType);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onPrivacyChose(int type) {
                mPrivacyType = type;
                setPrivacyStatus(mPrivacyType);
            }
        });
    }

    private void setPrivacyStatus(int type) {
        // Types 0, 1 and 2 map to the public, followers and only-me labels; any other value leaves
        // the text unchanged.
        switch (type) {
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
