/*
 * Collects the settings for starting a game live stream: title, cover image, category, and room
 * type with its password or price. initView prefills the form from any LiveInfo stored in
 * UserInfoUtils, then keeps mTitle in step with the title field. Clicks open the room type
 * dialogs, the gallery for a cover, or the classification screen. The cover is uploaded and its
 * returned URL kept, and the chosen category comes back through onActivityResult. A host reads the
 * final values through the public getters.
 */
package vn.cyveren.live.live.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.ChosePaidDialog;
import vn.cyveren.live.dialog.ChoseRoomDialog;
import vn.cyveren.live.dialog.PrivateDialog;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.live.ui.activity.LiveClassificationActivity;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LiveGameStandFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.iv_bg)
    ImageView             mBg;
    @BindView(R.id.tv_classification)
    TextView              mRoomClass;
    @BindView(R.id.tv_channel)
    TextView              mRoomType;

    @BindView(R.id.iv_thumb)
    ImageView             mThumb;
    @BindView(R.id.et_title)
    EditText              mEdTitle;


    Context context;
    private LiveInfo mLiveInfo;
    /**
     * Created on the first cover pick and kept, so its upload listener stays attached; cleaned in
     * onDestroyView.
     */
    private UploadUtils         mUpUtils;
    /**
     * Path of the cropped local image, used for the preview and as the upload source.
     */
    private String              localPicUrl;
    /**
     * Cover URL given to the host: taken from the stored LiveInfo at start, then replaced by the
     * uploaded file's URL when an upload finishes.
     */
    private String              mThumbUrl;
    private String              mTitle;
    /**
     * At most one of mPassWord and mPaid is non-null at a time, matching roomType: private keeps a
     * password, paid keeps a price string, and public keeps neither.
     */
    private String              mPassWord;
    private String              mPaid;
    /**
     * Counts storage permissions granted during the current pick; reset at the start of each pick.
     */
    private int                 mPerCount = 0;
    /**
     * Stays 0 until a stored LiveInfo with a category or a classification result sets it.
     */
    int mCategoryId;
    public int roomType = 0; //0公开,1私密,2付费


    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @Override
    protected void initView(View view) {
        GlideUtils.setImage(getContext(), R.mipmap.live_game_bg, mBg);
        initLive();
        initEdit();
    }

    private void initLive() {
        mLiveInfo = UserInfoUtils.getInstance().getLiveInfo();
        // With no stored room, the type is reset to public through setRoomType(0), and title,
        // cover and category stay empty.
        if (mLiveInfo == null) {
            setRoomType(0);
            return;
        }
        if (mLiveInfo.getTitle() != null) {
            mTitle = mLiveInfo.getTitle();
            mEdTitle.setText(mLiveInfo.getTitle());
        }
        if (mLiveInfo.getThumb() != null) {
            mThumbUrl = mLiveInfo.getThumb();
            GlideUtils.setImage(getContext(), ArmsUtils.initPicUrl(mLiveInfo.getThumb()), R.mipmap.ic_live_cover, mThumb);
        }
        if (mLiveInfo.getCategory() != null) {
            // A stored category id of 1 is replaced by the first entry of the second
            // classification list, for both the id and the label.
            if (mLiveInfo.getCategoryid() == 1){
                Category category  = UserInfoUtils.getInstance().getLivesClassficaton2().get(0);
                mCategoryId = Integer.valueOf(category.getId());
                mRoomClass.setText(ArmsUtils.getString(getContext(),R.string.String_Choose_Classification_2)+category.getTitle()+" >");
            }else {
                mCategoryId = mLiveInfo.getCategoryid();
                mRoomClass.setText(ArmsUtils.getString(getContext(),R.string.String_Choose_Classification_2)+mLiveInfo.getCategory().getTitle()+" >");
            }
        }
        // A stored type other than 0, 1 or 2 is kept in roomType but leaves the label, password
        // and price unchanged.
        roomType = mLiveInfo.getRoomType();
        switch (roomType) {
            case 0:
                mPaid = null;
                mPassWord = null;
                mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Normal) + " >");
                break;
            case 1:
                mPaid = null;
                mPassWord = mLiveInfo.getPasswordOrigin();
                mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Private) + " >");
                break;
            case 2:
                // The price is stored as a string, the same form the paid dialog returns.
                mPaid = String.valueOf(mLiveInfo.getPrice());
                mPassWord = null;
                mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Paid) + " >");
                break;
        }
    }

    private void initEdit() {
        mEdTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The title follows every edit, so getLiveTitle returns the field's current text;
                // once edited, a cleared field gives an empty string, not null.
                mTitle = editable.toString();
            }
        });
    }

    /**
     * Only 0 changes the state right away. Other choices open a dialog, and roomType and the label
     * change only when that dialog returns a string accepted by isStringNotEmpty.
     */
    private void setRoomType(int type) {
        // These are ChoseRoomDialog's codes, not roomType values: choice 1 opens the paid dialog,
        // which sets roomType 2, and choice 2 opens the private dialog, which sets roomType 1.
        switch (type) {
            case 0:
                roomType = 0;
                mPaid = null;
                mPassWord = null;
                mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Normal) + " >");
                break;
            case 1:
                initPaidDialog();
                break;
            case 2:
                initPrivateDialog();
                break;
        }
    }

    private void initPaidDialog() {
        ChosePaidDialog chosePaidDialog = new ChosePaidDialog(mPaid);
        chosePaidDialog.show(getChildFragmentManager(), "");
        chosePaidDialog.setOnStringResultListener(new OnStringResultListener() {
            @Override
            public void onResult(String string) {
                // Accepting a price also clears the password, so the two stay exclusive.
                if (ArmsUtils.isStringNotEmpty(string)) {
                    roomType = 2;
                    mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Paid) + " >");
                    mPaid = string;
                    mPassWord = null;
                }
            }
        });
    }

    private void initPrivateDialog() {
        // The dialog receives the current password. A non-empty result switches to private and
        // drops the price.
        PrivateDialog privateDialog = new PrivateDialog("Private room", "Enter the room password", "Submit", mPassWord);
        privateDialog.show(getChildFragmentManager(), "");
        privateDialog.setOnStringResultListener(new OnStringResultListener() {
            @Override
            public void onResult(String string) {
                if (ArmsUtils.isStringNotEmpty(string)) {
                    roomType = 1;
                    mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Private) + " >");
                    mPaid = null;
                    mPassWord = string;
                }
            }
        });
    }

    public void choseRoomType(ChoseRoomDialog.OnRoomTypeSelectListener onRoomTypeSelectListener) {
        // The dialog opens with the current roomType, and its selection goes to the given
        // listener; onClick routes that selection to setRoomType.
        ChoseRoomDialog choseRoomDialog = new ChoseRoomDialog(roomType);
        choseRoomDialog.setOnRoomTypeSelectListener(onRoomTypeSelectListener);
        choseRoomDialog.show(getChildFragmentManager(), "");
    }

    private void choseThumb() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(getContext());
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onProgressListener(String key, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onFinishListener(String picUrl) {
                    // The loading state shown before the upload is hidden on both finish and
                    // error.
                    hideLoading();
                    // The uploaded URL becomes the cover and replaces the local preview.
                    mThumbUrl = ArmsUtils.initUploadPic(picUrl);
                    GlideUtils.setImage(getContext(), mThumbUrl, mThumb);
                }

                @Override
                public void onErrorListener() {
                    hideLoading();
                }
            });
        }
        mPerCount = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, so the gallery opens only
        // when both storage permissions are granted and the counter reaches 2. Each denial shows a
        // permission message instead.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            if (mPerCount == 2) {
                                // Single-image pick with cropping; the result returns to
                                // onActivityResult under request code 10002.
                                PictureSelector.create(LiveGameStandFragment.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(10002);
                            }
                        } else {
                            ArmsUtils.showPermissionText(getContext(), permission);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10002:
                    List<LocalMedia> selectMediaList = PictureSelector.obtainMultipleResult(data);
                    // Cropping is enabled, so the cropped file path is used; if there is no such
                    // path, nothing is uploaded and the cover is unchanged.
                    localPicUrl = selectMediaList.get(0).getCutPath();
                    if (localPicUrl != null) {
                        showLoading();
                        mUpUtils.uploadFileByUrl(localPicUrl);
                        // The local file is shown at once while the upload runs; onFinishListener
                        // later swaps in the uploaded URL.
                        GlideUtils.setImage(getContext(), localPicUrl, mThumb);
                    }
                    break;
                case 1011:
                    // 1011 is the request code used to open the classification screen in onClick.
                    if (data.hasExtra("data")) {
                        Category category = (Category) data.getSerializableExtra("data");
                        mCategoryId = Integer.valueOf(category.getId());
                        mRoomClass.setText(ArmsUtils.getString(getContext(), R.string.String_Choose_Classification_2) + category.getTitle());
                    }
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The upload helper is released before the base class tears down the view.
        if (mUpUtils != null) mUpUtils.clean();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_classification, R.id.tv_channel, R.id.iv_thumb})
    public void onClick(View view) {
        // canClick gates repeated taps, and a rejected tap does nothing.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.tv_channel:
                choseRoomType(new ChoseRoomDialog.OnRoomTypeSelectListener() {
                    @Override
                    public void onTypeSelect(int type) {
                        setRoomType(type);
                    }
                });
                break;
            case R.id.iv_thumb:
                choseThumb();
                break;
            case R.id.tv_classification:
                Intent intent = new Intent(getContext(), LiveClassificationActivity.class);
                // PAGE_TYPE 1 is passed to the classification screen, and its chosen Category
                // comes back under request code 1011.
                intent.putExtra("PAGE_TYPE", 1);
                startActivityForResult(intent, 1011);
                break;
        }
    }

    /**
     * Each getter returns the latest user choice, or the value prefilled from the stored LiveInfo.
     */
    public int getCategoryId(){
        return mCategoryId;
    }

    public String getLiveTitle() {
        return mTitle;
    }

    public String getLiveThumb() {
        return mThumbUrl;
    }

    public String getPassword() {
        return mPassWord;
    }

    public String getPaid() {
        return mPaid;
    }

    public int getRoomType() {
        return roomType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_stand_game_fragment;
    }

    @Override
    protected void lazyLoad() {

    }
}
