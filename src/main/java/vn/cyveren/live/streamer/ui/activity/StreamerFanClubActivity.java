/*
 * Runs a streamer's fan club management screen, with a frame above that shows one panel at a time
 * and a list below of the fan clubs the user has joined. On setup the presenter is created and
 * attached, the list and a create-club panel are built, and then initPage either swaps in a level
 * notice or asks the presenter for the user's own club. The presenter answers through
 * getFanClubInfo, which picks the create panel or the club info panel, and through
 * getJoinedFanClubs, which fills the list. Any MessageBus event re-runs initPage on the main
 * thread.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.FanClubJoinListAdapter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerFanClubActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.fl_include)
    FrameLayout flInclude;
    @BindView(R.id.rv_joins)
    RecyclerView rvJoins;
    @BindView(R.id.tv_join)
    TextView tvJoins;

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_fanclub_activity;
    }

    @Override
    protected void initData() {
        mPresenter.getJoinedFanClubs();
    }

    /**
     * Built once in initList over mDataList, so later refreshes change that list in place and
     * notify this adapter.
     */
    FanClubJoinListAdapter fanClubJoinListAdapter;

    /**
     * Shared with the adapter, so replacing this reference instead of clearing and refilling it
     * would leave the adapter showing the old list.
     */
    ArrayList<JoinFanClubInfo> mDataList;

    @Override
    protected void initView() {
        // Created and attached here because initPage, called a few lines below, already makes
        // presenter calls.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Fan_club_management));
        initList();
        // Shows the create panel first; initPage then replaces it unless the level check fails.
        initCreatViews();
        initPage();
        // Paired with the unregister in onDestroy, so events are not delivered to a destroyed
        // screen.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus msg) {
        // Any MessageBus message rebuilds the frame, whatever it carries.
        initPage();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initList() {
        mDataList = new ArrayList<>();
        fanClubJoinListAdapter = new FanClubJoinListAdapter(mDataList);

        fanClubJoinListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clubs with status 0 do not open on tap, the same rule the user's own club panel
                // follows.
                if (mDataList.get(position).getFanclub().getStatus() == 0) {
                    return;
                }
                ArmsUtils.goFanClub(context, mDataList.get(position).getAnchorid());
            }
        });

        rvJoins.setLayoutManager(LayoutUtils.getLin(context));
        rvJoins.setAdapter(fanClubJoinListAdapter);
    }

    @Override
    public void onError(Throwable throwable, Object tag) {

    }

    private void initCreatViews() {
        View addView = View.inflate(this, R.layout.view_creat_fanclub, null);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().startActivity(StreamerCreateFanClubActivity.class);
            }
        });
        // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the panel fills the
        // frame's height.
        addView(addView, -1);
    }

    private void initPage() {
        // Below level 16, as derived from the anchor point, the notice replaces the frame's
        // content and no club info request is sent.
        if (ArmsUtils.getAnchorLevelNumByPoint(UserInfoUtils.getInstance().getAnchorPoint()) < 16) {
            View addView = View.inflate(this, R.layout.view_not_level_layout, null);
            TextView tvTips = (TextView) addView.findViewById(R.id.tv_tips);
            tvTips.setText(ArmsUtils.getString(context, R.string.String_must_16));
            tvTips.setTextSize(12);
            addView(addView, -1);
            return;
        }
        mPresenter.getFanClubInfo(UserInfoUtils.getInstance().getUid());
    }

    @Override
    public void getFanClubInfo(FanClubInfo bean) {
        // A response with no fanclub means the user has no club yet, so the create panel is shown
        // again.
        if (bean.getFanclub() == null) {
            initCreatViews();
        } else {
            initClubInfoViews(bean);
        }
    }

    private void initClubInfoViews(FanClubInfo bean) {
        View clubInfoView = View.inflate(this, R.layout.view_my_clubbing_info_management, null);
        TextView tvFanName = (TextView) clubInfoView.findViewById(R.id.tv_fan_name);
        TextView tvFanclubStatus = (TextView) clubInfoView.findViewById(R.id.tv_fanclub_status);
        TextView tvMember = (TextView) clubInfoView.findViewById(R.id.tv_member);
        tvFanName.setText(bean.getFanclub().getTitle());
        tvMember.setText(ArmsUtils.getString(context, R.string.String_Member) + "   " + String.valueOf(bean.getFanclub().getMemberCount()));
        addView(clubInfoView, -1);

        // Status 0 reveals the status label and also disables the tap below.
        if (bean.getFanclub().getStatus() == 0) {
            tvFanclubStatus.setVisibility(View.VISIBLE);
        } else {
            tvFanclubStatus.setVisibility(View.GONE);
        }

        clubInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the bean captured when the panel was built, so a status change shows only
                // after the panel is rebuilt.
                if (bean.getFanclub().getStatus() == 0) {
                    return;
                }
                ArmsUtils.goFanClub(context, UserInfoUtils.getInstance().getUid());
            }
        });
    }

    private void addView(View view, int height) {
        flInclude.clearAnimation();
        // Removing every child first keeps only the newest panel in the frame, so later calls
        // replace earlier ones.
        flInclude.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        flInclude.addView(view, params);
    }

    @Override
    public void getJoinedFanClubs(ArrayList<JoinFanClubInfo> data) {
        // The placeholder is set on the first response only, so before any result arrives an empty
        // list shows nothing.
        if (!fanClubJoinListAdapter.hasEmptyView()) {
            fanClubJoinListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null result leaves the current list and count untouched.
        if (data == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(data);
        fanClubJoinListAdapter.notifyDataSetChanged();
        // The heading count comes from the response size, so three joined clubs show the
        // joined-clubs label followed by "(3)".
        StringBuilder info = new StringBuilder().append(ArmsUtils.getString(context, R.string.String_The_fanclub_you_joined)).append("(").append(data.size()).append(")");
        tvJoins.setText(info);
    }
}
