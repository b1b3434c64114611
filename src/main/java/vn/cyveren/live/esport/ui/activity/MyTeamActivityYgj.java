/*
 * Lists the teams of the user whose id arrives in the "USER_ID" extra. initView reads that id,
 * shows the create-team button only when it matches the logged-in user, registers with EventBus
 * and sets up the list. initData then requests the teams, and the getUserTeamList callback fills
 * the adapter. The EventBus registration in initView is paired with the unregistration in
 * onDestroy.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.MyTeamAdapterYGJ;
import vn.cyveren.live.eventbus.TeamBusYGJ;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MyTeamActivityYgj extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.my_team_refresh)
    SmartRefreshLayout myTeamRefresh;
    @BindView(R.id.rv_my_team)
    RecyclerView myTeamRl;
    @BindView(R.id.btn_create_team)
    Button btnCreateTeam;

    /**
     * Set once from the intent in initView; every team request made by this screen uses it.
     */
    private String uid;
    private MyTeamAdapterYGJ myTeamAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team_ygj;
    }

    @Override
    protected void initData() {
        mPresenter.getUserTeamList(uid);
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.my_teams));

        uid = getIntent().getStringExtra("USER_ID");
        // A null or different id hides the button, so only the logged-in user's own team page
        // offers team creation.
        if (uid != null && uid.equals(UserInfoUtils.getInstance().getUid())) {
            btnCreateTeam.setVisibility(View.VISIBLE);
        } else {
            btnCreateTeam.setVisibility(View.GONE);
        }

        // Must be matched by the unregister in onDestroy; EventBus throws if the same object
        // registers twice.
        EventBus.getDefault().register(this);
        myTeamAdapter = new MyTeamAdapterYGJ(R.layout.item_my_team_ygj);
        myTeamRl.setLayoutManager(new LinearLayoutManager(this));
        myTeamRl.setAdapter(myTeamAdapter);

        myTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Team> data = (List<Team>) adapter.getData();
            // Taps on a team are ignored when no user is logged in.
            if (ArmsUtils.hasLoginIn()) {
                ArmsUtils.goTeam(context, data.get(position).getId());
            }
        });

        // Pull-to-refresh, TeamBusYGJ events and result code 2 all reload with the USER_ID
        // extra used for the first load.
        myTeamRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getUserTeamList(uid);
            // Closes the pull spinner as soon as the request is issued; getUserTeamList closes it
            // again when the data arrives.
            refreshLayout.finishRefresh();
        });
    }

    @OnClick({R.id.btn_create_team})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;

        switch (view.getId()) {
            case R.id.btn_create_team:
                // Launched with startActivity, so this screen does not get a result back from it
                // in onActivityResult.
                startActivity(new Intent(this, CreateTeamActivityYGJ.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 reloads; other result codes and the request code are ignored.
        if (resultCode == 2) {
            mPresenter.getUserTeamList(uid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeamBusYGJ teamBusYGJ) {
        mPresenter.getUserTeamList(uid);
    }

    @Override
    public void getUserTeamList(ArrayList<Team> list) {
        myTeamRefresh.finishRefresh();
        myTeamRefresh.finishLoadMore();
        if (!myTeamAdapter.hasEmptyView()) {
            myTeamAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null or empty result keeps whatever rows are already shown.
        if (ArmsUtils.isArrNotEmpty(list)) {
            myTeamAdapter.setList(list);
        }
    }

    @Override
    public void onError(Throwable error, Object msg) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
