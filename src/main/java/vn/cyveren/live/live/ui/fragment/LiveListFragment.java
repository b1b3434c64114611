/*
 * Shows live rooms in a two-column grid with pull-to-refresh and load-more, fetched through
 * HomePresenter either by category (type 0) or by search keyword (type 3); other type values never
 * send a request. initView creates the presenter and the refresh listeners, lazyLoad builds the
 * grid and asks for a page, and the presenter answers through getLiveList or onError. The page
 * counter mPage and the backing list liveList are shared by every path: refresh resets the page to
 * 1, load-more increments it, and each reply replaces the list, appends to it or rolls the page
 * back. In search mode the grid is built once in initView, so search() can reset and query it and
 * lazyLoad does not rebuild it.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemLiveAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * 1-based page sent with each request; it is stepped back when a later page comes back empty.
     */
    private int mPage = 1;
    /**
     * 0 loads by category and 3 loads by search keyword; with any other value getData sends
     * nothing.
     */
    private int mType = 0;
    private ItemLiveAdapter itemLiveAdapter;
    private ArrayList<LiveInfo> liveList;
    private String keyWord;
    private String categorieId;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    public LiveListFragment() {
    }

    public LiveListFragment(int mType) {
        this.mType = mType;
    }
    
    public LiveListFragment(String categorieId) {
        this.categorieId = categorieId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void onError(Throwable apiException, Object o) {
        if (apiException != null) {
            ToastUtils.showT(apiException.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getLiveInfo(LiveInfo info) {
        
    }

    /**
     * Category mode sends its request even with a null categorieId, as after the int constructor;
     * search mode skips the request until a keyword has been set.
     */
    private void getData() {
        switch (mType) {
            case 0:
                mPresenter.getLivesByCategory(categorieId, mPage);
                break;
            case 3:
                if (keyWord == null) {
                    return;
                }
                mPresenter.searchLive(keyWord, mPage);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Search mode already built its grid in initView, so only the other modes build it here,
        // right before the first request.
        if (mType != 3) initLiveRecycleList();
        getData();
    }

    public void search(String keyWord) {
        mPage = 1;
        this.keyWord = keyWord;

        // When the grid is not built yet, only the keyword is stored and the first getData call
        // uses it.
        if (liveList == null | itemLiveAdapter == null) {
            return;
        }
        // Old results are cleared at once so they don't stay on screen while the new page-1
        // request is pending.
        liveList.clear();
        itemLiveAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if that page comes back empty, getLiveList undoes this
                // increment.
                mPage++;
                getData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
                // Load-more is switched back on because an earlier empty reply may have turned it
                // off.
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });

        if (mType == 3) initLiveRecycleList();
    }

    private void initLiveRecycleList() {
        liveList = new ArrayList<>();
        itemLiveAdapter = new ItemLiveAdapter(liveList);
        // The spacing is added only once, so a second call on the same RecyclerView does not
        // double the gaps.
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }

        if (mType == 3) {
            // The cast requires the RecyclerView's layout params to be SmartRefreshLayout's;
            // search mode adds a 15dp top margin.
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRecyclerViewLive.getLayoutParams();
            layoutParams.setMargins(0, ArmsUtils.dip2px(getContext(), 15f), 0, 0);
            mRecyclerViewLive.setLayoutParams(layoutParams);
        }

        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(getActivity(), 2, RecyclerView.VERTICAL));
        mRecyclerViewLive.setAdapter(itemLiveAdapter);

        itemLiveAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                LiveInfo liveInfo = (LiveInfo) obj;
                // Opens the room from the tapped item's anchor id, orientation and room type, then
                // records the watch event.
                ArmsUtils.goLive(getContext(), liveInfo.getAnchorid(), liveInfo.getOrientation(), liveInfo.getRoomType());
                CensusUtils.onHomeWatchLive();
            }
        });
    }

    @Override
    public void getLiveList(ArrayList<LiveInfo> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // The empty view is attached on the first reply and reused afterwards.
        if (!itemLiveAdapter.hasEmptyView()) itemLiveAdapter.setEmptyView(R.layout.view_nothing_layout);

        // Example: an empty page 1 clears the grid and disables load-more, so the empty view
        // shows; an empty page 3 keeps the grid, sets mPage back to 2 and disables load-more.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                liveList.clear();
                itemLiveAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // Page 1 replaces the content; later pages append to it.
        if (mPage == 1) {
            liveList.clear();
        }

        liveList.addAll(list);
        itemLiveAdapter.notifyDataSetChanged();
    }
}
