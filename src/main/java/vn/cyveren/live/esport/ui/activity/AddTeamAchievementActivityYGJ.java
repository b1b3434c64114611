/*
 * Screen for creating or editing a team achievement: it collects tournament, game, date range,
 * players, prize, description and up to 9 pictures, then sends one AchievementBeanYGJ through
 * EsportPresenter. A nonzero achievementId extra puts it in edit mode, where initData asks the
 * presenter for the record and getAchievementInfo fills the form. Game and player choices come
 * back from other activities through onActivityResult. Pictures go from the permission request to
 * the gallery, then to UploadUtils, whose listener appends names and URLs that feed the photo
 * grid. checkParams validates and builds the bean, and createAchievement closes the screen with
 * result 3 once the status is 0.
 */
package vn.cyveren.live.esport.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.SelectPlayerAdapterYGJ;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.model.entity.AchievementBeanYGJ;
import vn.cyveren.live.model.entity.AchievementInfoYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.UploadUtils;

public class AddTeamAchievementActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View,
        BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.tournament_name)
    EditText tournamentName;
    @BindView(R.id.achievement_game)
    TextView achievementGame;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_players)
    TextView tvPlayers;
    @BindView(R.id.players_rl)
    RecyclerView playersRl;
    @BindView(R.id.et_prize)
    EditText etPrize;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.image_count)
    TextView imageCount;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.add_all_member)
    TextView addAllMember;
    @BindView(R.id.add_images)
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * gameId stays "" until a game is chosen or loaded, and checkParams rejects the save while it
     * is empty.
     */
    private String gameName = "";
    private String gameId = "";
    /**
     * Comes from the launching intent and is passed to the player picker, the all-members request
     * and the saved bean.
     */
    private String teamId;
    /**
     * 0 means a new achievement; any other value is sent back as the record id so the same create
     * call edits it.
     */
    private int achievementId;
    /**
     * Display strings for the chosen dates; "" means not chosen yet, which checkParams rejects.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The Date values actually formatted into the bean when saving; the strings above only drive
     * validation and display.
     */
    private Date startDate, endDate;
    private AchievementBeanYGJ bean;
    private SelectPlayerAdapterYGJ playerAdapter;
    /**
     * Reused builders, emptied at the start of every save before ids or names are joined.
     */
    private StringBuilder playerStr = new StringBuilder();
    private StringBuilder imageStr = new StringBuilder();

    /**
     * Created once in initUpLoadUtils and cleaned in finish.
     */
    private UploadUtils mUpUtils;
    /**
     * Counts upload callbacks, successful or failed, for the current batch; it is reset to 0 once
     * it reaches needUploadImage.size().
     */
    private int mUpLoadPicsCount = 0;

    private ArrayList<String> achievementImages = new ArrayList<>();//服务器上的图片名
    private ArrayList<String> needUploadImage = new ArrayList<>();//上传服务器的图片路径
    private ArrayList<String> achievementNetImages = new ArrayList<>();//服务器上的图片地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_team_achievement_ygj;
    }

    @Override
    protected void initData() {
        teamId = getIntent().getStringExtra("teamId");
        // A missing extra defaults to 0, which means create mode.
        achievementId = getIntent().getIntExtra("achievementId", 0);
        if (achievementId != 0) {
            // The reply arrives in getAchievementInfo, which fills the form.
            mPresenter.getAchievementInfo(achievementId);
        }
    }

    @Override
    protected void initView() {
        // The presenter is created here, and initData calls it, so it must be attached before any
        // request is made.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);

        // The upload listener must be registered before the gallery can return pictures.
        initUpLoadUtils();

        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.add_achievement));

        mPhotosSnpl.setDelegate(this);

        playerAdapter = new SelectPlayerAdapterYGJ(R.layout.item_select_player_ygj);
        playersRl.setLayoutManager(new LinearLayoutManager(this));
        playersRl.setAdapter(playerAdapter);
        playerAdapter.addChildClickViewIds(R.id.delete_player);
        // Tapping a row's delete_player view drops that player, so the player is not joined into
        // the next save.
        playerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            playerAdapter.removeAt(position);
            playerAdapter.notifyItemChanged(position);
        });
    }

    @OnClick({R.id.achievement_game, R.id.tv_players, R.id.btn_save, R.id.add_all_member, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        // canClick throttles taps, and a tap it refuses is ignored.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.achievement_game:
                // Request code 1; onActivityResult also expects result code 1 before it reads
                // gameName and gameId.
                startActivityForResult(new Intent(this, SelectGameActivityYGJ.class), 1);
                break;
            case R.id.tv_players:
                Intent intent = new Intent(this, GamePlayerActivityYGJ.class);
                intent.putExtra("teamId", teamId);
                // Request code 2; the chosen players come back as a JSON array under
                // "selectPlayers".
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_save:
                checkParams();
                break;
            case R.id.add_all_member:
                showLoading();
                // The reply in members replaces the whole player list with every member of the
                // team.
                mPresenter.members(teamId);
                break;
            case R.id.tv_start_time:
                // Both date fields share one picker, and the clicked view decides whether the
                // start or the end is set.
                openTimePicker(view);
                break;
            case R.id.tv_end_time:
                openTimePicker(view);
                break;
        }
    }

    @Override
    public void getAchievementInfo(AchievementInfoYGJ infoYGJ) {
        if (infoYGJ != null) {
            tournamentName.setText(infoYGJ.getTournament());

            if (infoYGJ.getGame() != null) {
                achievementGame.setText(infoYGJ.getGame().getTitle());
            }

            startDate = FormatCurrentData.formatToDate(infoYGJ.getStartTime());
            endDate = FormatCurrentData.formatToDate(infoYGJ.getEndTime());

            tvStartTime.setText(FormatCurrentData.formatString(infoYGJ.getStartTime()));
            tvEndTime.setText(FormatCurrentData.formatString(infoYGJ.getEndTime()));
            startTime = infoYGJ.getStartTime();
            endTime = infoYGJ.getEndTime();

            etPrize.setText(infoYGJ.getPrize());
            etDescription.setText(infoYGJ.getDescription());

            // The images field is a comma-separated list of names, so "a.jpg,b.jpg" gives two
            // entries and an empty string gives none.
            if (!infoYGJ.getImages().equals("")) {
                String[] split = infoYGJ.getImages().split("[,]");
                Collections.addAll(achievementImages, split);
            }

            // Each stored name becomes a display URL in the same order, so the grid and
            // achievementImages line up by index.
            for (String image : achievementImages) {
                achievementNetImages.add(ArmsUtils.initPicUrl(image));
            }
            mPhotosSnpl.setData(achievementNetImages);
            // For two loaded pictures this shows the image_count text followed by "2/9".
            imageCount.setText(ArmsUtils.getString(this,R.string.image_count) + achievementNetImages.size() + "/9");

            // A loaded game id counts as a chosen game, so checkParams passes that check in edit
            // mode.
            gameId = String.valueOf(infoYGJ.getGameid());

            // Rebuilds players as EsportPlayer entries marked selected, so the list looks the same
            // as one returned by the player picker.
            ArrayList<EsportPlayer> players = new ArrayList<>();
            if (infoYGJ.getPlayers() != null && infoYGJ.getPlayers().size() > 0) {
                for (AchievementInfoYGJ.Players player : infoYGJ.getPlayers()) {
                    EsportPlayer esportPlayer = new EsportPlayer();
                    UserInfoModel userInfoModel = new UserInfoModel();
                    userInfoModel.setId(String.valueOf(player.getId()));
                    userInfoModel.setAvatar(player.getAvatar());
                    userInfoModel.setNickName(player.getNickName());
                    userInfoModel.setSelect(true);
                    esportPlayer.setUser(userInfoModel);
                    players.add(esportPlayer);
                }
            }
            playerAdapter.setList(players);
        }
    }

    @Override
    public void members(ArrayList<EsportPlayer> esportPlayers) {
        // The placeholder layout is set only once, so an empty team shows it instead of a blank
        // list.
        if (!playerAdapter.hasEmptyView()) {
            playerAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        hideLoading();
        playerAdapter.setList(esportPlayers);
    }

    /**
     * Checks name, game, start date, end date and players in that order, and the first missing
     * value shows a toast and stops the save. Prize and description are optional and are set only
     * when non-empty.
     */
    private void checkParams() {
        String name = tournamentName.getText().toString().trim();
        String price = etPrize.getText().toString().trim();
        String description = etDescription.getText().toString().trim();
        if (name.isEmpty()) {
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
        // 每次保存都重新拼接，避免重复提交时追加重复的数据
        playerStr.setLength(0);
        // Player ids are joined with commas, so players with ids 5 and 9 give "5,9".
        List<EsportPlayer> esportPlayers = playerAdapter.getData();
        if (esportPlayers != null && esportPlayers.size() > 0) {
            for (EsportPlayer player : esportPlayers) {
                if (playerStr.length() != 0) {
                    playerStr.append(",");
                }
                playerStr.append(player.getUser().getId());
            }
        }
        // An empty list leaves the builder empty, and the save is refused.
        if (playerStr.length() == 0) {
            ArmsUtils.makeText(this, getString(R.string.select_players));
            return;
        }
        // A fresh bean each time, so values from a rejected or earlier attempt do not carry over.
        bean = new AchievementBeanYGJ();
        if (achievementId != 0) {
            bean.setArchievementid(String.valueOf(achievementId));
        }
        bean.setTournament(name);
        bean.setGameid(gameId);
        // Formats the Date fields rather than startTime, because in edit mode startTime holds the
        // raw server string.
        bean.setStartTime(FormatCurrentData.getTimeString2(startDate));
        bean.setEndTime(FormatCurrentData.getTimeString2(endDate));
        bean.setPlayers(playerStr.toString());
        if (!price.equals("")) {
            bean.setPrize(price);
        }
        if (!description.equals("")) {
            bean.setDescription(description);
        }
        bean.setTeamid(teamId);
        // Image names are joined the same way as the player ids.
        imageStr.setLength(0);
        if (achievementImages != null && achievementImages.size() > 0) {
            for (String image : achievementImages) {
                if (imageStr.length() != 0) {
                    imageStr.append(",");
                }
                imageStr.append(image);
            }
        }
        // In edit mode images is always set, to "" when no names remain; in create mode it is left
        // unset when there are none.
        if (achievementId != 0) {
            if (imageStr.length() != 0) {
                bean.setImages(imageStr.toString());
            } else {
                bean.setImages("");
            }
            mPresenter.createAchievement(bean);
        } else {
            if (imageStr.length() != 0) {
                bean.setImages(imageStr.toString());
            }
            mPresenter.createAchievement(bean);
        }
    }

    @Override
    public void createAchievement(BaseResponse baseResponse) {
        // Status 0 means success: result code 3 is returned to the caller and the screen closes;
        // otherwise the server message is shown and the form stays open.
        if (baseResponse.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            setResult(3);
            finish();
        } else {
            ArmsUtils.makeText(this, baseResponse.getMsg());
        }
    }

    private void openTimePicker(View view) {
        // Start dates are always accepted. An end date is formatted like startTime, and when
        // compareDate puts it before the start a toast is shown and the previous end is kept.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date1, v) -> {
            if (view.getId() == R.id.tv_start_time) {
                startDate = date1;
                startTime = FormatCurrentData.getTimeString(date1);

                tvStartTime.setText(startTime);
            } else if (view.getId() == R.id.tv_end_time) {
                String time = FormatCurrentData.getTimeString(date1);
                if (startTime != null && FormatCurrentData.compareDate(time, startTime) < 0) {
                    ArmsUtils.makeText(this, getString(R.string.String_endtime_later_starttime));
                    return;
                }
                endTime = time;
                endDate = date1;
                tvEndTime.setText(endTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//设置要显示的单位，默认全部显示
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setCancelText(getString(R.string.String_Cancel))//取消按钮文字
                .setSubmitText(getString(R.string.String_Submit))//确定按钮文字
                .setLabel("", "", "", "", "", "")//给每个单位设置标签
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker is stretched to full width and anchored at the bottom, with a
        // slide animation and a light dim behind it.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePickerView.show(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                if (requestCode == 1) {
                    gameName = data.getStringExtra("gameName");
                    gameId = data.getStringExtra("gameId");

                    achievementGame.setText(gameName);
                }
                break;
            case 2:
                if (requestCode == 2) {
                    // The returned players replace the current list rather than being merged into
                    // it.
                    ArrayList<EsportPlayer> esportPlayers = (ArrayList<EsportPlayer>) JSON.parseArray(data.getStringExtra("selectPlayers"), EsportPlayer.class);
                    playerAdapter.setList(esportPlayers);
                }
                break;
            case RESULT_OK:
                switch (requestCode) {
                    //相册
                    case 10002:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                        // Only the new batch is kept here, because the upload listener compares
                        // its counter with this list's size.
                        if (!needUploadImage.isEmpty()) {
                            needUploadImage.clear();
                        }
                        for (LocalMedia media : selectList) {
                            needUploadImage.add(media.getRealPath());
                        }

                        // Loading stays visible until the listener has counted every picture in
                        // the batch.
                        showLoading();
                        mUpUtils.uploadPics(needUploadImage);//图片上传
                        break;
                }
                break;
        }
    }


    private void initUpLoadUtils() {
        // The guard means only one helper and one listener exist, even if this method runs again.
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {

                @Override
                public void onFinishListener(String fileNameUpload, int position) {
                    // Each finished upload appends its stored name and display URL, so successful
                    // pictures keep their order across both lists.
                    mUpLoadPicsCount++;
                    achievementImages.add(ArmsUtils.initUploadPic(fileNameUpload));
                    achievementNetImages.add(ArmsUtils.initPicUrl(fileNameUpload));

                    if (iosLoadingDialog != null && iosLoadingDialog.isVisible()) {
                        // The hint shows progress such as "2/3" followed by the finished text.
                        iosLoadingDialog.setHintTextChange(mUpLoadPicsCount + "/" + needUploadImage.size() + ArmsUtils.getString(context, R.string.String_Upload_finish));
                    }
                    // The batch is done once every picture has reported: the counter resets, the
                    // grid gets the full URL list and the count text is refreshed.
                    if (needUploadImage.size() == mUpLoadPicsCount) {
                        mUpLoadPicsCount = 0;
                        mPhotosSnpl.setData(achievementNetImages);
                        hideLoading();
                        imageCount.setText(getString(R.string.image_count) + achievementNetImages.size() + "/9");
                    }
                }

                @Override
                public void onErrorListener(String fileNameupload, int position) {
                    // A failure still counts toward the batch, so loading closes. With 3 pictures
                    // and one failure, after three callbacks only 2 new pictures appear.
                    mUpLoadPicsCount++;
                    if (needUploadImage.size() == mUpLoadPicsCount) {
                        mUpLoadPicsCount = 0;
                        mPhotosSnpl.setData(achievementNetImages);
                        hideLoading();
                        imageCount.setText(getString(R.string.image_count) + achievementNetImages.size() + "/9");
                    }
                }
            });
        }
    }

    //图片选择
    private void openPictures(int remainedNum) {
        // Asks for both storage permissions as one combined result. When granted, it opens the
        // image gallery limited to remainedNum pictures, with no cropping, and the result returns
        // as request 10002; otherwise the permission text is shown.
        RxPermissions permission = new RxPermissions(this);
        permission.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission1 -> {
                    if (permission1.granted) {
                        PictureSelector.
                                create((Activity) context)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(remainedNum)
                                .isEnableCrop(false)
                                .imageEngine(GlideEngine.createGlideEngine()).forResult(10002);
                    } else {
                        ArmsUtils.showPermissionText(context, permission1);
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // Free slots are 9 minus what the grid holds, so with 4 pictures shown the user can pick
        // up to 5.
        openPictures(9 - mPhotosSnpl.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String s, ArrayList<String> arrayList) {
        // Removes the grid entry and, when the index exists, the name at the same position, so the
        // removed picture is left out of the saved images string.
        mPhotosSnpl.removeItem(position);

        if (position < achievementImages.size()) {
            achievementImages.remove(position);
        }
        imageCount.setText(ArmsUtils.getString(this, R.string.image_count) + mPhotosSnpl.getItemCount() + "/9");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Opens the viewer with the grid's whole list, not just the tapped picture.
        startActivity(new Intent(context, PhotoViewActivity.class).putExtra(
                "PHOTO_VIEW", arrayList));
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    @Override
    public void onError(Throwable throwable, Object url) {

    }

    @Override
    public void finish() {
        if (mUpUtils != null) {
            mUpUtils.clean();
        }
        super.finish();
    }
}
