/*
 * Shows the user's esport registrations as a paged, pull-to-refresh list, filtered by a status
 * chosen in a dialog, and opens the event screen for a tapped row. initView attaches a presenter
 * and wires the list and refresh listeners. initData asks the presenter for one page using status
 * and mPage, and the presenter answers through getMyRegistrationList or onError. mPage is the
 * shared paging cursor: refresh and the filter reset it to 1, load-more raises it before fetching,
 * and failed or empty later pages step it back.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.dialog.RegistrationDialog;
import vn.cyveren.live.home.ui.adapter.RegistrationEsportAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Registration;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class EsportMyEventListActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mEsportList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * Page of the request in flight or last loaded; starts at 1.
     */
    int mPage = 1;
    /**
     * Filter passed to the presenter; null until a choice is confirmed in the status dialog.
     */
    String status;
    RegistrationEsportAdapter homeEsportAdapter;

    /**
     * Backing list handed to the adapter. Rows are changed here and the adapter is then told to
     * redraw.
     */
    ArrayList<Registration> tournaments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_event;
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Registration));
        setActionBarTextColor2(false);

        initList();
        initRefresh();
    }

    @Override
    protected void initData() {
        mPresenter.getMyRegistrationList(status, mPage);
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        // Both are finished because the failed call may have come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, a
        // failed page 3 leaves mPage at 2, and the next load-more requests 3 again.
        if (mPage > 1)
            mPage--;

        if (throwable != null)
            ToastUtils.showT(throwable.getMessage());
    }

    @Override
    public void getMyRegistrationList(ArrayList<Registration> arr) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // The empty view is attached on the first response, so it does not show before any data
        // has arrived.
        if (!homeEsportAdapter.hasEmptyView()) {
            homeEsportAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty first page clears old rows and turns load-more off. An empty later page means
        // the end was reached: mPage goes back to the last page with data (4 back to 3), and
        // load-more stays off until a refresh turns it on again.
        if (!ArmsUtils.isArrNotEmpty(arr)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                tournaments.clear();
                homeEsportAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }

            return;
        }

        // Page 1 replaces the list; later pages are appended.
        if (mPage == 1) {
            tournaments.clear();
        }
        tournaments.addAll(arr);
        homeEsportAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_status)
    public void onClick(View view) {
        if (!ArmsUtils.canClick())
            return;

        switch (view.getId()) {
            case R.id.iv_status:
                initStatusDialog();
                break;
            case R.id.registration_sort:
                List<Registration> userList = homeEsportAdapter.getData();
                // The arguments are swapped, so rows come out in the reverse of the order
                // compareTime gives for creation times.
                Collections.sort(userList, (user1, user2) -> {
                    return FormatCurrentData.compareTime(user2.getCreateTime(), user1.getCreateTime());
                });
                homeEsportAdapter.setList(userList);
                break;
        }
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, since an earlier pass may have switched it off after
                // reaching an empty page.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before fetching; onError or an empty result undoes it.
                mPage++;
                initData();
            }
        });
    }

    private void initList() {
        tournaments = new ArrayList<>();
        homeEsportAdapter = new RegistrationEsportAdapter(tournaments);

        mEsportList.setLayoutManager(LayoutUtils.getLin(context));
        mEsportList.setAdapter(homeEsportAdapter);

        homeEsportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ArmsUtils.canClick())
                    return;

                Intent llIntent = new Intent(context, EsportEventActivity.class);
                // position indexes tournaments directly, so this list must match the rows the
                // adapter shows.
                llIntent.putExtra("EVENT_ID", tournaments.get(position).getEvent().getId());
                startActivity(llIntent);
            }
        });
    }

    private void initStatusDialog() {
        RegistrationDialog filterDialog = new RegistrationDialog();
        filterDialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object o) {
                // The dialog result is cast to String. A new filter restarts from page 1 with the
                // loading indicator shown.
                status = (String) o;
                mPage = 1;
                showLoading();
                initData();
            }
        });
        filterDialog.show(getSupportFragmentManager(), "");
    }
}
