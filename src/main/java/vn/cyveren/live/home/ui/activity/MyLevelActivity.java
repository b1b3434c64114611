/*
 * Shows the user's level page: the profile header, a progress bar across levels, labels for the
 * level thresholds, gifts grouped by required level, and a task list. initView fills the header
 * from the stored user. initData requests the common config. Its callback stores the config, then
 * initPage derives the level values and builds the lists. Only after that does the callback ask
 * the presenter for the gifts and the task status. The gift and task callbacks update lists that
 * initPage created, so they rely on this order.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.home.ui.adapter.UserLevelGiftAdapter;
import vn.cyveren.live.home.ui.adapter.UserQuestionListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.LevelRule;
import vn.cyveren.live.model.entity.UserLevelGift;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ComputerUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * 用户等级页面
 */
public class MyLevelActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_lv1)
    TextView tvLv1;
    @BindView(R.id.tv_lv2)
    TextView tvLv2;
    @BindView(R.id.tv_lv3)
    TextView tvLv3;
    @BindView(R.id.tv_lv4)
    TextView tvLv4;
    @BindView(R.id.tv_lv5)
    TextView tvLv5;
    @BindView(R.id.tv_lv6)
    TextView tvLv6;
    @BindView(R.id.tv_lv7)
    TextView tvLv7;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.rv_user_gift)
    RecyclerView rvUserGift;
    @BindView(R.id.rv_user_question)
    RecyclerView rvUserQuestion;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.pb_bsb)
    BubbleSeekBar pbBsb;

    UserLevelGiftAdapter userLevelGiftAdapter;
    UserQuestionListAdapter userQuestionListAdapter;
    /**
     * Values set in initPage: current points, the level those points fall into, and the point
     * thresholds of the next level and the current level.
     */
    int mUserPoint = 0;
    int mUserNextPoint = 0;
    int mUserNowLevelPoint = 0;
    int mUserLevel = 0;
    ArrayList<UserLevelGift> mUserLevelGifts;
    ArrayList<UserTaskStatus> mUserTaskStatuses;

    @Override
    public void onError(Throwable e, Object id) {

    }

    @Override
    protected void initData() {

        showLoading();

        mPresenter.getCommonConfig();

    }

    @Override
    public void getCommonConfig(BaseResponse<CommonConfig> response) {
        // A null response keeps whatever config was stored before; initPage still reads the stored
        // config for the level labels.
        if (response != null) {
            UserInfoUtils.getInstance().setCommonConfig(response.getData());
        }
        initPage();

        // Requested only after initPage has built the adapters that these results update.
        mPresenter.getGiftList();
        mPresenter.taskStatus();

    }

    @Override
    public void taskStatus(ArrayList<UserTaskStatus> data) {

        // An empty result leaves the default task list as it is.
        if (data.size() == 0)
            return;

        // Each default task takes the point value of the first result with the same type; tasks
        // with no match keep their default.
        for (UserTaskStatus taskStatus1 : mUserTaskStatuses) {

            for (UserTaskStatus taskStatus2 : data) {
                if (taskStatus2.getType() == taskStatus1.getType()) {
                    taskStatus1.setPoint(taskStatus2.getPoint());
                    break;
                }
            }

        }

        userQuestionListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.home_user_level_activity;
    }

    @Override
    protected void initView() {

        hideTitle(true);
        setActionBarTextColor(false);

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);


        GlideUtils.setImage(context, UserInfoUtils.getInstance().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);

        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        if (UserInfoUtils.getInstance().getUserInfoModel().getAuthentic() == 1)
            ivAuthentic.setVisibility(View.VISIBLE);
        else
            ivAuthentic.setVisibility(View.GONE);

        mName.setText(UserInfoUtils.getInstance().getNickName());
    }

    private void initPage() {
        mUserPoint = UserInfoUtils.getInstance().getUserPoint();
        mUserLevel = ArmsUtils.getUserLevelNumByPoint(mUserPoint);
        mUserNextPoint = ArmsUtils.getUserLevelNextNumByLevel(mUserLevel);
        mUserNowLevelPoint = ArmsUtils.getUserLevelNowNumByLevel(mUserLevel);

        initList();
        initLevelText();
        initUserLevelPb();
        initQuestionList();
    }

    private void initUserLevelPb() {


        // At the top level the bar is set to a fixed value rather than computed from thresholds.
        if (mUserLevel == ArmsUtils.getMaxUserLevel()) {

            pbBsb.setProgress(600.0f);
        } else {
            // Each level spans 100 units on the bar: the divideProgress result for the points
            // gained within the level, over the level's span, is added to (level - 1) * 100. Level
            // 1 uses that result alone.
            if (mUserLevel == 1) {
                String progress = ComputerUtils.divideProgress(mUserPoint - mUserNowLevelPoint, mUserNextPoint - mUserNowLevelPoint, 2);
                //设置进度
                Double newProgress = new Double(progress);

                // intValue drops the fraction, so a result of 25.75 sets 25.
                pbBsb.setProgress(newProgress.intValue());
            } else {
                String progress = ComputerUtils.divideProgress(mUserPoint - mUserNowLevelPoint, mUserNextPoint - mUserNowLevelPoint, 2);
                //设置进度
                Double newProgress = new Double(progress);

                // E.g. level 3 with a divideProgress result of 25 sets the bar to 2 * 100 + 25 =
                // 225.
                pbBsb.setProgress((mUserLevel - 1) * 100 + newProgress.intValue());
            }
        }

    }

    private void initQuestionList() {
        mUserTaskStatuses = ArmsUtils.initUserTask();
        // A null default list becomes an empty one, so the adapter and taskStatus can iterate it.
        if (mUserTaskStatuses == null)
            mUserTaskStatuses = new ArrayList<>();

        userQuestionListAdapter = new UserQuestionListAdapter(mUserTaskStatuses);
        rvUserQuestion.setLayoutManager(LayoutUtils.getLin(context));
        rvUserQuestion.setAdapter(userQuestionListAdapter);

    }

    private void initLevelText() {

        ArrayList<LevelRule> levelRules = UserInfoUtils.getInstance().getCommonConfig().getUser_level_rule();

        // Sorted by level so that rule i fills the i-th label.
        ArmsUtils.sortListByLevel(levelRules);

        ArrayList<TextView> textViews = new ArrayList<>();

        textViews.add(tvLv1);
        textViews.add(tvLv2);
        textViews.add(tvLv3);
        textViews.add(tvLv4);
        textViews.add(tvLv5);
        textViews.add(tvLv6);
        textViews.add(tvLv7);

        for (int i = 0; i < levelRules.size(); i++) {

            StringBuilder textLevel = new StringBuilder();

            // Each label shows the rule's point threshold above its level number, e.g. "500\nLevel
            // 3".
            textLevel.append(levelRules.get(i).getPoint()).append("\n").append("Level ").append(levelRules.get(i).getLevel());
            textViews.get(i).setText(textLevel);
        }

    }

    private void initList() {
        mUserLevelGifts = new ArrayList<>();
        userLevelGiftAdapter = new UserLevelGiftAdapter(mUserLevelGifts);
        rvUserGift.setLayoutManager(LayoutUtils.getLin(context));
        rvUserGift.setAdapter(userLevelGiftAdapter);
    }

    private void initGiftList(ArrayList<ChatReceiveGiftBean> giftList) {
        // Emptied first, so a repeated call rebuilds the groups instead of adding to them.
        if (mUserLevelGifts != null) {
            mUserLevelGifts.clear();
        }


        UserLevelGift userLevelGift;
        // First pass makes one group per nonzero user level; gifts at level 0 get no group, and
        // whether duplicate levels are caught depends on UserLevelGift's equality.
        for (ChatReceiveGiftBean chatReceiveGiftBean : giftList) {

            if (!mUserLevelGifts.contains(chatReceiveGiftBean.getUserLevel())) {
                userLevelGift = new UserLevelGift();
                if (chatReceiveGiftBean.getUserLevel() != 0) {

                    userLevelGift.setLevel(chatReceiveGiftBean.getUserLevel());
                    if (!mUserLevelGifts.contains(userLevelGift))
                        mUserLevelGifts.add(userLevelGift);
                }
            }
        }

        //遍历等级添加数据

        for (UserLevelGift userLevelGift1 : mUserLevelGifts) {
            // Second pass collects, for each group, every gift with exactly that level; a group
            // that collects nothing keeps its list unset.
            ArrayList<ChatReceiveGiftBean> chatReceiveGiftBeans = new ArrayList<>();

            for (ChatReceiveGiftBean chatReceiveGiftBean : giftList) {

                if (userLevelGift1.getLevel() == 0) {

                } else {
                    if (userLevelGift1.getLevel() == chatReceiveGiftBean.getUserLevel()) {

                        chatReceiveGiftBeans.add(chatReceiveGiftBean);
                    }
                }
            }

            if (chatReceiveGiftBeans.size() != 0)
                userLevelGift1.setLst(chatReceiveGiftBeans);
        }


        //按从小到大排序
        Collections.sort(mUserLevelGifts, (t0, t1) -> {
            // Orders the groups by ascending level before the adapter is notified.
            if (t0.getLevel() > t1.getLevel()) {
                return 1;
            } else {
                return -1;
            }
        });

        userLevelGiftAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGiftList(ArrayList<ChatReceiveGiftBean> data) {
        // An empty result leaves the gift groups as they were.
        if (ArmsUtils.isArrNotEmpty(data)) {

            initGiftList(data);
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                // The close icon only finishes the activity.
                finish();
                break;
        }
    }
}
