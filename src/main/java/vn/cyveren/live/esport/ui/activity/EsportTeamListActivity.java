/*
 * Shows the teams of the user whose id arrives in the USER_ID intent extra, as a single list
 * without refresh whose rows open that team. initView attaches the presenter, registers on
 * EventBus and reads the id. initData needs both of those; it builds the list and asks the
 * presenter, whose reply lands in getUserTeamList. While the screen is alive, a TeamBus event
 * removes the matching team from the list.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportTeamAdapter;
import vn.cyveren.live.eventbus.TeamBus;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportTeamListActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * User id from the USER_ID extra. It is null if the extra is absent, and is passed to the
     * presenter as is.
     */
    String mUid;

    ArrayList<Team> mUserTeamList;
    EsportTeamAdapter esportTeamAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initData() {
        // Both gestures are off because a single request returns the whole list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        initList();

        mPresenter.getUserTeamList(this.mUid);
    }

    private void initList() {
        mUserTeamList = new ArrayList<>();
        esportTeamAdapter = new EsportTeamAdapter(mUserTeamList);

        // The guard stops a second initList call from stacking another spacing decoration on the
        // same RecyclerView.
        if (mList.getItemDecorationCount()==0)
            mList.addItemDecoration(new SpacingItemDecoration(context, 0, 20, 10, 10));

        mList.setLayoutManager(LayoutUtils.getLin(context));
        mList.setAdapter(esportTeamAdapter);

        esportTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ArmsUtils.canClick())
                    return;

                // The row index is read from mUserTeamList, so it must stay in step with the
                // adapter's rows.
                ArmsUtils.goTeam(EsportTeamListActivity.this.context, mUserTeamList.get(position).getId());
            }
        });
    }

    @Override
    public void onError(Throwable throwable, Object tag) {

    }

    @Override
    public void getUserTeamList(ArrayList<Team> arr) {
        if (!esportTeamAdapter.hasEmptyView()) {
            esportTeamAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty or null reply leaves the current rows as they are; a non-empty one replaces
        // them.
        if (ArmsUtils.isArrNotEmpty(arr)) {
            mUserTeamList.clear();
            mUserTeamList.addAll(arr);
            esportTeamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Team));
        setActionBarTextColor2(false);

        // Paired with unregister in onDestroy; without that call the bus would keep this activity
        // reachable after it closes.
        EventBus.getDefault().register(this);

        this.mUid = getIntent().getStringExtra("USER_ID");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamChange(TeamBus teamBus) {
        // Removes only the first team whose id equals the event team's id, then stops. Each stored
        // team's getId() must be non-null for equals to be called.
        for (int i=0; i<mUserTeamList.size(); i++) {
            Team rlTeam = mUserTeamList.get(i);

            if (rlTeam.getId().equals(teamBus.team.getId())) {
                mUserTeamList.remove(i);
                break;
            }
        }

        // The null check covers an event delivered before initList has created the adapter.
        if (esportTeamAdapter!=null)
            esportTeamAdapter.notifyDataSetChanged();
    }
}
