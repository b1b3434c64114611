/*
 * Lets the signed-in user edit their profile: nickname, email, gender, birth date and avatar, with
 * links to screens for the streamer description, connected accounts, password and phone. initData
 * fills the form from the UserInfoUtils store, then replaces the phone text and its controls with
 * the account returned by FID. Picks and edits are held in the c-prefixed fields until the save
 * button is pressed. Saving with a new avatar first uploads it through UploadUtils, and the upload
 * callback then sends the profile and updates the IM profile. Saving without a new avatar sends
 * the profile directly. A successful save shows a toast and closes the screen.
 */
package vn.cyveren.live.home.ui.activity;

import ai.soldavik.fid.FID;
import ai.soldavik.fid.FIDCallBack;
import ai.soldavik.fid.FIDPreferences;
import ai.soldavik.fid.domain.model.userinfo.FIDUser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.ImManager;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.CommonPickerPopup;
import vn.cyveren.live.dialog.TimePickerPopup;
import vn.cyveren.live.interfaces.CommonPickerListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.interfaces.TimePickerListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EditUserInfoActivity extends BaseMvpActivity<HomePresenter>
        implements HomeContract.View {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_nickname)
    EditText mNickName;
    @BindView(R.id.tv_id)
    TextView mID;
    @BindView(R.id.rl_gender)
    RelativeLayout mChoseGender;
    @BindView(R.id.tv_gender)
    TextView mGender;
    @BindView(R.id.rl_birth_date)
    RelativeLayout mChoseDate;
    @BindView(R.id.tv_birth_date)
    TextView mBirthDate;
    @BindView(R.id.rl_streamer_description)
    RelativeLayout mEditDesc;
    @BindView(R.id.rl_connect_account)
    RelativeLayout mEditConnectAccount;
    @BindView(R.id.tv_view_center)
    TextView mCenter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_email)
    EditText etEmail;



    /**
     * Created once in initUpLoadUtils. Its finish callback drives the avatar branch of the save
     * flow, and onDestroy releases it.
     */
    UploadUtils mUpUtils;
    /**
     * Counts permissions granted during the current openPictures request. It decides when the
     * gallery opens.
     */
    int mPerCount = 0;
    /**
     * Avatar URL from a finished upload, passed to editUserInfo and to the IM profile. It stays
     * null until an upload completes.
     */
    String cAvatarUrl;
    /**
     * Local path of the cropped image picked in the gallery. When it is non-null, saving takes the
     * upload path instead of calling editUserInfo directly.
     */
    String cAvatar;
    /**
     * Birth date as dd/MM/yyyy. It is set only by a confirmed pick and is sent as null if the user
     * never picks one.
     */
    String cBirth;
    /**
     * Gender index: 0 female, 1 male, 2 other. This is the same order as the list built in
     * showGenderPick.
     */
    int cGender;
    String phone;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        mNickName.setText(UserInfoUtils.getInstance().getNickName());
        mID.setText(UserInfoUtils.getInstance().getUid());
        etEmail.setText(UserInfoUtils.getInstance().getEmail());
        // The stored phone is shown first. It is overwritten when the FID account callback below
        // runs setPhoneNumber.
        if (ArmsUtils.isStringNotEmpty(UserInfoUtils.getInstance().getPhone())) {
            tvPhone.setText(ArmsUtils.formatePhone(UserInfoUtils.getInstance().getPhone()));
            phone = UserInfoUtils.getInstance().getPhone();
        }
        // A stored gender outside 0 to 2 leaves the label empty and cGender at its default of 0.
        switch (UserInfoUtils.getInstance().getUserInfoModel().getGender()) {
            case 0:
                mGender.setText(ArmsUtils.getString(context, R.string.String_Female));
                cGender = 0;
                break;
            case 1:
                mGender.setText(ArmsUtils.getString(context, R.string.String_Male));
                cGender = 1;
                break;
            case 2:
                mGender.setText(ArmsUtils.getString(context, R.string.String_other));
                cGender = 2;
                break;
        }
        if (UserInfoUtils.getInstance().getUserInfoModel().getBirthday() == null) {
            mBirthDate.setText(ArmsUtils.getString(context, R.string.String_Chose_Birth_Date));
        } else {
            mBirthDate.setText(UserInfoUtils.getInstance().getUserInfoModel().getBirthday());
        }
        GlideUtils.setImage(context, UserInfoUtils.getInstance().getAvatar(),
                R.mipmap.ic_default_avatar, mAvatar);
        // The phone row is enabled only when the FID profile has no phone number. On cancel or
        // failure the phone text and the password row keep the values set above.
        FID.INSTANCE.getCurrentAccount(new FIDCallBack<FIDUser>() {
            @Override
            public void onSuccess(FIDUser fidUser) {
                if (fidUser != null) {
                    if (fidUser.getProfile()!=null){
                        rlPhone.setEnabled(fidUser.getProfile().getPhoneNumber()==null);
                    }
                }
                // Runs even when fidUser is null, and in that case clears the phone text.
                setPhoneNumber(fidUser);
                checkThirdPartyLogin();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail() {
            }
        });

    }

    /**
     * Hides the change-password row for accounts that FIDPreferences marks as third-party logins,
     * and shows it otherwise.
     */
    private void checkThirdPartyLogin() {
        if (FIDPreferences.INSTANCE.isThirdPartyLogin()) {
            rlChangePassword.setVisibility(View.GONE);
        } else {
            rlChangePassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the FID profile phone formatted, or an empty string if the user, profile or number is
     * missing. It is used after loading the account and after updatePhone succeeds.
     */
    private void setPhoneNumber(FIDUser fidUser) {
        if (fidUser == null || fidUser.getProfile() == null || fidUser.getProfile().getPhoneNumber() == null
        ) {
            tvPhone.setText("");
        } else {
            tvPhone.setText(ArmsUtils.formatePhone(fidUser.getProfile().getPhoneNumber()));
        }
    }


    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initUpLoadUtils();
        setTitle(ArmsUtils.getString(context, R.string.String_Edit_Personal_Information));
        setActionBarTextColor2(false);
        // Any result other than 101L from isLogin starts an IM login here. On success that login
        // pushes the current nickname and gender to the IM profile, with cAvatarUrl still null at
        // this point.
        if (ImUtil.isLogin() != 101L) {
            loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
        }
    }

    @OnClick({R.id.civ_avatar, R.id.tv_view_center,
            R.id.rl_gender, R.id.rl_birth_date, R.id.rl_streamer_description,
            R.id.rl_connect_account, R.id.tv_avatar,R.id.rl_change_password,R.id.rl_phone})
    public void onClick(View view) {
        // Drops clicks that ArmsUtils.canClick rejects. The listeners in the binding debounce as
        // well.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_avatar:
            case R.id.civ_avatar:
                openPictures();
                break;
            case R.id.rl_birth_date:
                showTimePick();
                break;
            case R.id.rl_streamer_description:
                AppManager.getAppManager().startActivity(EditDescriptionActivity.class);
                break;
            case R.id.rl_connect_account:
                AppManager.getAppManager().startActivity(EditConnectActivity.class);
                break;
            case R.id.rl_change_password:
                FID.INSTANCE.changePassword( new FIDCallBack<FIDUser>() {
                    @Override
                    public void onSuccess(FIDUser fidUser) {
                        // A successful password change closes this screen.
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.rl_phone:
                FID.INSTANCE.updatePhone(new FIDCallBack<FIDUser>() {
                    @Override
                    public void onSuccess(FIDUser fidUser) {
                        setPhoneNumber(fidUser);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.rl_gender:
                showGenderPick();
                break;
            case R.id.tv_view_center:
                // Save requires a non-empty nickname. Email may be left empty, but non-empty text
                // must pass ArmsUtils.isEmail.
                if (mNickName.getText().toString().equals("")) {
                    ArmsUtils.makeText(context, R.string.String_Input_Nick_name);
                    return;
                }
                if (!etEmail.getText().toString().equals("") &&
                        !ArmsUtils.isEmail(etEmail.getText().toString())) {
                    ArmsUtils.makeText(context, R.string.String_EMail_not_allow);
                    return;
                }
                showLoading();
                // With a new avatar, the profile is not sent here. onFinishListener sends it once
                // the upload ends, and onErrorListener hides the loading state if the upload
                // fails.
                if (cAvatar != null) {
                    mUpUtils.uploadFileByUrl(cAvatar);
                } else {
                    // Sends gender as a string, for example "1" for male, together with the
                    // nickname, cBirth and email. The avatar argument is null.
                    mPresenter.editUserInfo(
                            null, null,
                            String.valueOf(cGender), mNickName.getText().toString(),
                            cBirth, null, null, null, null,
                            etEmail.getText().toString());
                }
                break;
        }
    }

    /**
     * Opens a date picker with no labels. Confirmed dates later than now are rejected with a
     * toast. Valid dates are shown and stored in cBirth as dd/MM/yyyy, for example 5 March 1998
     * becomes "05/03/1998".
     */
    private void showTimePick() {
        TimePickerPopup popup = new TimePickerPopup(this)
                .setShowLabel(false)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        Calendar cl = Calendar.getInstance();
                        if (date.getTime() > cl.getTime().getTime()) {
                            ArmsUtils.makeText(context, R.string.String_Time_selection_error);
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            mBirthDate.setText(sdf.format(date));
                            cBirth = sdf.format(date);
                        }
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        // Starts the picker at the stored birthday when one exists. It is parsed with the same
        // dd/MM/yyyy pattern used for saving.
        if (UserInfoUtils.getInstance().getUserInfoModel().getBirthday() != null) {
            Calendar defaultCalendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateToStamp(UserInfoUtils.getInstance().getUserInfoModel().getBirthday()));
            defaultCalendar.setTime(date);
            popup.setDefaultDate(defaultCalendar);
        }
        new XPopup.Builder(this)
                .asCustom(popup).show();
    }

    /**
     * Parses a dd/MM/yyyy string into epoch milliseconds. Any parse exception gives 0, which is
     * the epoch instant.
     */
    public long dateToStamp(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date dateTime = simpleDateFormat.parse(date);
            return dateTime.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The order of list entries decides the index stored in cGender, so it must stay female, male,
     * other to match initData.
     */
    private void showGenderPick() {
        CommonPickerPopup popup = new CommonPickerPopup(context);
        ArrayList<String> list = new ArrayList<>();
        list.add(ArmsUtils.getString(context, R.string.String_Female));
        list.add(ArmsUtils.getString(context, R.string.String_Male));
        list.add(ArmsUtils.getString(context, R.string.String_other));
        popup.setPickerData(list);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String name) {
                cGender = position;
                switch (position) {
                    case 0:
                        mGender.setText(ArmsUtils.getString(context, R.string.String_Female));
                        break;
                    case 1:
                        mGender.setText(ArmsUtils.getString(context, R.string.String_Male));
                        break;
                    case 2:
                        mGender.setText(ArmsUtils.getString(context, R.string.String_other));
                        break;
                }
            }
        });
        new XPopup.Builder(context)
                .asCustom(popup).show();
    }

    private void openPictures() {
        // Reset so that grants counted in an earlier request do not open the gallery early.
        mPerCount = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits once per permission, so the count reaches 3 only when
                        // camera, write and read storage are all granted. Any denial shows the
                        // permission text instead.
                        if (permission.granted) {
                            mPerCount = mPerCount + 1;
                            // open the gallery only once all three permissions are granted
                            if (mPerCount == 3) {
                                PictureSelector.create((Activity) context)
                                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(1)// 最大图片选择数量
                                        .isEnableCrop(true)
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .forResult(10002);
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
        // Canceled picks are ignored. Index 0 is the only item because maxSelectNum is 1, and the
        // crop path is used because cropping is enabled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10002:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    cAvatar = localMediaList.get(0).getCutPath();
                    GlideUtils.setLocalImage(context, localMediaList.get(0).getCutPath(), mAvatar);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Builds the uploader only once and registers the callbacks that finish the avatar branch of
     * saving.
     */
    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {

                @Override
                public void onErrorListener() {
                    hideLoading();
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                }

                @Override
                public void onProgressListener(String s, long l, long l1) {

                }

                @Override
                public void onFinishListener(String s) {
                    // Turns the upload result into the stored avatar URL and then sends the full
                    // profile with it.
                    cAvatarUrl = ArmsUtils.initUploadPic(s);
                    mPresenter.editUserInfo(cAvatarUrl, null,
                            String.valueOf(cGender), mNickName.getText().toString(),
                            cBirth, null, null, null, null,
                            etEmail.getText().toString());
                    // Keeps the IM profile in line with the new avatar. It updates directly when
                    // isLogin returns 101L, and otherwise logs in first and updates on success.
                    if (ImUtil.isLogin() == 101L) {
                        updateImInfo();
                    } else {
                        loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
                    }
                }
            });
        }
    }

    /**
     * Logs into the IM client with the given uid and token. On success it pushes the profile.
     * Failures are only logged.
     */
    private void loginIM(String user, String token) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
                Log.d("登录失败", "失败原因" + error);
            }

            @Override
            public void onSuccess(String data) {
                System.out.println("登录成功!" + data);
                updateImInfo();
            }
        }, user, token);
    }

    /**
     * Pushes the nickname, cAvatarUrl and gender to the IM profile. Gender is shifted by one, so
     * female 0 becomes 1 and other 2 becomes 3.
     */
    private void updateImInfo() {
        ImManager.setSelfInfo(new OnBase<String>() {

            @Override
            public void onError(long code, String error) {
                Log.d("imInfo update failed:", error);
            }

            @Override
            public void onSuccess(String data) {
                Log.d("imInfo update success:", data);
            }
        }, mNickName.getText().toString(), cAvatarUrl, cGender + 1, "", "", "");
    }

    @Override
    public void onError(Throwable ex, Object tag) {

    }

    /**
     * Called when the profile save succeeds. It shows a toast and closes the screen whether or not
     * the IM update has finished.
     */
    @Override
    public void editUserInfo(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the uploader before the base class tears down the activity.
        if (mUpUtils != null) {
            mUpUtils.clean();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile on every resume, including returns from the description and
        // connected-account screens. getUserInfo then writes the result into UserInfoUtils.
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoModel model) {
        UserInfoUtils.getInstance().setUserModel(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_edit_userinfo_activity;
    }
}
