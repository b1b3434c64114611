/*
 * Shows a paged list of streamer search results. Only type 3 is wired: for any other type getData
 * requests nothing and no list or adapter is created. search stores the keyword and resets to page
 * 1, and getData calls HomePresenter.searchStreamer. The reply in searchStreamer replaces the list
 * on page 1 and appends later pages. An empty later page steps mPage back and turns off load-more
 * until a refresh.
 */
package vn.cyveren.live.home.ui.fragment;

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
import vn.cyveren.live.home.ui.adapter.ItemAnchorAdapter;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class UserListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The page being requested. Load-more adds one, refresh and search reset it to 1, and an empty
     * later page removes one.
     */
    private int mPage = 1;
    private int mType = 0;
    private ItemAnchorAdapter itemAnchorAdapter;
    private ArrayList<UserInfoModel> anchors;

    private String keyWord;

    /**
     * Only type 3 has any behaviour in getData and initView.
     */
    public UserListFragment(int type) {
        mType = type;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onError(Throwable e, Object response) {
        // Stops both indicators unless the host activity is finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void getData() {
        switch (mType) {
            case 3:
                if (keyWord == null) {
                    return;
                }
                mPresenter.searchStreamer(keyWord, mPage);
                break;
            default:
                break;
        }
    }

    //懒加载，需要时才会加载
    @Override
    protected void lazyLoad() {
        getData();
    }

    public void search(String key) {
        keyWord = key;
        mPage = 1;
        // Before initView has built the list, the keyword is only stored, and lazyLoad requests it
        // later.
        if (anchors == null | itemAnchorAdapter == null) {
            return;
        }
        anchors.clear();
        itemAnchorAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }
        });
        // Refresh re-enables load-more, which searchStreamer turns off when a page comes back
        // empty.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });
        switch (mType) {
            case 3:
                initLiveRecycleList();
                break;
            default:
                break;
        }

    }


    private void initLiveRecycleList() {
        anchors = new ArrayList<>();
        itemAnchorAdapter = new ItemAnchorAdapter(anchors);
        // Adds the spacing decoration only when none is present, so running this twice on the same
        // RecyclerView does not stack gaps.
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }
        if (mType == 3) {
            // In search mode, adds a 15dp top margin above the list, converted to pixels for the
            // current screen.
            SmartRefreshLayout.LayoutParams params = (SmartRefreshLayout.LayoutParams) mRecyclerViewLive.getLayoutParams();
            params.setMargins(0, ArmsUtils.dip2px(getContext(), 15.0F), 0, 0);
            mRecyclerViewLive.setLayoutParams(params);
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mRecyclerViewLive.setAdapter(itemAnchorAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }


    @Override
    public void searchStreamer(ArrayList<UserInfoModel> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!itemAnchorAdapter.hasEmptyView()) {
            itemAnchorAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // If the first page is empty, rows are cleared and the empty view shows. If a later page
        // is empty, for example page 2, mPage goes back to 1 and load-more is turned off.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                anchors.clear();
                itemAnchorAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mPage == 1) {
            anchors.clear();
        }
        anchors.addAll(data);
        itemAnchorAdapter.notifyDataSetChanged();
    }
}
