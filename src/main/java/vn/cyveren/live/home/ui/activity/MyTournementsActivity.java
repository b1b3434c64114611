/*
 * Shows the tournaments the user has joined and fetches them through HomePresenter, filtered by a
 * list of run statuses and a sort code. Pull-to-refresh, the status filter dialog and the sort
 * dialog all call initData again with the current filters. Results arrive in
 * getMyJoinedTournamentList, which refills the list the adapter already holds in place. initData
 * uses mPresenter and runStatus, which initView creates, so initView must run first.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.esport.dialog.ToumamentSortDialog;
import vn.cyveren.live.esport.dialog.ToumamentTypeMutliDialog;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.home.ui.adapter.HomeTournamentAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class MyTournementsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mEsportList;
    /**
     * Wraps the tournaments list instance created in initList, so changes to that list show after
     * notifyDataSetChanged.
     */
    HomeTournamentAdapter mTournamentAdapter;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter's backing list; it must be changed in place, because reassigning it would leave
     * the adapter showing the old list.
     */
    ArrayList<Tournament> tournaments;
    /**
     * Statuses picked in the filter dialog; an empty list means no filter is chosen, which also
     * picks the plain status icon.
     */
    ArrayList<String> runStatus;
    /**
     * String form of the int that the sort dialog returns, starting at "0".
     */
    String sort = "0";

    @Override
    public void onError(Throwable throwable, Object t) {
        // Both the refresh and load-more indicators are stopped, so a failed request does not
        // leave a spinner running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tournements;
    }

    @Override
    protected void initData() {
        // The status list is joined into one value by ArmsUtils.formatPicUrls before it goes to
        // the presenter, together with the current sort code.
        mPresenter.getMyJoinedTournamentList(ArmsUtils.formatPicUrls(runStatus), sort);
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Tournaments));
        mPresenter.getLiveHomeScrollAd();
        smartRefreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        showLoading();
                        initData();
                    }
                }
        );
        // Load-more is off because each request returns the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        // Created empty so the first initData and the filter dialog have a non-null list.
        runStatus = new ArrayList<>();
        initList();
    }


    @OnClick({R.id.iv_status, R.id.iv_sort})
    public void onClick(View view) {
        // Throttles taps so a quick double tap does not open two dialogs.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sort:
                initSortDialog();
                break;
            case R.id.iv_status:
                initTypeDialog();
                break;
        }
    }

    @Override
    public void getMyJoinedTournamentList(ArrayList<Tournament> tournaments) {
        smartRefreshLayout.finishRefresh();
        // The empty view is added only once a result has arrived, so it does not flash before the
        // first load.
        if (!mTournamentAdapter.hasEmptyView()) {
            mTournamentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null result keeps the previous list on screen; the refresh indicator has already been
        // stopped.
        if (tournaments == null) {
            return;
        }
        // Clear and addAll keep the adapter's list instance while replacing its contents.
        this.tournaments.clear();
        this.tournaments.addAll(tournaments);
        mTournamentAdapter.notifyDataSetChanged();
    }


    private void initList() {
        tournaments = new ArrayList<>();
        mTournamentAdapter = new HomeTournamentAdapter(tournaments);
        mEsportList.setLayoutManager(LayoutUtils.getLin(context));
        mEsportList.setAdapter(mTournamentAdapter);
        mTournamentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!ArmsUtils.canClick()) {
                    return;
                }
                Intent intent = new Intent(context, EsportTournamentActivity.class);
                // The position indexes the same list the adapter shows, so it selects the tapped
                // row.
                intent.putExtra("TOURNAMENT", tournaments.get(position));
                startActivity(intent);
            }
        });
    }

    private void initTypeDialog() {
        // The dialog is given the current selection so it can show which statuses are already
        // checked.
        ToumamentTypeMutliDialog toumamentTypeMutliDialog = new ToumamentTypeMutliDialog(runStatus);
        toumamentTypeMutliDialog.show(getSupportFragmentManager(), "");
        toumamentTypeMutliDialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                // Replaces the selection with the list the dialog confirms; the cast expects an
                // ArrayList of strings.
                runStatus = (ArrayList<String>) obj;
                showLoading();
                initData();
                // The icon shows whether any status filter is active: the plain icon for none, the
                // highlighted one otherwise.
                if (runStatus.size() == 0) {
                    ivStatus.setImageResource(R.mipmap.ic_my_tournement_sort);
                } else {
                    ivStatus.setImageResource(R.mipmap.ic_my_tournement_sort_pre);
                }
            }
        });
    }

    private void initSortDialog() {
        ToumamentSortDialog toumamentSortDialog = new ToumamentSortDialog();
        // The listener is set before show here, while the type dialog gets its listener after
        // show.
        toumamentSortDialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                // The confirmed value is unboxed to an int and stored as text, so a choice of 2 is
                // sent as "2".
                int sort = (int) obj;
                MyTournementsActivity.this.sort = String.valueOf(sort);
                showLoading();
                initData();
            }
        });
        toumamentSortDialog.show(getSupportFragmentManager(), "");
    }

}
