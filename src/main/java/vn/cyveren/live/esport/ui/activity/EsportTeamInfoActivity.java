/*
 * Shows one esport team's profile (banner, logo, description, flag, members, achievements, contact
 * links and score pages) and lets the current team leader edit it. initView attaches the
 * presenter, prepares the upload helper and builds the adapters. initData then reads the team id
 * from the intent and requests team info, achievements and games. Each presenter callback redraws
 * its own section. getTeamInfo stores mTeam and only then requests members, because members()
 * reads the team's status to decide which leader controls to show. Edits go through child screens
 * started with request codes 1 to 6, and onActivityResult reloads the matching data. Logo and
 * banner changes run through the picture picker, the upload helper and then editTeam.
 */
package vn.cyveren.live.esport.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.esport.ui.adapter.EsportAchievementsAdapter;
import vn.cyveren.live.esport.ui.adapter.EsportMemberInfoAdapter;
import vn.cyveren.live.esport.ui.adapter.TeamInfoContactAdapterYGJ;
import vn.cyveren.live.esport.ui.fragment.EsportTeamScoreFragment;
import vn.cyveren.live.eventbus.TeamBus;
import vn.cyveren.live.eventbus.TeamBusYGJ;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contact;
import vn.cyveren.live.model.entity.EditTeamBeanYGJ;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.TeamScore;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportTeamInfoActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.team_avatar)
    CircleImageView mTeamAvatar;
    @BindView(R.id.iv_team_bg)
    ImageView ivTeamBg;
    @BindView(R.id.tv_team_name)
    TextView mTeamName;
    @BindView(R.id.iv_flag)
    ImageView mFlag;
    @BindView(R.id.tv_time)
    TextView mTeamTime;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_leave)
    TextView mLeave;
    @BindView(R.id.rv_member)
    RecyclerView mList;
    @BindView(R.id.rv_achievements)
    RecyclerView mAchievementList;
    @BindView(R.id.rv_contact)
    RecyclerView mContactList;
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.iv_add_achievement)
    ImageView addAchievement;
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.ll_team_score)
    LinearLayout llTeamScore;
    @BindView(R.id.rl_setting)
    LinearLayout teamSetting;
    @BindView(R.id.iv_status_disbanded)
    ImageView teamDisbanded;
    @BindView(R.id.mic_score)
    MagicIndicator mMicScore;
    @BindView(R.id.vp_score)
    ViewPager mScoreListViewpager;
    /**
     * Backs the four-cell contact grid; its current data is also serialized to JSON and handed to
     * the description editor.
     */
    private TeamInfoContactAdapterYGJ teamInfoContactAdapter;
    /**
     * Last team returned by getTeamInfo; it stays null until the first response, and onClick
     * returns early while it is null.
     */
    Team mTeam;
    /**
     * Member with role 1 from the latest members list; compared with the current user's uid to
     * decide who sees leader-only controls.
     */
    EsportPlayer mLeader;

    /**
     * Used for the first requests and for the members request in getTeamInfo; later refreshes use
     * mTeam.getId() instead.
     */
    private String teamId = "";
    EsportMemberInfoAdapter esportMemberInfoAdapter;
    EsportAchievementsAdapter esportAchievementsAdapter;

    /**
     * Set to 1 when the logo is tapped and 2 for the banner; the upload finish callback reads it
     * to choose which field of the edit bean receives the new image.
     */
    private int pictureType;
    UploadUtils mUpUtils;
    /**
     * Title of the member whose edit icon was tapped last; passed to the title editor from the
     * member bottom sheet.
     */
    private String oldTitle;

    /**
     * One score fragment per TeamScore, rebuilt on every non-empty getTeamGames response.
     */
    ArrayList<Fragment> mTeamScores;


    /**
     * Shows the throwable's message as a toast; a null throwable is ignored and the second
     * argument is not used.
     */
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Members are not requested here because members() needs mTeam; getTeamInfo asks for them
        // once the team is stored.
        teamId = getIntent().getStringExtra("teamId");
        mPresenter.getTeamInfo(teamId);
        mPresenter.getAchievements(teamId);
        mPresenter.getTeamGames(teamId);
    }

    @Override
    public void getAchievements(ArrayList<Achievement> list) {
        // The empty layout is attached only once and is reused on later refreshes.
        if (!esportAchievementsAdapter.hasEmptyView()) {
            esportAchievementsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (ArmsUtils.isArrNotEmpty(list)) {
            esportAchievementsAdapter.setList(list);
        } else {
            // A null or empty result still replaces the data, so an earlier list is cleared and
            // the empty view appears.
            esportAchievementsAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void members(ArrayList<EsportPlayer> list) {
        // Records whether the current user appears anywhere in the list; for non-leaders this
        // alone decides whether the leave button shows.
        boolean isUser = false;
        if (!esportMemberInfoAdapter.hasEmptyView()) {
            esportMemberInfoAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (ArmsUtils.isArrNotEmpty(list)) {
            for (EsportPlayer player : list) {
                // If several players carry role 1, the loop keeps overwriting, so the last one
                // becomes mLeader.
                if (player.getRole() == 1) {
                    mLeader = player;
                }
                if (player.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                    isUser = true;
                }
            }
            // Leader uid and team status are passed to both adapters before the member rows are
            // set.
            esportMemberInfoAdapter.setLeaderId(mLeader.getUid(), mTeam.getStatus());
            esportMemberInfoAdapter.setList(list);
            esportAchievementsAdapter.setLeaderId(mLeader.getUid(), mTeam.getStatus());
        }

        // The leader never sees the leave button, and the edit controls appear only while status
        // is 1. For example, the leader of a team with status 0 sees no setting, add-member,
        // add-achievement or add-account icons.
        if (mLeader != null && UserInfoUtils.getInstance().getUid().equals(mLeader.getUid())) {
            mLeave.setVisibility(View.GONE);
            if (mTeam.getStatus() == 1) {
                teamSetting.setVisibility(View.VISIBLE);
                ivAddMember.setVisibility(View.VISIBLE);
                addAchievement.setVisibility(View.VISIBLE);
                ivAddAccount.setVisibility(View.VISIBLE);
            } else {
                teamSetting.setVisibility(View.GONE);
                ivAddMember.setVisibility(View.GONE);
                addAchievement.setVisibility(View.GONE);
                ivAddAccount.setVisibility(View.GONE);
            }
        } else {
            // For non-leaders the leave button shows only if they are a member; all editing
            // controls stay hidden whatever the status.
            if (isUser) {
                mLeave.setVisibility(View.VISIBLE);
            } else {
                mLeave.setVisibility(View.GONE);
            }
            teamSetting.setVisibility(View.GONE);
            ivAddMember.setVisibility(View.GONE);
            addAchievement.setVisibility(View.GONE);
            ivAddAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTeamGames(ArrayList<TeamScore> list) {
        // A non-empty list builds the score pager and hides the placeholder; an empty or null list
        // shows the placeholder and hides the score area.
        if (ArmsUtils.isArrNotEmpty(list)) {
            llTeamScore.setVisibility(View.VISIBLE);
            ivNothing.setVisibility(View.GONE);
            initTeamScoreList(list);
        } else {
            ivNothing.setVisibility(View.VISIBLE);
            llTeamScore.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.rl_setting, R.id.iv_add_member, R.id.iv_add_achievement, R.id.iv_add_account,
            R.id.team_avatar, R.id.iv_team_bg, R.id.tv_leave, R.id.tv_content})
    public void onClick(View v) {
        // Taps are throttled and ignored until team info has loaded, since every branch reads
        // mTeam.
        if (!ArmsUtils.canClick()) return;
        if (mTeam == null) return;
        Intent intent;
        // Request codes: 1 contact accounts, 2 invite, 3 achievement, 4 settings, 5 member title,
        // 6 description; onActivityResult maps each code back to the data it must reload.
        switch (v.getId()) {
            case R.id.iv_add_member:
                intent = new Intent(this, TeamInviteActivityYGJ.class);
                intent.putExtra("teamId", mTeam.getId());
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_add_achievement:
                intent = new Intent(this, AddTeamAchievementActivityYGJ.class);
                intent.putExtra("teamId", mTeam.getId());
                startActivityForResult(intent, 3);
                break;
            case R.id.iv_add_account:
                intent = new Intent(this, TeamContactAccountActivityYGJ.class);
                intent.putExtra("TEAM_INFO", mTeam);
                startActivityForResult(intent, 1);
                break;
            case R.id.team_avatar:
                // Only the current leader of an active team (status 1) can change the logo;
                // pictureType 1 tells the upload callback to store the result as the logo.
                if (mTeam.getStatus() == 1 && mLeader != null &&
                        mLeader.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                    pictureType = 1;
                    openPictures();
                }
                break;
            case R.id.iv_team_bg:
                if (mTeam.getStatus() == 1 && mLeader != null &&
                        mLeader.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                    pictureType = 2;
                    openPictures();
                }
                break;
            case R.id.tv_leave:
                // Leave goes straight to the confirmation dialog with type 1; no member id is
                // needed.
                initMessageDialog(1, "");
                break;
            case R.id.rl_setting:
                // Type 1 opens the team sheet, whose rows depend on whether the current user is
                // the leader.
                openBottomSheet(v, 1, "");
                break;
            case R.id.tv_content:
                if (mTeam.getStatus() == 1 && mLeader != null &&
                        mLeader.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                    // The contacts currently in the grid, including empty placeholders, are passed
                    // to the description editor as one JSON string.
                    String contactListStr = JSON.toJSONString((ArrayList) (teamInfoContactAdapter.getData()));
                    intent = new Intent(this, ChangeDescriptionActivityYGJ.class);
                    intent.putExtra("teamId", mTeam.getId());
                    intent.putExtra("oldDescription", mTeam.getDescription());
                    intent.putExtra("contactListStr", contactListStr);
                    startActivityForResult(intent, 6);
                }
                break;
        }
    }

    /**
     * requestEachCombined emits one Permission for all three together, so the gallery opens only
     * when every one is granted; otherwise the permission explanation is shown. The picker allows
     * one image with cropping, and its result comes back under code 10002.
     */
    private void openPictures() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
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

    /**
     * Type 1 is the team sheet opened from the settings row; any other type is the member sheet
     * opened from a row's edit icon with that member's uid. The same three rows mean different
     * actions by type: for the team sheet the leader gets change settings and disband, and others
     * get leave. For the member sheet the rows are set as leader (dialog 4), change title (request
     * 5) and remove member (dialog 3).
     */
    private void openBottomSheet(View view, int type, String memberId) {
        LinearLayout llay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.team_info_bottom_sheet_ygj, null);
        TextView title1 = llay.findViewById(R.id.title1);
        TextView title2 = llay.findViewById(R.id.title2);
        TextView title3 = llay.findViewById(R.id.title3);
        TextView cancel = llay.findViewById(R.id.cancel);
        if (type == 1) {
            if (mLeader != null && mLeader.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                title1.setVisibility(View.VISIBLE);
                title1.setText(getString(R.string.change_setting));
                title2.setVisibility(View.GONE);
                title3.setVisibility(View.VISIBLE);
                title3.setText(getString(R.string.String_Disband_Team));
            } else {
                title1.setVisibility(View.GONE);
                title2.setVisibility(View.VISIBLE);
                title2.setText(getString(R.string.String_Leave_Team));
                title3.setVisibility(View.GONE);
            }
        } else {
            // In the member sheet all three rows keep the visibility set in the layout; only their
            // texts change.
            title1.setText(getString(R.string.String_Set_As_Team_Leader));
            title2.setText(getString(R.string.change_title));
            title3.setText(getString(R.string.String_Remove_Member));
        }

        // The popup fills the width, sits at the bottom of the window and closes on an outside
        // touch.
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(llay);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_bg));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Each row starts its action and then dismisses the popup.
        title1.setOnClickListener(v -> {
            if (type == 1) {
                Intent intent = new Intent(this, ChangeSettingActivityYGJ.class);
                intent.putExtra("teamId", mTeam.getId());
                intent.putExtra("oldTeamName", mTeam.getName());
                startActivityForResult(intent, 4);
            } else {
                initMessageDialog(4, memberId);
            }
            popupWindow.dismiss();
        });
        title2.setOnClickListener(v -> {
            if (type == 1) {
                initMessageDialog(1, "");
            } else {
                Intent intent = new Intent(this, ChangeTitleActivityYGJ.class);
                intent.putExtra("teamId", mTeam.getId());
                intent.putExtra("memberId", memberId);
                intent.putExtra("oldTitle", oldTitle);
                startActivityForResult(intent, 5);
            }
            popupWindow.dismiss();
        });
        title3.setOnClickListener(v -> {
            if (type == 1) {
                initMessageDialog(2, "");
            } else {
                initMessageDialog(3, memberId);
            }
            popupWindow.dismiss();
        });
        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code and the inner checks on the request code, so a
        // refresh runs only when the child finishes with a result code equal to its request code.
        // For example, the invite screen started with 2 must return 2 for members to reload.
        // RESULT_OK is used only for the picker's 10002 request.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 10002) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Cropping is enabled and only one image can be picked, so the cropped path of
                    // the first item is the one uploaded.
                    String path = list.get(0).getCutPath();

                    // The loading indicator shown here is hidden by the upload finish or error
                    // callback.
                    showLoading();
                    mUpUtils.uploadFileByUrl(path);
                }
                break;
            case 1:
                if (requestCode == 1) {
                    mPresenter.getTeamInfo(mTeam.getId());
                }
                break;
            case 2:
                if (requestCode == 2) {
                    mPresenter.members(mTeam.getId());
                }
                break;
            case 3:
                if (requestCode == 3) {
                    mPresenter.getAchievements(mTeam.getId());
                }
                break;
            case 4:
                if (requestCode == 4) {
                    mPresenter.getTeamInfo(mTeam.getId());
                }
                break;
            case 5:
                if (requestCode == 5) {
                    mPresenter.members(mTeam.getId());
                }
                break;
            case 6:
                if (requestCode == 6) {
                    mPresenter.getTeamInfo(mTeam.getId());
                }
                break;

        }
    }

    /**
     * Called once from initView; the listener ignores progress and acts only when an upload
     * finishes or fails.
     */
    private void initUpLoadUtils() {
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onProgressListener(String key, long pro, long max) {
                }

                @Override
                public void onFinishListener(String url) {
                    // The uploaded URL goes through initUploadPic. The bean gets the team id and
                    // either logo or banner, depending on pictureType.
                    String path = ArmsUtils.initUploadPic(url);
                    hideLoading();
                    EditTeamBeanYGJ originBean = new EditTeamBeanYGJ();

                    originBean.setId(mTeam.getId());

                    if (pictureType == 1) {
                        originBean.setLogo(path);
                    } else {
                        originBean.setBanner(path);
                    }

                    mPresenter.editTeam(originBean);
                }

                @Override
                public void onErrorListener() {
                    hideLoading();
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                }
            });
        }
    }


    @Override
    public void editTeam(BaseResponse baseResponse) {
        // Status 0 means success: TeamBusYGJ is posted for EventBus subscribers, and team info is
        // reloaded, which redraws the page and requests members again.
        if (baseResponse.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            EventBus.getDefault().post(new TeamBusYGJ());
            mPresenter.getTeamInfo(mTeam.getId());
        } else {
            ArmsUtils.makeText(this, baseResponse.getMsg());
        }
    }

    @Override
    public void changeLeader(BaseResponse baseResponse) {
        // On success members are reloaded, which recomputes mLeader and the leader-only controls.
        if (baseResponse.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            mPresenter.members(mTeam.getId());
        } else {
            ArmsUtils.makeText(this, baseResponse.getMsg());
        }
    }

    /**
     * On confirm it shows loading and dispatches by type: 1 leave, 2 disband, 3 remove playerId, 4
     * make playerId leader. Types 1 and 2 are called with an empty playerId.
     */
    private void initMessageDialog(int type, String playerId) {
        MessageBlackDialog dialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Sure), 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                switch (type) {
                    case 1:
                        mPresenter.leaveTeam(mTeam.getId());
                        break;
                    case 2:
                        mPresenter.disbandTeam(mTeam.getId());
                        break;
                    case 3:
                        mPresenter.removeMember(mTeam.getId(), playerId);
                        break;
                    case 4:
                        mPresenter.changeLeader(mTeam.getId(), playerId);
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void removeMember(BaseResponse baseResponse) {
        // Success is shown without checking the response status, and members are reloaded to drop
        // the removed player.
        ArmsUtils.makeText(this, getString(R.string.String_Success));
        mPresenter.members(mTeam.getId());
    }

    @Override
    public void disbandTeam(BaseResponse baseResponse) {
        // Posts TeamBusYGJ and reloads team info, so initPage shows the disbanded badge once the
        // returned status is no longer 1.
        ArmsUtils.makeText(this, getString(R.string.String_Success));
        EventBus.getDefault().post(new TeamBusYGJ());
        mPresenter.getTeamInfo(mTeam.getId());
    }

    @Override
    public void leaveTeam(BaseResponse baseResponse) {
        // Posts TeamBus carrying the current team and closes the screen.
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        EventBus.getDefault().post(new TeamBus(mTeam));
        finish();
    }

    /**
     * Runs from initView, so all three adapters exist before any presenter callback tries to fill
     * them.
     */
    private void initList() {
        esportMemberInfoAdapter = new EsportMemberInfoAdapter(R.layout.esport_member_info_item);
        mList.setLayoutManager(LayoutUtils.getLin(context));
        mList.setAdapter(esportMemberInfoAdapter);
        esportMemberInfoAdapter.addChildClickViewIds(R.id.iv_edit);
        // Tapping a member row opens that user's center; the edit icon is handled separately as a
        // child click and opens the member sheet.
        esportMemberInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<EsportPlayer> temp = (ArrayList<EsportPlayer>) adapter.getData();
            ArmsUtils.goUserCenter(context, temp.get(position).getUid(),
                    temp.get(position).getUser().getNickName());
        });
        esportMemberInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArrayList<EsportPlayer> temp = (ArrayList<EsportPlayer>) adapter.getData();
            oldTitle = temp.get(position).getTitle();
            openBottomSheet(view, 2, temp.get(position).getUid());
        });

        esportAchievementsAdapter = new EsportAchievementsAdapter(R.layout.esport_achievements_item);
        mAchievementList.setLayoutManager(LayoutUtils.getLin(context));
        mAchievementList.setAdapter(esportAchievementsAdapter);
        // Status and edit are the clickable child views: status opens the privacy sheet, and edit
        // opens the achievement editor for that id under request 3.
        esportAchievementsAdapter.addChildClickViewIds(R.id.achievement_status, R.id.achievement_edit);
        esportAchievementsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArrayList<Achievement> temp = (ArrayList<Achievement>) adapter.getData();
            if (view.getId() == R.id.achievement_status) {
                openPrivacySheet(view, String.valueOf(temp.get(position).getId()), temp.get(position).getPrivacy());
            } else {
                Intent intent = new Intent(this, AddTeamAchievementActivityYGJ.class);
                intent.putExtra("achievementId", temp.get(position).getId());
                intent.putExtra("teamId", mTeam.getId());
                startActivityForResult(intent, 3);
            }
        });
        esportAchievementsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Achievement> temp = (ArrayList<Achievement>) adapter.getData();
            Intent intent = new Intent(this, AchievementDetailActivityYGJ.class);
            // The achievement is passed whole as a Serializable extra, along with type 1.
            intent.putExtra("achievement", (Serializable) temp.get(position));
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        teamInfoContactAdapter = new TeamInfoContactAdapterYGJ(new ArrayList<>());
        // Four columns match the four fixed contact entries built by initContact.
        mContactList.addItemDecoration(new SpacingItemDecoration(context, 0, 0, 0, 0));
        mContactList.setLayoutManager(new GridLayoutManager(this, 4));
        mContactList.setAdapter(teamInfoContactAdapter);
        teamInfoContactAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Contact> temp = (ArrayList<Contact>) adapter.getData();
            // An empty account (a placeholder from initContact) shows a toast instead of opening a
            // page. Contact type 1 to 4 picks the label passed to goWeb, and any other type leaves
            // the label empty.
            if (temp.get(position).getAccount().equals("")) {
                ArmsUtils.makeText(this, getString(R.string.empty_link));
            } else {
                String tag = "";
                switch (temp.get(position).getType()) {
                    case 1:
                        tag = getString(R.string.facebook);
                        break;
                    case 2:
                        tag = getString(R.string.twitter);
                        break;
                    case 3:
                        tag = getString(R.string.ins);
                        break;
                    case 4:
                        tag = getString(R.string.link);
                        break;
                }
                ArmsUtils.goWeb(this, temp.get(position).getAccount(), tag);
            }
        });
    }

    /**
     * The single row shows the current privacy (0 shows the only-me label, anything else the
     * public label). Tapping it requests the other value: 0 sends 1, and any other value sends 0.
     */
    private void openPrivacySheet(View view, String achievementId, int privacy) {
        LinearLayout llay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.team_achievement_bottom_sheet_ygj, null);
        TextView title = llay.findViewById(R.id.title);
        TextView cancel = llay.findViewById(R.id.cancel);

        if (privacy == 0) {
            title.setText(ArmsUtils.getString(context, R.string.string_only_me));
        } else {
            title.setText(ArmsUtils.getString(context, R.string.String_Public));
        }


        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(llay);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_bg));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        title.setOnClickListener(v -> {
            if (privacy == 0) {
                mPresenter.setTeamAchievementPrivacy(achievementId, 1);
            } else {
                mPresenter.setTeamAchievementPrivacy(achievementId, 0);
            }
            popupWindow.dismiss();
        });
        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    public void setTeamAchievementPrivacy(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            // A successful privacy change reloads achievements so the row shows its new label.
            mPresenter.getAchievements(mTeam.getId());
        } else {
            ArmsUtils.makeText(this, baseResponse.getMsg());
        }
    }

    /**
     * The offscreen limit equals the fragment count, so every score page stays alive. The
     * indicator is built after the adapter because it sizes itself from mTeamScores.
     */
    private void initTeamScoreList(ArrayList<TeamScore> list) {
        mTeamScores = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mTeamScores.add(new EsportTeamScoreFragment(list.get(i)));
        }
        mScoreListViewpager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mTeamScores));
        mScoreListViewpager.setOffscreenPageLimit(mTeamScores.size());
        initMagicIndicator();
    }

    /**
     * Draws one circle per score page, and tapping a circle jumps the pager. ViewPagerHelper.bind
     * keeps the indicator in step with swipes.
     */
    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(mTeamScores.size());
        circleNavigator.setCircleColor(Color.WHITE);
        circleNavigator.setCircleClickListener(index -> mScoreListViewpager.setCurrentItem(index));
        mMicScore.setNavigator(circleNavigator);

        ViewPagerHelper.bind(mMicScore, mScoreListViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_team_info_activity;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, so initView must run before initData, which
        // calls it right away.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        initUpLoadUtils();
        setTitle(ArmsUtils.getString(context, R.string.String_Team));
        setActionBarTextColor2(false);
        initList();
    }

    @Override
    public void getTeamInfo(Team team) {
        // An empty response is ignored and the previous team stays. mTeam is assigned before
        // members are requested because members() reads its status.
        if (!ArmsUtils.isEmpty(team)) {
            mTeam = team;
            mPresenter.members(teamId);
            initPage(team);
            initContact();
        }
    }

    private void initPage(Team team) {
        // Both images fall back to bundled drawables when the team has no banner or logo.
        GlideUtils.setImage(context, team.getBanner(), R.mipmap.team_bg_img, ivTeamBg);
        GlideUtils.setImage(context, team.getLogo(), R.mipmap.ic_default_avatar, mTeamAvatar);
        if (team.getDescription() == null || team.getDescription().equals("")) {
            mContent.setText(ArmsUtils.getString(context, R.string.String_No_description));
        } else {
            mContent.setText(team.getDescription());
        }
        // The flag is set only when both the nation and its flag are present; otherwise the image
        // view is left as it was.
        if (team.getNation() != null && team.getNation().getFlag() != null) {
            GlideUtils.setImage(context, team.getNation().getFlag(), mFlag);
        }
        // Status 1 is treated as active: the settings row shows and the disbanded badge hides.
        // members() later hides the settings row again for non-leaders.
        if (team.getStatus() == 1) {
            teamSetting.setVisibility(View.VISIBLE);
            teamDisbanded.setVisibility(View.GONE);
        } else {
            teamSetting.setVisibility(View.GONE);
            teamDisbanded.setVisibility(View.VISIBLE);
        }
        mTeamName.setText(team.getName());
        mTeamTime.setText(ArmsUtils.formatTime3(team.getCreateTime()));
    }

    private void initContact() {
        // Builds four entries in fixed order: facebook 1, twitter 2, ins 3, website 4. A null or
        // empty account becomes "" so the grid keeps four cells and the click handler can show its
        // empty-link toast.
        ArrayList<Contact> contacts = new ArrayList<>();
        if (mTeam.getFacebookAccount() != null && !mTeam.getFacebookAccount().equals("")) {
            contacts.add(new Contact(mTeam.getFacebookAccount(), 1));
        } else {
            contacts.add(new Contact("", 1));
        }
        if (mTeam.getTwitterAccount() != null && !mTeam.getTwitterAccount().equals("")) {
            contacts.add(new Contact(mTeam.getTwitterAccount(), 2));
        } else {
            contacts.add(new Contact("", 2));
        }
        if (mTeam.getInsAccount() != null && !mTeam.getInsAccount().equals("")) {
            contacts.add(new Contact(mTeam.getInsAccount(), 3));
        } else {
            contacts.add(new Contact("", 3));
        }
        if (mTeam.getWebsite() != null && !mTeam.getWebsite().equals("")) {
            contacts.add(new Contact(mTeam.getWebsite(), 4));
        } else {
            contacts.add(new Contact("", 4));
        }
        if (contacts.isEmpty()) {
            teamInfoContactAdapter.setEmptyView(R.layout.view_nothing_layout);
        } else {
            teamInfoContactAdapter.setList(contacts);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the upload helper before the activity is torn down.
        if (mUpUtils != null) mUpUtils.clean();
        super.onDestroy();
    }
}
