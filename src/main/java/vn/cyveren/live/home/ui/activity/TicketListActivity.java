/*
 * Shows a paged, filterable list of support tickets. initView creates both presenters, wires
 * pull-to-refresh and load-more, and builds the list, and initData then requests page 1 through
 * TicketPresenter. The category and status filters, kept in mCategory and mStatus, go out with
 * every request along with mPage, and any filter change resets mPage to 1. Results arrive in
 * getListTicket, which replaces the rows on page 1 and appends them otherwise. An empty later page
 * or a failed load-more steps mPage back by one, so the next load-more asks for that page again.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.dialog.TicketStatusDialog;
import vn.cyveren.live.home.ui.adapter.StringeeTicketItemAdapter;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.Ticket;
import vn.cyveren.live.model.entity.stringee.ListTicketResponseData;
import vn.cyveren.live.model.entity.stringee.TicketData;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.presenter.TicketPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class TicketListActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, TicketContract.View  {

    @BindView(R.id.rv_list)    RecyclerView            historyList;
    @BindView(R.id.srf_list)   SmartRefreshLayout      mSmartRefreshLayout;
    @BindView(R.id.tv_category) TextView               mCategoryText;
    @BindView(R.id.tv_status)   TextView               mStatusText;

    StringeeTicketItemAdapter   ticketItemAdapter;
    ArrayList<TicketData>       mTicketList;
    /**
     * Starts as an empty Category made in initView, so requests use its getId value until
     * onActivityResult stores a chosen category.
     */
    Category                    mCategory;
    /**
     * Status code string sent as the filter; null means all statuses, which is the starting value
     * and what setStatus stores for "-1".
     */
    String                      mStatus;
    /**
     * 1-based page number sent with each request; load-more raises it before asking, and an empty
     * result or an error lowers it again.
     */
    int                         mPage = 1;
    private TicketPresenter     ticketPresenter;
    /**
     * Guards onResume: it stays false until initData has run, so a resume before then sends no
     * request.
     */
    boolean                     initFinish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ticket_history_activity;
    }

    @Override
    protected void initData() {
        initFinish = true;
        getData(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(initFinish) {
            // Reloads page 1 with the current filters on every return to the screen, such as
            // coming back from TicketCreatActivity. mPage is reset to 1 so the list is replaced.
            mPage = 1;
            ticketPresenter.getTicketList(mCategory.getId(), mStatus, mPage);
        }
    }

    /**
     * Shows the loading indicator only when isLoading is true; refresh and load-more pass false
     * because the refresh layout is already showing its own animation.
     */
    private void getData(boolean isLoading){
        if(isLoading) showLoading();
        ticketPresenter.getTicketList(mCategory.getId(), mStatus, mPage);
    }

    @Override
    protected void initView() {
        // ticketPresenter must be created and attached here before any getData or onResume call,
        // since both call it directly.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        ticketPresenter = new TicketPresenter();
        ticketPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Support_Ticket));
        setActionBarTextColor2(false);
        // Created here so getData can call getId before the user has picked any category.
        mCategory = new Category();
        setOtherPic(R.mipmap.ic_add_ticket,0,0,0);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so getListTicket clears the old rows before adding
                // the new ones.
                mPage = 1;
                getData(false);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; for example mPage goes from 2 to 3, and
                // goes back to 2 if page 3 comes back empty or fails.
                mPage++;
                getData(false);
            }
        });
        initList();
    }




    @Override
    public void getListTicket(ListTicketResponseData data) {
        // Both finish calls run on every response, because this one callback ends either a refresh
        // or a load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The empty view is attached once, on the first response, so it doesn't appear before any
        // data has arrived.
        if(!ticketItemAdapter.hasEmptyView()) ticketItemAdapter.setEmptyView(R.layout.view_nothing_layout);
        if(!ArmsUtils.isArrNotEmpty(data.getRows())){
            // No rows turns load-more off. On page 1 the list is emptied so the empty view shows,
            // and on later pages the counter steps back, for example from 3 to 2.
            mSmartRefreshLayout.setEnableLoadMore(false);
            if (mPage == 1) {
                mTicketList.clear();
                ticketItemAdapter.notifyDataSetChanged();
            }else{
                mPage--;
            }
        }else{
            mSmartRefreshLayout.setEnableLoadMore(true);
            // Page 1 replaces the contents and later pages append, so a refresh after loading
            // pages 1 and 2 drops those rows before adding the new page 1.
            if(mPage == 1) mTicketList.clear();
            mTicketList.addAll(data.getRows());
            ticketItemAdapter.notifyDataSetChanged();
        }
    }
    private void initList(){

        mTicketList = new ArrayList<>();
        ticketItemAdapter = new StringeeTicketItemAdapter(mTicketList);
        // Adds the spacing decoration only when none exists, so running initList again doesn't
        // stack extra spacing.
        if (historyList.getItemDecorationCount() == 0) {
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context, 5, 5, 0, 0);
            historyList.addItemDecoration(spacingItemDecoration);
        }
        historyList.setLayoutManager(LayoutUtils.getLin(context));
        historyList.setAdapter(ticketItemAdapter);
    }
    @OnClick({R.id.iv_other_1, R.id.rl_category, R.id.rl_status})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;//仿重复點击
        Intent intent ;
        switch (view.getId()) {
            case R.id.iv_other_1:
                AppManager.getAppManager().startActivity(TicketCreatActivity.class);
                break;
            case R.id.rl_category:
                intent = new Intent(context, AllTicketCategoriesActivity.class);
                // Request code 1013 ties this launch to onActivityResult, which reads the chosen
                // category back.
                intent.putExtra("IN_CATEORIES_PAGE_TYPE", 1);
                startActivityForResult(intent, 1013);
                break;
            case R.id.rl_status:
                TicketStatusDialog ticketStatusDialog = new TicketStatusDialog();
                ticketStatusDialog.show(getSupportFragmentManager(), "");
                // Picking a status sets the filter and its label, then reloads from page 1 with
                // the loading indicator.
                ticketStatusDialog.setOnStringResultListener(new OnStringResultListener() {
                    @Override
                    public void onResult(String result) {
                        setStatus(result);
                        mPage = 1;
                        getData(true);
                    }
                });
                break;
        }
    }
    /**
     * Maps a status code to mStatus and its label; "-1" clears the filter to null, and any other
     * string leaves both unchanged.
     */
    private void setStatus(String status){
        switch (status){
            case "0" :
                mStatus="0";
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_New));
                break;
            case "1" :
                mStatus="1";
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_In_progress));
                break;
            case "2" :
                mStatus="2";
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_Waiting_your_response));
                break;
            case "3" :
                mStatus="3";
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_Closed));
                break;
            case "4" :
                mStatus="4";
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_Canceled));
                break;
            case "-1" :
                mStatus = null;
                mStatusText.setText(ArmsUtils.getString(context, R.string.String_AllStatus));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1013 with a non-null category changes the filter; a cancel
        // or a null extra leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1013) {
                Category category = (Category) data.getSerializableExtra("CHOSE_TICKET_CATEGORY");
                if (category == null) {
                    return;
                } else {
                    mCategory = category;
                    mCategoryText.setText(category.getTitle());
                    mPage = 1;
                    getData(true);
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Undoes a load-more increment so the same page is asked for next time; page 1 stays at 1.
        if (mPage > 1) mPage--;
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    /**
     * Required by one of the implemented view contracts; this screen gets its tickets through
     * getListTicket, so this does nothing.
     */
    @Override
    public void getSupportTicketList(ArrayList<Ticket> supports) {

    }

}
