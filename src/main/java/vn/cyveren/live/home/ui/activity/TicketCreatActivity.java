/*
 * Lets the user build a support ticket from a category, a subject, a body and up to five cropped
 * photos, then submits it. The category comes back from a second screen under request 1013, and
 * the photos come from the gallery picker under request 188; both arrive in onActivityResult. On
 * submit the fields are checked and the photos are uploaded through UploadUtils, whose listener
 * counts each finished or failed upload; when that count equals the grid size, TicketPresenter
 * creates the ticket. A create that succeeds with an id then adds a note carrying the body and the
 * uploaded picture URLs, and each final callback shows the success text and closes the screen.
 */
package vn.cyveren.live.home.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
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
import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.stringee.CreateTicketResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.presenter.TicketPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;

/**
 * Acts as the view for two presenters: HomePresenter, held as the base mPresenter, and
 * TicketPresenter, which drives ticket creation.
 */
public class TicketCreatActivity extends BaseMvpActivity<HomePresenter>
        implements HomeContract.View, BGASortableNinePhotoLayout.Delegate, TicketContract.View {
    @BindView(R.id.npl_item_report_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.tv_report_pic_num)
    TextView mPicsNum;
    UploadUtils mUpUtils;
    /**
     * Counts upload callbacks in the current submit, successes and failures alike, and is compared
     * with the grid's item count to tell when every picture is done.
     */
    int mUpLoadPicsCount = 0;
    /**
     * Holds the URLs of successful uploads only, so it can be shorter than the grid; it is passed
     * to createTicket and later to the note.
     */
    ArrayList<String> mUpLoadPics = new ArrayList<>();
    /**
     * Holds the picker's last result and is passed back as selectionData, so the earlier choices
     * show as preselected.
     */
    List<LocalMedia> selectList;
    @BindView(R.id.tv_cateory)
    TextView mCategoryText;
    @BindView(R.id.et_subject)
    EditText mSubjectText;
    @BindView(R.id.et_content)
    EditText mContentText;
    /**
     * Stays null until a category comes back from the category screen; submit refuses to run while
     * it is null.
     */
    Category mCategory;
    private TicketPresenter ticketPresenter;

    /**
     * Shows the throwable's message as a toast; a null throwable is ignored.
     */
    @Override
    public void onError(Throwable t, Object obj) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }

    }

    /**
     * Builds the helper only once, and gets the transfer utility before the listener is set; the
     * same listener serves every later submit.
     */
    private void initUpLoadUtils(){
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(context);
            mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {
                @Override
                public void onFinishListener(String imgUrl, int position) {
                    mUpLoadPicsCount++;
                    mUpLoadPics.add(ArmsUtils.initUploadPic(imgUrl));
                    // Updates the hint only while the dialog shows, e.g. 2 of 3 done gives "2/3"
                    // followed by the uploaded text.
                    if (iosLoadingDialog.isVisible()) {
                        iosLoadingDialog.setHintTextChange(mUpLoadPicsCount + "/" + mPhotosSnpl.getItemCount() +
                                ArmsUtils.getString(context, R.string.String_Uploaded));
                    }
                    // The target is read from the grid at callback time, so the ticket is created
                    // on the callback that brings the count level with the grid.
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount){
                        String submitSubject = mSubjectText.getText().toString();
                        String submitContent = mContentText.getText().toString();
                        ticketPresenter.createTicket(mCategory, submitSubject, submitContent, mUpLoadPics);
                    }
                }

                @Override
                public void onErrorListener(String imgUrl, int position) {
                    // A failed picture is still counted, so the ticket is still created with the
                    // other URLs, e.g. 3 photos with one failure sends 2 URLs.
                    mUpLoadPicsCount++;
                    if (mPhotosSnpl.getItemCount() == mUpLoadPicsCount){
                        ticketPresenter.createTicket(mCategory, mSubjectText.getText().toString(),
                                mContentText.getText().toString(), mUpLoadPics);
                    }
                }
            });
        }
    }

    /**
     * requestEach emits once per permission, so this counts the grants within one request and the
     * gallery opens only when the count reaches 3.
     */
    int mPerCount = 0;
    private void openPicChoose() {
        // Reset so that grants from an earlier request do not count toward this one.
        mPerCount = 0;
        RxPermissions rxPermissions = new RxPermissions(TicketCreatActivity.this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            if (mPerCount == 3){
                                // The previous selection is preselected and the result replaces
                                // the grid, so the cap is the full 5.
                                int selectSize = 5;
                                PictureSelector.create((Activity) context)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionData(selectList)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(selectSize)
                                        .enableCrop(true)
                                        .freeStyleCropEnabled(true)
                                        .showCropGrid(true)
                                        .forResult(188);
                            }
                        }else {
                            // Any denied permission shows its explanation, and the count cannot
                            // reach 3, so the gallery stays closed.
                            ArmsUtils.showPermissionText(context, permission);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both requests, keeping the current photos and
        // category.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList.clear();
                    List<LocalMedia> selectListTemp = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(selectListTemp);
                    ArrayList<String> resultList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Takes the crop path because cropping is enabled in the picker.
                        resultList.add(selectList.get(i).getCutPath());
                    }
                    mPhotosSnpl.setData(resultList);
                    // Shows the count against the cap of 5 used by the picker.
                    mPicsNum.setText(mPhotosSnpl.getItemCount() + "/5");
                    break;
                case 1013:
                    Category category = (Category) data.getSerializableExtra("CHOSE_TICKET_CATEGORY");
                    // A result without the extra leaves the earlier category in place.
                    if (category == null) return;
                    mCategory = category;
                    mCategoryText.setText(category.getTitle());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile starts the permission request and then the picker.
        openPicChoose();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Refreshes the counter after the removal so it matches the grid.
        mPhotosSnpl.removeItem(position);
        mPicsNum.setText(mPhotosSnpl.getItemCount() + "/5");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a viewer over all grid paths, starting at the tapped one.
        ArmsUtils.watchPhoto((Activity) context, mPhotosSnpl.getData(), position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {}

    @Override
    protected void onDestroy() {
        // Releases the upload helper only if it was created.
        if (mUpUtils != null) {
            mUpUtils.clean();
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_category, R.id.tv_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_category:
                // The chosen category comes back under 1013 to onActivityResult.
                startActivityForResult(new Intent(context, AllTicketCategoriesActivity.class), 1013);
                break;
            case R.id.tv_sumbit:
                // Checks run in order (category, subject, body); the first one that fails shows
                // its message and stops the submit.
                if (mCategory == null) {
                    ArmsUtils.makeText(context, R.string.String_Select_a_Category);
                    return;
                }
                String submitSubject = mSubjectText.getText().toString();
                if (!ArmsUtils.isStringNotEmpty(submitSubject)) {
                    ArmsUtils.makeText(context, R.string.String_Not_Empty_Subject);
                    return;
                }
                String submitContent = mContentText.getText().toString();
                if (!ArmsUtils.isStringNotEmpty(submitContent)) {
                    ArmsUtils.makeText(context, R.string.String_Not_Empty);
                    return;
                }
                // The count and URL list are reset so a repeated submit starts again from 0.
                showLoading();
                mUpLoadPicsCount = 0;
                mUpLoadPics.clear();
                // With no photos the ticket is created at once with a null list; otherwise
                // creation waits for the upload listener.
                if (mPhotosSnpl.getData().size() == 0) {
                    ticketPresenter.createTicket(mCategory, submitSubject, submitContent, null);
                } else {
                    mUpUtils.uploadPics(mPhotosSnpl.getData());
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.create_ticket_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both presenters are attached to this view before the delegate or the listeners are set
        // up.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        ticketPresenter = new TicketPresenter();
        ticketPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Create_Ticket));
        setActionBarTextColor2(false);
        mPhotosSnpl.setDelegate(this);

        // The helper must exist before the first submit, since submit calls mUpUtils without a
        // null check.
        initUpLoadUtils();

        // Created here, before any picker result can arrive, because onActivityResult clears it.
        selectList = new ArrayList<>();

        mSubjectText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field can scroll, the parent is told not to take the touch so the
                // field scrolls itself, and it is released again on ACTION_UP; returning false
                // lets the EditText still handle the event.
                if (mSubjectText.canScrollVertically(1) || mSubjectText.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // The body field gets the same scroll handling as the subject field.
        mContentText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mContentText.canScrollVertically(1) || mContentText.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void createSupportTicket(BaseResponse response) {
       // Shows the success text and closes the screen.
       ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
       finish();
    }

    @Override
    public void createTicket(CreateTicketResponse result) {
        // With success and an id, the note is built from the current body and the uploaded URLs;
        // otherwise the screen shows the success text and closes without a note.
        if (result.isSuccess() && result.getId() != null) {
            ticketPresenter.createTicketNote(ticketPresenter.getTicketNoteContent(mContentText.getText().toString(), mUpLoadPics), result.getId());
        } else {
            ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
            finish();
        }
    }

    @Override
    public void createTicketNote() {
        // Ends the note path, the last step of a submit with an id.
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        finish();
    }
}
