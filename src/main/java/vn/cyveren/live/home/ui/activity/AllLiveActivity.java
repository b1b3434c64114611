/*
 * Shows a two-column grid of live rooms, paged through HomePresenter, for one category, for hot
 * lives when the id is "0", or for followed anchors, chosen by intent extras. initView attaches
 * the presenter and builds the list. onResume, pull-to-refresh and load-more each set mPage and
 * call getData, and the presenter answers through getLiveList or onError. mPage is raised before a
 * load-more request and stepped back when that page fails or comes back empty, so it stays on the
 * last page that loaded. Tapping an item opens that anchor's live room.
 */
package vn.cyveren.live.home.ui.activity;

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
import vn.cyveren.live.home.ui.adapter.ItemLiveAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllLiveActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page to request next: 1 replaces the list and higher values append to it.
     */
    private int mPage = 1;

    private String mTitle;

    private String categoryId;

    /**
     * 0 loads by categoryId and 1 loads followed anchors; any other value makes getData request
     * nothing.
     */
    private int mType = 0;

    /**
     * Backing list shared with itemLiveListAdapter; it is changed in place, so it must not be
     * reassigned after initLiveList.
     */
    private ArrayList<LiveInfo> liveInfos;

    private ItemLiveAdapter itemLiveListAdapter;

    @Override
    public void onError(Throwable throwable, Object info) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }

        // Loading is the load-more state, so only a failed next page is undone: after page 3
        // fails, mPage drops to 2 and the next load-more asks for 3 again.
        if (smartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }

        // Skipped once the activity is finishing, while the layout is being torn down.
        if (!this.isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void getData(){

        switch (mType) {

            case 0: //Hot lives or lives of one category

                // The id comes from the CATEORIES_ID extra; "0" selects the hot list instead of a
                // category.
                if (categoryId.equals("0")) {
                    mPresenter.getHotLives(mPage);
                } else {
                    mPresenter.getLivesByCategory(categoryId, mPage);
                }
                break;

            case 1: //Lives of followed anchors

                mPresenter.getAttentedAnchorLive(mPage);
                break;
        }
    }

    /**
     * Reloads page 1 on every resume, so the list is replaced rather than appended to.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);

        // AllLiveCategoriesActivity sends CATEORIES_ID but no PAGE_TYPE, so launches from there
        // get mType 0. The title is looked up from the id, not taken from the CATEORIES_TITLE
        // extra.
        categoryId = getIntent().getStringExtra("CATEORIES_ID");
        mTitle = ArmsUtils.getCateoryTitle(categoryId);
        mType = getIntent().getIntExtra("PAGE_TYPE", 0);

        setTitle(mTitle);
        initLiveList();
        initRefresh();
    }

    private void initRefresh(){
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; getLiveList or onError lowers it again if this page
                // yields nothing.
                mPage++;
                getData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Re-enabled because an earlier empty page may have turned load-more off.
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
    }

    @Override
    public void getLiveList(ArrayList<LiveInfo> liveInfoList) {

        // The placeholder is set on the first response, so an empty grid shows nothing until a
        // load finishes.
        if (!itemLiveListAdapter.hasEmptyView()) {
            itemLiveListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Empty or missing result: on page 1 the grid is cleared and load-more turned off; on a
        // later page, e.g. mPage 4, it goes back to 3, load-more stops and the rows already shown
        // stay.
        if (!ArmsUtils.isArrNotEmpty(liveInfoList)) {

            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                liveInfos.clear();
                itemLiveListAdapter.notifyDataSetChanged();
            } else {
                mPage = mPage - 1;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // A non-empty page 1 replaces the rows; later pages append.
            if (mPage == 1) {
                liveInfos.clear();
            }
            liveInfos.addAll(liveInfoList);
            itemLiveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    private void initLiveList() {

        // Builds the adapter and list only once, so repeated calls keep the same data list.
        if (liveInfos != null) {
            return;
        }

        liveInfos = new ArrayList<>();
        itemLiveListAdapter = new ItemLiveAdapter(liveInfos);

        // Keeps a second spacing decoration from being stacked onto the same RecyclerView.
        if (mRecyclerViewLive.getItemDecorationCount()==0){
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(this,0,8,5,5));
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(this, 2,RecyclerView.VERTICAL));
        mRecyclerViewLive.setAdapter(itemLiveListAdapter);

        itemLiveListAdapter.setiDialogListener(new IDialogListener() {

            @Override
            public void onDialogConfirm(Object option) {
                // The adapter passes the tapped LiveInfo as the option; its anchor id, orientation
                // and room type choose the room to open.
                LiveInfo eventbus = (LiveInfo) option;
                ArmsUtils.goLive(context, eventbus.getAnchorid(),
                        eventbus.getOrientation(), eventbus.getRoomType());
            }
        });
    }
}
