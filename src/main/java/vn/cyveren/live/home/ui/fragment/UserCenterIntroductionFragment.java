/*
 * Shows a user's profile introduction: a description, a contact grid, up to three teams, up to
 * three achievements and a fan club card. lazyLoad reads the user from the arguments, rebuilds the
 * three lists and asks HomePresenter for teams, achievements and fan club info. The presenter
 * answers through the HomeContract.View callbacks, and each of those callbacks ends the
 * pull-to-refresh. Pulling to refresh runs lazyLoad again, and a TeamBus event received over
 * EventBus removes a team locally. mUserTeamList holds every team, while mUserTeamTop3List, which
 * backs the adapter, holds its first three, so the two lists are always rebuilt together.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.esport.ui.activity.AchievementDetailActivityYGJ;
import vn.cyveren.live.esport.ui.activity.AddUserAchievementActivityYGJ;
import vn.cyveren.live.esport.ui.activity.EsportAchievementsListActivity;
import vn.cyveren.live.esport.ui.activity.MyTeamActivityYgj;
import vn.cyveren.live.esport.ui.adapter.EsportAchievementsAdapter;
import vn.cyveren.live.esport.ui.adapter.EsportTeamAdapter;
import vn.cyveren.live.eventbus.TeamBus;
import vn.cyveren.live.home.ui.adapter.ItemContactAdapter;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class UserCenterIntroductionFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.rv_contact)
    RecyclerView mContactList;
    @BindView(R.id.rv_team)
    RecyclerView mTeamList;
    @BindView(R.id.rv_achievement)
    RecyclerView mAchievementList;
    @BindView(R.id.ll_no_achievement)
    LinearLayout llNoAchievement;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.rl_team)
    RelativeLayout mRlTeam;
    @BindView(R.id.rl_achievement)
    RelativeLayout mRlAchievement;
    @BindView(R.id.tv_team_more)
    TextView mTeamMore;
    @BindView(R.id.tv_achievement_more)
    TextView mAchievementMore;
    @BindView(R.id.tv_fan_name)
    TextView tvFanName;
    @BindView(R.id.tv_club_member)
    TextView tvClubMember;
    @BindView(R.id.rl_fanclub)
    RelativeLayout rlFanclub;
    @BindView(R.id.v_contact)
    View vContact;
    @BindView(R.id.tv_fanclub_status)
    TextView tvFanclubStatus;
    private ItemContactAdapter itemContactAdapter;

    EsportTeamAdapter esportTeamAdapter;
    /**
     * Backing list of esportTeamAdapter, kept as the first three entries of mUserTeamList in the
     * same order, so one adapter position indexes both lists.
     */
    ArrayList<Team> mUserTeamTop3List;
    ArrayList<Team> mUserTeamList;
    EsportAchievementsAdapter esportAchievementsAdapter;
    ArrayList<Achievement> mUserAchievementsList;
    UserInfoModel mUserInfo;
    /**
     * Set only when a response carries a non-null fan club, and read by the fan club click in
     * onClick.
     */
    FanClubInfo mFanClubInfo;


    public UserCenterIntroductionFragment() {
    }

    /**
     * The user is fixed at construction and kept in the arguments. Every request and every extra
     * passed to other screens uses mUserInfo.getId().
     */
    public UserCenterIntroductionFragment(UserInfoModel userInfo) {
        mUserInfo = userInfo;
        Bundle args = new Bundle();
        args.putSerializable("userInfo", userInfo);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
        // Restores the user when the fragment was built with the no-argument constructor, as
        // happens when the system recreates it; the requests below need mUserInfo to be non-null.
        if (getArguments() != null) {
            mUserInfo = (UserInfoModel) getArguments().getSerializable("userInfo");
        }
        // Runs on the first load and again on every pull-to-refresh, so each init method replaces
        // its adapter and list and guards its item decoration.
        initContact();
        initTeamList();
        initAchievementList();
        if (mUserInfo.getDescp() == null)
            mContent.setText(ArmsUtils.getString(getContext(), R.string.String_No_description));
        else
            mContent.setText(String.valueOf(mUserInfo.getDescp()));
        // The three requests are independent, and each response arrives through its own callback
        // below; achievements are requested for page 1.
        mPresenter.getUserTeamList(mUserInfo.getId());
        mPresenter.getUserAchievements(1, mUserInfo.getId());
        mPresenter.getFanClubInfo(mUserInfo.getId());
    }

    private void initContact() {
        itemContactAdapter = new ItemContactAdapter(R.layout.item_contact);
        // Adds the spacing decoration only once, because this method reruns on each refresh and
        // decorations would otherwise stack.
        if (mContactList.getItemDecorationCount() == 0) {
            mContactList.addItemDecoration(new SpacingItemDecoration(getActivity(), 0, 10, 0, 0));
        }
        // Lays out four contacts per row.
        mContactList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mContactList.setAdapter(itemContactAdapter);
        // With no contacts, the shared empty layout is shown instead of an empty grid.
        if (ArmsUtils.getContactList(mUserInfo).size() == 0)
            itemContactAdapter.setEmptyView(R.layout.view_nothing_layout);
        else
            itemContactAdapter.setList(ArmsUtils.getContactList(mUserInfo));
    }

    private void initAchievementList() {
        mUserAchievementsList = new ArrayList<>();
        esportAchievementsAdapter = new EsportAchievementsAdapter(mUserAchievementsList);
        if (mAchievementList.getItemDecorationCount() == 0) {
            mAchievementList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 0, 0));
        }
        mAchievementList.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mAchievementList.setAdapter(esportAchievementsAdapter);
        // Opens the detail screen with type 2 and the tapped achievement, taken from the adapter's
        // own data.
        esportAchievementsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList arrayList = (ArrayList) adapter.getData();
            Intent intent = new Intent(getContext(), AchievementDetailActivityYGJ.class);
            intent.putExtra("achievement", (Serializable) arrayList.get(position));
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    private void initTeamList() {
        mUserTeamTop3List = new ArrayList<>();
        mUserTeamList = new ArrayList<>();
        esportTeamAdapter = new EsportTeamAdapter(mUserTeamTop3List);
        if (mTeamList.getItemDecorationCount() == 0) {
            mTeamList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 0, 0));
        }
        mTeamList.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mTeamList.setAdapter(esportTeamAdapter);
        // The position is looked up in mUserTeamList, which works because the adapter shows that
        // list's first three items in the same order.
        esportTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ArmsUtils.canClick())
                return;
            ArmsUtils.goTeam(getContext(), mUserTeamList.get(position).getId());
        });
    }

    @Override
    public void getUserTeamList(ArrayList<Team> data) {
        srfList.finishRefresh();
        // The team list is filled only when ArmsUtils.isArrNotEmpty(data) returns true. Otherwise the
        // adapter shows its empty view and the lists keep their previous contents.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            esportTeamAdapter.setEmptyView(R.layout.view_nothing_layout);
        } else {
            // The more link appears only for three or more teams: 5 teams show 3 rows plus the
            // link, while 2 teams show 2 rows and no link.
            if (data.size() < 3) mTeamMore.setVisibility(View.GONE);
            else mTeamMore.setVisibility(View.VISIBLE);
            if (mUserTeamList != null) {
                mUserTeamList.clear();
                mUserTeamList.addAll(data);
                mUserTeamTop3List.clear();
                // Copies items until three are held, so the top list stays a prefix of the full
                // list.
                for (int i = 0; i < mUserTeamList.size(); i++) {
                    if (mUserTeamTop3List.size() < 3)
                        mUserTeamTop3List.add(mUserTeamList.get(i));
                }
                esportTeamAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the create-achievement screen, and result code 1 reloads the
        // first achievement page.
        if (resultCode == 1 && requestCode == 1) {
            mPresenter.getUserAchievements(1, mUserInfo.getId());
        }
    }

    @Override
    public void getUserAchievements(ArrayList<Achievement> data) {
        srfList.finishRefresh();
        // An empty result swaps the list for the no-achievement view.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            llNoAchievement.setVisibility(View.VISIBLE);
            mAchievementList.setVisibility(View.GONE);
        } else {
            llNoAchievement.setVisibility(View.GONE);
            mAchievementList.setVisibility(View.VISIBLE);
            mUserAchievementsList.clear();
            // Keeps at most the first three items: 2 results show both, and 7 results show indices
            // 0 to 2.
            if (data.size() < 3) {
                mUserAchievementsList.addAll(data);
            } else {
                mUserAchievementsList.add(data.get(0));
                mUserAchievementsList.add(data.get(1));
                mUserAchievementsList.add(data.get(2));

            }
            esportAchievementsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFanClubInfo(FanClubInfo data) {
        srfList.finishRefresh();
        // Without a fan club, the card is left as it is and mFanClubInfo keeps its previous value.
        if (data.getFanclub() == null)
            return;
        mFanClubInfo = data;
        rlFanclub.setVisibility(View.VISIBLE);
        tvFanName.setText(data.getFanclub().getTitle());
        tvClubMember.setText(String.valueOf(data.getFanclub().getMemberCount()));
        // Status 0 shows the status label, and the same status makes a tap on the card do nothing
        // in onClick.
        if (data.getFanclub().getStatus() == 0)
            tvFanclubStatus.setVisibility(View.VISIBLE);
        else
            tvFanclubStatus.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_team_more, R.id.rl_fanclub, R.id.tv_create, R.id.tv_achievement_more})
    public void onClick(View view) {
        // ArmsUtils.canClick gates every button here, in addition to the binding's debouncing
        // listener.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.tv_team_more:
                Intent intent = new Intent(getContext(), MyTeamActivityYgj.class);
                intent.putExtra("USER_ID", mUserInfo.getId());
                startActivity(intent);
                break;
            case R.id.rl_fanclub:
                // mFanClubInfo is assigned in getFanClubInfo, which is also the only code shown
                // that makes this card visible.
                if (mFanClubInfo.getFanclub().getStatus() == 0)
                    return;
                ArmsUtils.goFanClub(getContext(), mUserInfo.getId());
                break;
            case R.id.tv_achievement_more:
                intent = new Intent(getContext(), EsportAchievementsListActivity.class);
                intent.putExtra("USER_ID", mUserInfo.getId());
                startActivity(intent);
                break;
            case R.id.tv_create:
                // Request code 1 is checked in onActivityResult to reload the achievements.
                startActivityForResult(new Intent(getContext(), AddUserAchievementActivityYGJ.class), 1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_user_center_introduction_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        srfList.setEnableRefresh(true);
        // Only pull-to-refresh is used and the lists are not paged; a refresh reruns lazyLoad, and
        // each callback or onError calls finishRefresh.
        srfList.setEnableLoadMore(false);
        srfList.setOnRefreshListener(refreshLayout -> {
            lazyLoad();
        });
    }

    @Override
    public void onError(Throwable throwable, Object flag) {
        // Ends the refresh spinner when a request fails, then shows the throwable's message if a
        // throwable was given.
        srfList.finishRefresh();
        if (throwable != null)
            ToastUtils.showT(throwable.getMessage());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamChange(TeamBus teamBus) {
        // Removes the first team whose id equals the event team's id, then rebuilds the top three
        // from the remaining teams and redraws; if no id matches, the full list is unchanged.
        for (int i = 0; i < mUserTeamList.size(); i++) {
            if (mUserTeamList.get(i).getId().equals(teamBus.team.getId())) {
                mUserTeamList.remove(i);
                break;
            }
        }
        mUserTeamTop3List.clear();
        for (int j = 0; j < mUserTeamList.size(); j++) {
            if (mUserTeamTop3List.size() < 3)
                mUserTeamTop3List.add(mUserTeamList.get(j));
        }
        if (esportTeamAdapter != null)
            esportTeamAdapter.notifyDataSetChanged();
    }
}
