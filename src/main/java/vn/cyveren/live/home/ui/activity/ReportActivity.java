/*
 * Collects a report on a live stream, video, moment or user and sends it through HomePresenter.
 * The report type, target ids and a reason picked earlier arrive as intent extras, and the user
 * adds text and up to four cropped photos. On submit, any photos are uploaded first through
 * UploadUtils. Its per-photo callbacks count finished uploads and, once the count matches the grid
 * size, pass the collected URLs to report(). With no photos, report() runs at once, and a
 * successful response arrives in reopr(), which toasts and closes the screen.
 */
package vn.cyveren.live.home.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;

/**
 * Serves as the presenter's view and as the delegate that receives the photo grid's add and delete
 * taps.
 */
public class ReportActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.tv_report)
    TextView mReportReason;
    @BindView(R.id.tv_content_num)
    TextView mContentNum;
    @BindView(R.id.et_report)
    EditText mInputReport;
    @BindView(R.id.npl_item_report_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.tv_report_pic_num)
    TextView mPicsNum;
    @BindView(R.id.tv_sumbit)
    TextView mSumbit;
    /**
     * Created once in initUpLoadUtils and released in onDestroy.
     */
    UploadUtils mUpUtils;
    /**
     * 0 live, 1 video, 2 moment, 3 user; selects which extras are read and which presenter call
     * report() makes.
     */
    int mType = 0;
    String reason = "";
    String anchorid;
    String liveid;
    String videoid;
    String momentid;

    /**
     * Counts both finished and failed uploads for the current submit; reset to 0 together with
     * mUpLoadPics once the report is sent.
     */
    int mUpLoadPicsCount = 0;
    /**
     * URLs of photos uploaded so far in the current submit; failed uploads add nothing here.
     */
    ArrayList<String> mUpLoadPics = new ArrayList<>();

    //权限请求数量
    int mPerCount = 0;


    /**
     * Shows the throwable's message as a toast; a null throwable shows nothing.
     */
    @Override
    public void onError(Throwable e, Object o) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void initData() {
        // reason is read from the intent in initView, so this assumes initView has already run.
        mReportReason.setText(reason);

        mInputReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters in the field, e.g. 25 characters shows "25/1000".
                mContentNum.setText(mInputReport.length() + "/1000");
            }
        });

        // Uses mType, which is set from REPORT_TYPE in initView. Type 3 stores the user id in
        // anchorid, which report() later passes to reoprtUser. An unknown type reads no ids.
        switch (mType) {
            case 0:
                anchorid = getIntent().getStringExtra("REPORT_ANCHORID");
                liveid = getIntent().getStringExtra("REPORT_LIVEID");
                break;
            case 1:
                videoid = getIntent().getStringExtra("REPORT_VIDEOID");
                break;
            case 2:
                momentid = getIntent().getStringExtra("REPORT_MOMENTID");
                break;
            case 3:
                anchorid = getIntent().getStringExtra("REPORT_USERID");
                break;
        }
    }

    @OnClick({R.id.tv_sumbit})
    public void onClick(View v) {
        // With photos in the grid, report() is deferred to the upload callbacks. Without photos,
        // it is sent straight away with null as the picture string.
        if (v.getId() == R.id.tv_sumbit) {
            //上传图片和数据
            if (mPhotosSnpl.getItemCount() > 0) {
                showLoading();
                mUpUtils.uploadPics(mPhotosSnpl.getData());
            } else {
                showLoading();
                report(null);
            }
        }
    }

    /**
     * Sends the typed text, the picture string (null when there are no photos), the target ids and
     * the reason to the presenter method chosen by mType; any other type sends nothing.
     */
    private void report(String finishPics) {
        switch (mType) {
            case 0:
                mPresenter.reoprtLive(anchorid, mInputReport.getText().toString(), finishPics, liveid, reason);
                break;
            case 1:
                mPresenter.reoprtVideo(mInputReport.getText().toString(), finishPics, videoid, reason);
                break;
            case 2:
                mPresenter.reoprtMoment(mInputReport.getText().toString(), finishPics, momentid, reason);
                break;
            case 3:
                mPresenter.reoprtUser(mInputReport.getText().toString(), finishPics, anchorid, reason);
                break;
        }
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any submit can call report().
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Report));
        setActionBarTextColor2(false);

        reason = getIntent().getStringExtra("REPORT_REASON");
        // Defaults to 0, the live report, when the extra is missing.
        mType = getIntent().getIntExtra("REPORT_TYPE", 0);
        mPhotosSnpl.setDelegate(this);

        initUpLoadUtils();
    }

    /**
     * Builds the uploader only once; its listener is the only route from a submit with photos to
     * report().
     */
    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {
                @Override
                public void onFinishListener(String pic, int picSize) {
                    // Each finished photo raises the count and stores its URL. For example, with 3
                    // photos the dialog shows 2/3 after the second, and the third triggers
                    // report().
                    mUpLoadPicsCount++;
                    mUpLoadPics.add(ArmsUtils.initUploadPic(pic));
                    if (iosLoadingDialog.isVisible()) {
                        iosLoadingDialog.setHintTextChange(mUpLoadPicsCount + "/" + mPhotosSnpl.getItemCount() + ArmsUtils.getString(context, R.string.String_Uploaded));
                    }
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount) {
                        report(ArmsUtils.formatPicUrls(mUpLoadPics));
                        // Reset after sending so a later submit starts from a zero count and an
                        // empty list.
                        mUpLoadPicsCount = 0;
                        mUpLoadPics.clear();
                    }
                }

                @Override
                public void onErrorListener(String pic, int picSize) {
                    // A failed photo still counts toward the total. Otherwise the count would
                    // never reach the grid size and report() would never be called; the report
                    // goes out with only the URLs that succeeded.
                    mUpLoadPicsCount++;
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount) {
                        report(ArmsUtils.formatPicUrls(mUpLoadPics));
                        mUpLoadPicsCount = 0;
                        mUpLoadPics.clear();
                    }
                }
            });
        }
    }

    /**
     * Success path for every report type: show a toast, then close the screen.
     */
    @Override
    public void reopr(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        ReportActivity.this.finish();
    }

    /**
     * 打开相册
     */
    private void openPicChoose() {
        // Reset so each request counts only its own grants. The gallery opens only when all three
        // permissions are granted in this request; each denial shows permission text instead.
        mPerCount = 0;
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            if (mPerCount == 3) {
                                // Limits the pick to the free slots out of four, e.g. 1 photo
                                // already in the grid allows 3 more.
                                int pic = 4 - mPhotosSnpl.getItemCount();
                                // Request code 188 is matched in onActivityResult; cropping is on,
                                // so the results carry crop paths.
                                PictureSelector.create((Activity) context)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(pic)
                                        .enableCrop(true)
                                        .freeStyleCropEnabled(true)
                                        .showCropGrid(true)
                                        .forResult(188);
                            }
                        } else {
                            ArmsUtils.showPermissionText(context, permission);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the gallery request above is handled; other results and cancellations leave the
            // grid unchanged.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // Uses the cropped file path, since cropping is enabled in openPicChoose.
                    paths.add(selectList.get(i).getCutPath());
                }
                mPhotosSnpl.addMoreData(paths);
                // Shows the grid size out of four, e.g. "3/4".
                mPicsNum.setText(mPhotosSnpl.getItemCount() + "/4");
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the grid's add cell starts the permission check and then the gallery.
        openPicChoose();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped photo and refreshes the count label to match.
        mPhotosSnpl.removeItem(position);
        mPicsNum.setText(mPhotosSnpl.getItemCount() + "/4");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_report_activity;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        // Releases the uploader's resources before the base activity is torn down.
        if (mUpUtils != null)
            mUpUtils.clean();
        super.onDestroy();
    }

}
