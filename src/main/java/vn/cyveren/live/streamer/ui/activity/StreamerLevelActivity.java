/*
 * Shows the signed-in streamer's avatar, VIP frame, name, level badge and progress toward the next
 * level, along with a fixed grid of feature items and a list of tasks with their points. initView
 * fills the profile header from UserInfoUtils. initData then fetches the common config, and only
 * the getCommonConfig callback runs initPage and asks the presenter for task statuses. Those
 * statuses arrive in AnchorTaskStatus, which copies their points into the list built by
 * initQuestionList, so initPage must run first or streamerQuestionListAdapter is still null.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.StreamerQuestionDialog;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.StreamerFeaturesListAdapter;
import vn.cyveren.live.streamer.ui.adapter.StreamerQuestionListAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerLevelActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.iv_level)
    ImageView mLevel;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.progressbar)
    ProgressBar mPb;
    @BindView(R.id.tv_level_point)
    TextView tvLevelPoint;
    @BindView(R.id.rv_features)
    RecyclerView rvFeatures;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;

    /**
     * Task rows shown by streamerQuestionListAdapter. AnchorTaskStatus updates these same objects
     * in place, so the adapter sees the new points after notifyDataSetChanged.
     */
    ArrayList<AnchorTaskStatus> mAnchorTaskStatuses;
    StreamerQuestionListAdapter streamerQuestionListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_anchor_level_activity;
    }

    @Override
    protected void initView() {
        hideTitle(true);
        setActionBarTextColor(false);
        // The presenter is created and attached here, before initData calls getCommonConfig on it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        GlideUtils.setImage(context, UserInfoUtils.getInstance().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        // The avatar frame is chosen from the user's VIP level and VIP date.
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        mName.setText(UserInfoUtils.getInstance().getNickName());
    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getCommonConfig();
    }

    private void initPage() {
        int point = UserInfoUtils.getInstance().getAnchorPoint();
        int level = ArmsUtils.getAnchorLevelNumByPoint(point);
        int levelPointMax = ArmsUtils.getAnchorLevelNextNumByLevel(level);
        int levelPoint = ArmsUtils.getAnchorLevelPointByPoint(point);
        // There are three progress cases. At or above the top level, the bar is full and the text
        // repeats the top threshold on both sides of the slash. Below the level-2 threshold, the
        // raw point total is shown against levelPointMax. Otherwise progress counts only the
        // points earned since the current level began.
        if (level >= ArmsUtils.getMaxAnchorLevel()) {
            mPb.setMax(1);
            mPb.setProgress(1);
            tvLevelPoint.setText(ArmsUtils.getAnchorLevelNextNumByLevel(ArmsUtils.getMaxAnchorLevel()) + "/" + ArmsUtils.getAnchorLevelNextNumByLevel(ArmsUtils.getMaxAnchorLevel()));
        } else if (point < ArmsUtils.getAnchorLevelPointByLevel(2)) {
            mPb.setMax(levelPointMax);
            mPb.setProgress(point);
            tvLevelPoint.setText(point + "/" + levelPointMax);
        } else {
            // When the total lands exactly on the next threshold, the bar is shown empty with a
            // fixed max of 100, and the text shows 0 over the span levelPointMax - levelPoint.
            if (point == levelPointMax) {
                mPb.setMax(100);
                mPb.setProgress(0);
                tvLevelPoint.setText(0 + "/" + (levelPointMax - levelPoint));
            } else {
                // Example: if point is 150, levelPoint is 100 and levelPointMax is 200, the bar
                // gets max 100 and progress 50, and the text reads 50/100.
                mPb.setMax(levelPointMax - levelPoint);
                mPb.setProgress(point - levelPoint);
                tvLevelPoint.setText((point - levelPoint) + "/" + (levelPointMax - levelPoint));
            }
        }
        mLevel.setImageDrawable(ArmsUtils.getAnchorLevelByPoint(point));

        mAnchorTaskStatuses = new ArrayList<>();
        initFeaturesList();
        initQuestionList();
    }

    private void initQuestionList() {
        // The null check keeps the adapter and the merge loop in AnchorTaskStatus working on a
        // real, possibly empty, list.
        mAnchorTaskStatuses = ArmsUtils.initAnchorTask();
        if (mAnchorTaskStatuses == null) {
            mAnchorTaskStatuses = new ArrayList<>();
        }
        streamerQuestionListAdapter = new StreamerQuestionListAdapter(mAnchorTaskStatuses);
        rvQuestion.setLayoutManager(LayoutUtils.getLin(context));
        rvQuestion.setAdapter(streamerQuestionListAdapter);
    }

    private void initFeaturesList() {
        ArrayList<String> list = new ArrayList<>();
        // Builds eleven items, the strings 0 through 11 with 1 left out.
        for (int i = 0; i < 12; i++) {
            if (i != 1) {
                list.add(String.valueOf(i));
            }
        }

        StreamerFeaturesListAdapter streamerFeaturesListAdapter = new StreamerFeaturesListAdapter(list);
        rvFeatures.setLayoutManager(LayoutUtils.getGrid(context, 3, 1));
        rvFeatures.setAdapter(streamerFeaturesListAdapter);
    }

    @OnClick({R.id.iv_close, R.id.tv_see_detail})
    public void onClick(View view) {
        // When ArmsUtils.canClick returns false, the tap is dropped for both buttons.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_see_detail:
                new StreamerQuestionDialog().show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Only shows the error text. initPage is not called on this path, so after a failed config
        // request only the header filled in initView is on screen.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    public void getCommonConfig(BaseResponse<CommonConfig> response) {
        // A null response still leads to initPage, which then works from whatever config
        // UserInfoUtils already holds.
        if (response != null) {
            UserInfoUtils.getInstance().setCommonConfig(response.getData());
        }
        initPage();
        // Requested only after initPage has built the local task list that the reply is merged
        // into.
        mPresenter.AnchorTaskStatus();
    }

    @Override
    public void AnchorTaskStatus(ArrayList<AnchorTaskStatus> anchorTaskStatuses) {
        //按类型把服务端返回的积分合并到本地任务列表
        for (int i = 0; i < this.mAnchorTaskStatuses.size(); i++) {
            // For each local task, the inner loop stops at the first server entry of the same type
            // and copies its point. Local tasks with no match keep their point, and server entries
            // whose type matches no local task are ignored.
            for (int j = 0; j < anchorTaskStatuses.size(); j++) {
                if (anchorTaskStatuses.get(j).getType() == this.mAnchorTaskStatuses.get(i).getType()) {
                    this.mAnchorTaskStatuses.get(i).setPoint(anchorTaskStatuses.get(j).getPoint());
                } else {
                    continue;
                }
                break;
            }
        }
        streamerQuestionListAdapter.notifyDataSetChanged();
    }
}
