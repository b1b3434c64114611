/*
 * Creates or edits one achievement record. initView fills the form from an optional Achievement
 * extra. The user picks a game through a child screen, dates through a bottom date picker, and
 * images from the gallery, which are then uploaded one by one. Each uploaded image goes into two
 * parallel lists: relative paths for the request and full URLs for the nine-photo grid.
 * checkParams validates the form, joins the paths with commas and sends the bean through
 * presenter.createUserAchievement. The reply callback returns result code 1 and closes the screen
 * on status 0.
 */
package vn.cyveren.live.esport.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.AchievementBeanYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.UploadUtils;

/**
 * 添加战绩页面
 */
public class AddUserAchievementActivityYGJ extends BaseMvpActivity<EsportPresenter> implements
        EsportContract.View, BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.tournament_name)
    EditText tournamentName;
    @BindView(R.id.achievement_game)
    TextView achievementGame;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.team_name)
    EditText etTeamName;
    @BindView(R.id.et_prize)
    EditText etPrize;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.image_count)
    TextView imageCount;
    @BindView(R.id.add_images)
    BGASortableNinePhotoLayout mPhotosSnpl;
    private String gameName = "";
    private String gameId = "";
    /**
     * startTime and endTime hold strings from FormatCurrentData.getTimeString; the empty string
     * means no date has been chosen yet.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Achievement passed under the "achievement" extra; null when adding a new record, which
     * changes how checkParams fills the bean.
     */
    private Achievement achievementData;
    private UploadUtils mUpUtils;
    private AchievementBeanYGJ bean;
    /**
     * Reused across saves to join image paths into one comma string.
     */
    private StringBuilder imageStr = new StringBuilder();
    /**
     * Counts items of the current upload batch that have reported either success or failure; reset
     * to 0 once it reaches the batch size.
     */
    private int mUpLoadPicsCount = 0;
    /**
     * Local file paths of the batch currently uploading; its size is the target the upload counter
     * is compared with.
     */
    private ArrayList<String> needUploadImage = new ArrayList<>();
    /**
     * Image paths in the form sent to the server; removal by grid position assumes this list is in
     * the same order as the grid.
     */
    private ArrayList<String> achievementImages = new ArrayList<>();
    /**
     * Full image URLs built with ArmsUtils.initPicUrl and shown in the grid.
     */
    private ArrayList<String> achievementNetImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user_achievement_ygj;
    }

    @Override
    protected void initData() {
        // The upload helper must exist before any gallery result arrives, since onActivityResult
        // calls it directly.
        initUpLoadUtils();
    }

    @Override
    protected void initView() {
        // The presenter is attached here so its result callbacks reach this view.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.add_achievement));
        mPhotosSnpl.setDelegate(this);
        Intent intent = getIntent();
        Serializable achievement = intent.
                getSerializableExtra("achievement");
        achievementData = (Achievement) achievement;
        if (null != achievementData) {
            tournamentName.setText(achievementData.getTournament());
            achievementGame.setText(achievementData.getGame().getTitle());
            tvStartTime.setText(achievementData.getStartTime());
            tvEndTime.setText(achievementData.getEndTime());
            startTime = achievementData.getStartTime();
            endTime = achievementData.getEndTime();
            etTeamName.setText(achievementData.getTeamName());
            etPrize.setText(achievementData.getPrize());
            etDescription.setText(achievementData.getDescription());
            // Stored images are one comma string, for example "a.jpg,b.jpg" gives two entries; the
            // empty check avoids adding the single blank element that splitting "" would yield.
            if (!achievementData.getImages().equals("")) {
                String[] split = (achievementData.getImages()).split("[,]");
                Collections.addAll(achievementImages, split);
            }
            // Each stored path is turned into a display URL in the same order, keeping both lists
            // aligned.
            for (String achievementImage : achievementImages) {
                achievementNetImages.add(ArmsUtils.initPicUrl(achievementImage));
            }
            //添加数据
            mPhotosSnpl.setData(achievementNetImages);
            // With two stored images the counter reads the label plus "2/9"; 9 is the same limit
            // used when opening the gallery.
            imageCount.setText(ArmsUtils.getString(this, R.string.image_count)
                    + achievementNetImages.size() + "/9");
            // Taking the id from the loaded game lets an edit pass the game check without choosing
            // again.
            gameId = String.valueOf(achievementData.getGame().getId());
        }
    }

    @OnClick({R.id.achievement_game, R.id.tv_start_time, R.id.tv_end_time,
            R.id.btn_save})
    public void onClick(View view) {
        // canClick throttles repeated taps; a rejected tap does nothing.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.achievement_game:
                // Request code 1 is matched in onActivityResult together with result code 1 to
                // read the chosen game.
                startActivityForResult(new Intent(this, SelectGameActivityYGJ.class), 1);
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both date fields share one picker; the clicked view's id decides which field the
                // chosen date fills.
                openTimePicker(view);
                break;
            case R.id.btn_save:
                checkParams();
                break;
        }
    }

    /**
     * Checks run in order: tournament, game, start date, end date. The first missing value shows a
     * toast and returns without sending anything.
     */
    private void checkParams() {
        String tournament = tournamentName.getText().toString().trim();
        String prize = etPrize.getText().toString().trim();
        String description = etDescription.getText().toString().trim();
        String teamName = etTeamName.getText().toString().trim();
        if (tournament.isEmpty()) {
            ArmsUtils.makeText(this, getString(R.string.enter_tournament));
            return;
        }
        if (gameId.equals("")) {
            ArmsUtils.makeText(this, getString(R.string.String_Select_Game_Category));
            return;
        }
        if (startTime.equals("")) {
            ArmsUtils.makeText(this, getString(R.string.select_start_time));
            return;
        }
        if (endTime.equals("")) {
            ArmsUtils.makeText(this, getString(R.string.select_end_time));
            return;
        }
        // A fresh bean is built on each save; the id is set only when editing an existing record.
        bean = new AchievementBeanYGJ();
        if (null != achievementData) {
            bean.setArchievementid(String.valueOf(achievementData.getId()));
        }
        // Team name, prize and description are set only when non-empty, otherwise left unset on
        // the bean.
        if (!teamName.isEmpty()) {
            bean.setTeamName(teamName);
        }
        bean.setTournament(tournament);
        bean.setGameid(gameId);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        if (!prize.equals("")) {
            bean.setPrize(prize);
        }
        if (!description.equals("")) {
            bean.setDescription(description);
        }
        // rebuilt on every save so a retried save does not repeat images
        imageStr.setLength(0);
        // Joins paths with a comma before every entry but the first, so ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg".
        if (null != achievementImages && achievementImages.size() > 0) {
            for (String achievementImage : achievementImages) {
                if (imageStr.length() != 0) {
                    imageStr.append(",");
                }
                imageStr.append(achievementImage);
            }
        }

        // When editing, images is always set, to "" if every image was removed, so the change is
        // sent. A new record leaves images unset when there are none.
        if (null != achievementData) {
            if (imageStr.length() != 0) {
                bean.setImages(imageStr.toString());
            } else {
                bean.setImages("");
            }
            mPresenter.createUserAchievement(bean);
        } else {
            if (imageStr.length() != 0) {
                bean.setImages(imageStr.toString());
            }
            mPresenter.createUserAchievement(bean);
        }
    }

    @Override
    public void createUserAchievement(BaseResponse response) {
        // Status 0 is success. Result code 1 tells the caller to refresh; any other status shows
        // the server message and keeps the screen open.
        if (response.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            setResult(1);
            finish();
        } else {
            ArmsUtils.makeText(this, response.getMsg());
        }
    }

    private void openTimePicker(View view) {
        // The callback runs when the user confirms a date; only year, month and day columns are
        // shown.
        TimePickerView timePicker = new TimePickerBuilder(this, (timeStamp, clickView) -> {
            if (view.getId() == R.id.tv_start_time) {
                startTime = FormatCurrentData.getTimeString(timeStamp);
                tvStartTime.setText(startTime);
            } else if (view.getId() == R.id.tv_end_time) {
                String pickedEndTime = FormatCurrentData.getTimeString(timeStamp);
                // compareDate below 0 means the picked end date is before the start date. The pick
                // is then refused and endTime keeps its old value.
                if (null != startTime
                        && FormatCurrentData.compareDate(pickedEndTime, startTime) < 0) {
                    ArmsUtils.makeText(this, getString(R.string.String_endtime_later_starttime));
                    return;
                }
                endTime = pickedEndTime;
                tvEndTime.setText(endTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setCancelText(getString(R.string.String_Cancel))
                .setSubmitText(getString(R.string.String_Submit))
                .setLabel("", "", "", "", "", "")
                .isAlphaGradient(true)
                .build();
        // When the picker has a dialog, it is restyled as a full-width sheet anchored to the
        // bottom with a slide animation and a 0.3 dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePicker.show(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode first. RESULT_OK with request 10002 is the gallery returning;
        // result code 1 with request 1 is the game selection screen.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 10002) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The previous batch is dropped so the upload counter compares against this
                    // batch's size only.
                    if (!needUploadImage.isEmpty()) {
                        needUploadImage.clear();
                    }
                    for (LocalMedia media : selectList) {
                        needUploadImage.add(media.getRealPath());
                    }
                    // The loading dialog stays up until the upload listener has heard from every
                    // item in the batch.
                    showLoading();
                    mUpUtils.uploadPics(needUploadImage);
                }
                break;
            case 1:
                if (requestCode == 1) {
                    // The selection screen returns the game under the extras "gameName" and
                    // "gameId".
                    gameName = data.getStringExtra("gameName");
                    gameId = data.getStringExtra("gameId");
                    achievementGame.setText(gameName);
                }
                break;
        }
    }

    private void initUpLoadUtils() {
        // Created only once; the listener updates both image lists in the order callbacks arrive.
        if (null == mUpUtils) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {
                @Override
                public void onFinishListener(String picPath, int position) {
                    // A success appends the server path and its display URL, keeping both lists
                    // the same length.
                    mUpLoadPicsCount++;
                    achievementImages.add(ArmsUtils.initUploadPic(picPath));
                    achievementNetImages.add(ArmsUtils.initPicUrl(picPath));
                    // Shows progress such as "2/3" followed by the finished label while the
                    // loading dialog is visible.
                    if (iosLoadingDialog != null && iosLoadingDialog.isVisible()) {
                        iosLoadingDialog
                                .setHintTextChange(mUpLoadPicsCount + "/"
                                        + needUploadImage.size()
                                        + ArmsUtils.getString(context, R.string.String_Upload_finish));
                    }
                    // The batch is done when the count equals the batch size. For example, with 3
                    // picks, 2 successes and 1 failure, the count reaches 3 and the grid shows the
                    // 2 new images.
                    if (needUploadImage.size() == mUpLoadPicsCount) {
                        mUpLoadPicsCount = 0;
                        mPhotosSnpl.setData(achievementNetImages);
                        hideLoading();
                        imageCount.setText(
                                getString(R.string.image_count) + achievementNetImages.size() + "/9");
                    }
                }

                @Override
                public void onErrorListener(String picPath, int position) {
                    // A failed upload still counts toward finishing the batch but adds no image.
                    mUpLoadPicsCount++;
                    if (needUploadImage.size() == mUpLoadPicsCount) {
                        mUpLoadPicsCount = 0;
                        mPhotosSnpl.setData(achievementNetImages);
                        hideLoading();
                        imageCount.setText(
                                getString(R.string.image_count) + achievementNetImages.size() + "/9");
                    }
                }
            });
        }
    }

    /**
     * Both storage permissions are requested as one combined result. The gallery opens only when
     * granted and returns under request code 10002.
     */
    private void openPictures(int maxSelectNum) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        PictureSelector.create((Activity) context)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .isEnableCrop(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(10002);
                    } else {
                        ArmsUtils.showPermissionText(context, permission);
                    }
                });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The pick limit is what remains of 9; with 4 images in the grid, up to 5 more can be
        // chosen.
        openPictures(9 - mPhotosSnpl.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The item leaves the grid and, when that position exists, the matching server path list
        // entry; the counter then shows the grid's new size.
        mPhotosSnpl.removeItem(position);
        if (position < achievementImages.size()) {
            achievementImages.remove(position);
        }
        imageCount.setText(
                ArmsUtils.getString(this, R.string.image_count) + mPhotosSnpl.getItemCount() + "/9");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a full viewer with the grid's current URL list under "PHOTO_VIEW".
        this.startActivity(new Intent(context, PhotoViewActivity.class)
                .putExtra("PHOTO_VIEW", models));
    }

    @Override
    public void onError(Throwable t, Object attachObject) {
    }

    @Override
    public void finish() {
        // Releases the upload helper on every way the screen closes, including after a successful
        // save.
        if (null != mUpUtils) {
            mUpUtils.clean();
        }
        super.finish();
    }
}
