/*
 * Drives the setup screen shown before a broadcast starts: it collects the live title, cover
 * image, category and room type, and hands them out through the getters at the end. It also runs
 * each camera frame through an EffectManager for beauty, filter and sticker effects. initView
 * creates the presenter and the effect objects, then initEdit and initLive fill the form from the
 * stored LiveInfo. A room type change goes through ChoseRoomDialog and then a paid or private
 * dialog, and each dialog sets roomType, mPaid and mPassWord together. The effect engine is
 * destroyed on the GL thread in onPause, then initialized again, with its status recovered, in
 * onSurfaceCreated.
 */
package vn.cyveren.live.live.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.common.model.ProcessInput;
import com.bytedance.labcv.common.model.ProcessOutput;
import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effect.config.EffectConfig;
import com.bytedance.labcv.effect.gesture.GestureHelper;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.ChosePaidDialog;
import vn.cyveren.live.dialog.ChoseRoomDialog;
import vn.cyveren.live.dialog.PrivateDialog;
import vn.cyveren.live.interfaces.OnLiveSettingListener;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.live.dialog.BeautyDialog;
import vn.cyveren.live.live.dialog.OpenBeautyDialog;
import vn.cyveren.live.live.dialog.StickerDialog;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Implements LiveContract.View for the presenter's callbacks and EffectManager.OnEffectListener,
 * so onEffectInitialized runs once the engine is ready.
 */
public class LiveCameraStandFragment extends BaseCameraStandFragment implements LiveContract.View, EffectManager.OnEffectListener {
    @BindView(R.id.tv_channel)
    TextView mRoomType;
    @BindView(R.id.tv_classification)
    TextView mRoomClass;
    @BindView(R.id.iv_thumb)
    ImageView mThumb;
    @BindView(R.id.et_title)
    EditText mEdTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    /**
     * Counts the storage permissions granted in the current request; choseThumb resets it to 0
     * before each request.
     */
    private int mPerCount = 0;
    /**
     * Cropped local path of the picked cover, shown at once while it uploads.
     */
    private String localPicUrl;

    private String mTitle;

    /**
     * Cover URL taken from LiveInfo or from a finished upload; this is what getLiveThumb returns.
     */
    private String mThumbUrl;

    /**
     * Set only when the stored categories contain one with id "1"; otherwise it stays 0.
     */
    int mCategoryId;

    private LiveInfo mLiveInfo;
    /**
     * mPassWord and mPaid are never both set: a private room keeps only the password, a paid room
     * only the price, and a normal room neither.
     */
    private String mPassWord;
    private String mPaid;

    private UploadUtils mUpUtils;
    OnLiveSettingListener onLiveStandListener;

    public void setOnLiveStandListener(OnLiveSettingListener listener) {
        onLiveStandListener = listener;
    }

    /**
     * Makes sure resetDefault runs only on the first engine initialization, not after each
     * recovery.
     */
    protected boolean mFirstEnter = true;

    protected EffectManager mEffectManager = null;
    protected EffectDataManager mEffectDataManager = null;


    protected EffectType mEffecType = EffectType.LIVE_ASIA;
    /**
     * Volatile because processImpl reads it on the GL rendering thread.
     */
    protected volatile boolean isEffectOn = true;
    private EffectConfig mEffectConfig = null;
    protected GestureHelper mGestureHelper;
    /**
     * Set once onPause has destroyed the engine, so that onSurfaceCreated restores the previous
     * effect status.
     */
    private boolean needRecover = false;

    @Override
    public void onError(Throwable e, Object rawData) {
        // A null throwable shows nothing.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        mEffecType = EffectType.LIVE_ASIA;

        mEffectConfig = null;

        mEffectDataManager = new EffectDataManager();

        mEffectManager = new EffectManager(getContext(), new EffectResourceHelper(getContext()));
        mEffectManager.setOnEffectListener(this);

        initEdit();

        initLive();
    }

    /**
     * With no stored LiveInfo the room falls back to normal through setRoomType(0), and title,
     * cover and category stay empty.
     */
    private void initLive() {
        mLiveInfo = UserInfoUtils.getInstance().getLiveInfo();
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

        if (UserInfoUtils.getInstance().getLivesClassficaton() != null) {
            List<Category> categories = UserInfoUtils.getInstance().getLivesClassficaton();
            for (int i = 0; i < categories.size(); i++) {
                // Category ids are compared as strings; for ids "3" and "1" the loop stops at the
                // second entry, sets mCategoryId to 1 and shows that entry's title.
                if (categories.get(i).getId().equals("1")) {
                    mCategoryId = Integer.valueOf(categories.get(i).getId());
                    mRoomClass.setText(ArmsUtils.getString(getContext(), R.string.String_Choose_Classification_2) + categories.get(i).getTitle() + " >");
                    break;
                }
            }
        }

        // Values 0 to 2 map to normal, private and paid; any other value leaves the label, mPaid
        // and mPassWord unchanged.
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
                // The price is kept as a string, so getPaid returns it in that form.
                mPaid = String.valueOf(mLiveInfo.getPrice());
                mPassWord = null;
                mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Paid) + " >");
                break;
        }
    }

    private void initEdit() {
        mEdTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so getLiveTitle returns the current text, an empty string if
                // the user cleared it.
                mTitle = s.toString();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_stand_camera_fragment;
    }

    @OnClick({R.id.iv_thumb, R.id.tv_channel})
    public void onClick(View view) {
        // ArmsUtils.canClick throttles the handler so repeated taps don't open several dialogs.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_thumb:
                choseThumb();
                break;
            case R.id.tv_channel:
                choseRoomType(new ChoseRoomDialog.OnRoomTypeSelectListener() {
                    @Override
                    public void onTypeSelect(int type) {
                        setRoomType(type);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // mUpUtils exists only after the first cover pick, hence the null check.
        if (mUpUtils != null) {
            mUpUtils.clean();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 10002 is the request code passed to forResult in choseThumb; the gallery allows one
        // image, so only the first result is read.
        if (requestCode == 10002) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            localPicUrl = result.get(0).getCutPath();
            // getCutPath is the crop output; when it is null nothing is uploaded or shown.
            if (localPicUrl != null) {
                showLoading();
                mUpUtils.uploadFileByUrl(localPicUrl);
                // The local image appears at once, and onFinishListener later replaces it with the
                // uploaded URL.
                GlideUtils.setImage(getContext(), localPicUrl, mThumb);
            }

        }
    }

    /**
     * Position 0 resets the room at once; positions 1 and 2 only open the paid or private dialog,
     * whose callbacks set roomType, so closing that dialog without a value keeps the previous
     * state.
     */
    private void setRoomType(int position) {
        switch (position) {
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

    private void choseThumb() {
        // The upload helper is created on the first pick and reused; its listener ends the loading
        // state on both success and error.
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(getContext());
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onFinishListener(String url) {
                    hideLoading();
                    // mThumbUrl changes only on success, so after an upload error it keeps the
                    // previous URL even though the image view shows the local pick.
                    mThumbUrl = ArmsUtils.initUploadPic(url);
                    GlideUtils.setImage(getContext(), mThumbUrl, mThumb);
                }

                @Override
                public void onProgressListener(String srl, long currentprogress, long totalprogress) {

                }

                @Override
                public void onErrorListener() {
                    hideLoading();

                }
            });
        }

        mPerCount = 0;

        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, so mPerCount reaches 2 only
        // when both are granted, and each denial shows its own explanation.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            // open the gallery only once both storage permissions are granted
                            if (mPerCount == 2)
                                PictureSelector.create(LiveCameraStandFragment.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(10002);
                        } else {
                            ArmsUtils.showPermissionText(getContext(), permission);
                        }
                    }
                });
    }

    private void initPaidDialog() {
        ChosePaidDialog paidDialog = new ChosePaidDialog();
        // The listener is attached right after show; the dialog reports its result through it.
        paidDialog.show(getChildFragmentManager(), "");
        paidDialog.setOnStringResultListener(new OnStringResultListener() {
            @Override
            public void onResult(String string) {
                // The room becomes paid only when ArmsUtils.isStringNotEmpty(string) returns true.
                // Otherwise the previous type, price and password stay.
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
        // The current password is passed in; it is null unless the room is private.
        PrivateDialog privateDialog = new PrivateDialog(ArmsUtils.getString(getContext(), R.string.String_Private_room_title),
                ArmsUtils.getString(getContext(), R.string.String_Room_hint), ArmsUtils.getString(getContext(), R.string.String_Submit), mPassWord);
        privateDialog.show(getChildFragmentManager(), "");
        privateDialog.setOnStringResultListener(new OnStringResultListener() {
            @Override
            public void onResult(String string) {
                // Same rule as the paid dialog: the room changes only when
                // ArmsUtils.isStringNotEmpty(string) returns true.
                if (ArmsUtils.isStringNotEmpty(string)) {
                    roomType = 1;
                    mRoomType.setText(ArmsUtils.getString(getContext(), R.string.String_Room_Type) + ArmsUtils.getString(getContext(), R.string.String_Private) + " >");
                    mPaid = null;
                    mPassWord = string;

                }
            }
        });
    }


    /**
     * 0 is normal, 1 private and 2 paid, as initLive and the dialog callbacks assign; it is
     * public, so callers may also read it directly.
     */
    public int roomType = 0;

    public void choseRoomType(ChoseRoomDialog.OnRoomTypeSelectListener listener) {
        // The current type is passed in to the dialog.
        ChoseRoomDialog choseRoomDialog = new ChoseRoomDialog(roomType);
        choseRoomDialog.setOnRoomTypeSelectListener(listener);
        choseRoomDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onEffectInitialized() {
        if (!mFirstEnter)
            return;
        mFirstEnter = false;
        resetDefault();
    }

    @Override
    public ProcessOutput processImpl(ProcessInput input) {
        // Prepares a destination texture of the same size as the input frame for the effect
        // output.
        int texture = mImageUtil.prepareTexture(input.getWidth(), input.getHeight());
        if (isEffectOn) {
            // The camera facing is sent on every frame because the source can switch between front
            // and back.
            mEffectManager.setCameraPosition(mImageSourceProvider.isFront());
            if (!mEffectManager.process(
                    input.getTexture(),
                    texture,
                    input.getWidth(),
                    input.getHeight(),
                    input.getSensorRotation(),
                    mImageSourceProvider.getTimestamp()
            )) {
                // If processing fails, the unprocessed camera texture is shown instead of an empty
                // one.
                texture = input.getTexture();
            }
        } else {
            texture = input.getTexture();
        }
        // The shared output object is filled in again on each frame and returned.
        output.setTexture(texture);
        output.setWidth(input.getWidth());
        output.setHeight(input.getHeight());
        return output;
    }

    /**
     * Only updates the data manager; composer nodes already applied to mEffectManager stay until
     * setBeautyDefault or a panel applies new ones.
     */
    public void refreshEffect(EffectType effectType) {
        mEffecType = effectType;
        mEffectDataManager.updateEffectType(mEffecType);
    }

    /**
     * focus: onPause在onStop，onDestroy之前调用，此处做销毁处理
     */
    @Override
    public void onPause() {
        super.onPause();


        // The engine owns GL resources, so it is destroyed through queueEvent on the GL thread
        // rather than on the UI thread.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.destroy();
                needRecover = true;
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // Runs on every surface creation, including after onPause; a nonzero result is an error
        // code and is logged.
        int result = mEffectManager.init();
        if (result != 0) {
            LogUtils.e("mEffectManager.init() fail!! error code =" + result);
        }
        LogUtils.e("mEffectManager.init() success ");
        if (needRecover) {
            mEffectManager.recoverStatus();
        }
    }

    protected void resetDefault() {
        LogUtils.d("resetDefault");
        mEffectDataManager.updateEffectType(mEffecType);
        setBeautyDefault();
        // Empty strings clear the filter and the sticker.
        mEffectManager.setFilter("");
        mEffectManager.setSticker("");

    }

    protected void setBeautyDefault() {
        Set<EffectButtonItem> effectButtonItems = mEffectDataManager.getDefaultItems(mEffecType);
        // Row 0 holds the node paths and row 1 their tags, passed together to setComposeNodes.
        String[][] composerNodesAndTags = mEffectDataManager.generateComposerNodesAndTags(effectButtonItems);
        mEffectManager.setComposeNodes(composerNodesAndTags[0], composerNodesAndTags[1]);
        for (EffectButtonItem item : effectButtonItems) {
            if (item.getNode() == null)
                continue;
            // Key i is paired with intensity i, so each item's intensity array must be at least as
            // long as its key array.
            for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
                mEffectManager.updateComposerNodeIntensity(item.getNode().getPath(),
                        item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
            }
        }
    }

    /**
     * Told 1 when a beauty or sticker panel opens and 0 when it closes.
     */
    private onHideOrShowListener onHideOrShowListener;

    public void setOnHideOrShowListener(onHideOrShowListener onHideOrShowListener) {
        this.onHideOrShowListener = onHideOrShowListener;
    }

    private void initBeautyDialog() {
        BeautyDialog beautyPanel = new BeautyDialog();
        beautyPanel.setmSurfaceView(mSurfaceView);
        beautyPanel.setmEffectManager(mEffectManager);
        beautyPanel.setmEffectDataManager(mEffectDataManager);

        // On dismissal the title row comes back and onBeauty reopens the chooser, so the user
        // returns to the beauty/sticker choice.
        beautyPanel.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHideOrShowListener != null) {
                    onHideOrShowListener.hideOrShow(0);
                }
                mRlTitle.setVisibility(View.VISIBLE);
                onBeauty();
            }
        });
        beautyPanel.show(getChildFragmentManager(), "");
        if (onHideOrShowListener != null) {
            onHideOrShowListener.hideOrShow(1);
        }
        // The title row stays hidden while the panel is open.
        mRlTitle.setVisibility(View.GONE);
    }

    private void initStickerDialog() {
        StickerDialog stickerDialog = new StickerDialog();
        stickerDialog.setmSurfaceView(mSurfaceView);
        stickerDialog.setmEffectManager(mEffectManager);
        // Same dismissal chain as the beauty panel.
        stickerDialog.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHideOrShowListener != null) {
                    onHideOrShowListener.hideOrShow(0);
                }
                mRlTitle.setVisibility(View.VISIBLE);
                onBeauty();
            }
        });
        stickerDialog.show(getChildFragmentManager(), "");
        if (onHideOrShowListener != null) {
            onHideOrShowListener.hideOrShow(1);
        }
        mRlTitle.setVisibility(View.GONE);
    }

    /**
     * Opens the chooser dialog whose two buttons lead to the beauty and sticker panels.
     */
    public void onBeauty() {
        OpenBeautyDialog openBeautyDialog = new OpenBeautyDialog();
        openBeautyDialog.setOnBeautyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBeautyDialog();
            }
        });
        openBeautyDialog.setOnStickerClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStickerDialog();
            }
        });

        openBeautyDialog.show(getChildFragmentManager(), "");
    }

    public interface onHideOrShowListener {
        void hideOrShow(int type);
    }


    public int getCategoryId() {
        return mCategoryId;
    }

    public String getLiveTitle() {
        return mTitle;
    }

    public String getLiveThumb() {
        return mThumbUrl;
    }

    /**
     * Both values reflect only the last confirmed dialog result or the stored LiveInfo.
     */
    public String getPassword() {
        return mPassWord;
    }

    public String getPaid() {
        return mPaid;
    }

    public int getRoomType() {
        return roomType;
    }


}
