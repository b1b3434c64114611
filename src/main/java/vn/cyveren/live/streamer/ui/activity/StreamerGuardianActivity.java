/*
 * Shows the user's guardians as a paged list in the following screen's layout. initView attaches a
 * HomePresenter, sets up the list, and wires pull-to-refresh to page 1 and load-more to the next
 * page. initData asks for page mPage, and getMyGuardianList replaces or appends the results.
 * onError steps mPage back only when a load-more failed. Tapping a row's action sends the
 * guardian's user id and follow flag to the presenter.
 */
package vn.cyveren.live.streamer.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.StreamerGuardianListAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 我的守护
 */
public class StreamerGuardianActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    //RecyclerView
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Built in initList around guardianInfos, which it keeps as its backing list.
     */
    StreamerGuardianListAdapter streamerGuardianListAdapter;
    ArrayList<GuardianInfo> guardianInfos;

    int mPage = 1;

    @Override
    protected int getLayoutId() {
        // The shared layout has to provide rv_list and srf_list, the two views bound for this
        // screen.
        return R.layout.streamer_follow_activity;
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        // The page is stepped back only when a load-more failed. For example, if page 3 fails
        // during loading, mPage returns to 2, while a failed refresh keeps page 1.
        if (smartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    //初始化数据
    @Override
    protected void initData() {
        // The page is passed as an int, unlike the string pages used by the other presenter calls.
        mPresenter.getMyGuardianList(mPage);
    }

    @Override
    protected void initView() {

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Guardian));
        initList();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });

    }

    @Override
    public void getMyGuardianList(ArrayList<GuardianInfo> guardianInfos) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        if (!streamerGuardianListAdapter.hasEmptyView()) {
            streamerGuardianListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty page ends paging: a later page steps back, and an empty first page also clears
        // the stale list. Load-more stays off in both cases until a refresh.
        if (!ArmsUtils.isArrNotEmpty(guardianInfos)) {
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                this.guardianInfos.clear();
                streamerGuardianListAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list, and later pages are appended.
        if (mPage == 1) {
            this.guardianInfos.clear();
        }
        this.guardianInfos.addAll(guardianInfos);
        streamerGuardianListAdapter.notifyDataSetChanged();
    }

    //初始化list
    private void initList() {
        guardianInfos = new ArrayList<>();
        streamerGuardianListAdapter = new StreamerGuardianListAdapter(guardianInfos);
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(this));
        mRecyclerViewLive.setAdapter(streamerGuardianListAdapter);
        streamerGuardianListAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object object) {
                GuardianInfo item = (GuardianInfo) object;
                // The user's current isAttented value is sent unchanged, and this screen updates
                // no local state afterwards.
                mPresenter.attentAnchor(item.getUser().getId(), item.getUser().getIsAttented(), null);
            }
        });
    }
}
