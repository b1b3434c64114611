package vn.cyveren.live.news.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsHomeTopAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * Grid of news for one topic, paged by mPage and refreshed with pull-to-refresh.
 */
public class NewsTopicFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    int mPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView mNewsList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    NewsHomeTopAdapter mAdapter;
    ArrayList<News> news;

    String mTopic;

    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;

    public NewsTopicFragment() {
    }

    public NewsTopicFragment(String topic) {
        this.mTopic = topic;
        Bundle args = new Bundle();
        args.putString("topic", topic);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());

        }
        // Both spinners are ended; a failed load-more also gives its page back.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (loadingMore) {
            loadingMore = false;
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    protected void initData() {
        // Every request uses the topic given to the constructor, kept in the arguments for a
        // recreated fragment; the fragment has no way to change it.
        if (mTopic == null && getArguments() != null) {
            mTopic = getArguments().getString("topic");
        }
        mPresenter.getNewsListByTopic(mPage, mTopic);
    }

    @Override
    protected void initView(View rootView) {

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Load-more is turned back on because the response handler can turn it off.
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failure or the response handler's empty
                // branch steps it back, so the next try asks for the same page.
                mPage++;
                loadingMore = true;
                initData();
            }
        });
        initList();
    }

    @Override
    public void getNewsList(ArrayList<News> allList) {
        loadingMore = false;
        // The empty view is added only after the first response, so it does not show during the
        // first load.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // When isArrNotEmpty reports false, load-more is turned off; on page 1 the list is also
        // cleared, and a later page steps mPage back.
        if (!ArmsUtils.isArrNotEmpty(allList)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                news.clear();

                mAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // On page 1 the new data replaces the list; later pages are added to the end.
        if (mPage == 1) {
            news.clear();
        }

        news.addAll(allList);
        mAdapter.notifyDataSetChanged();

    }

    private void initList() {
        news = new ArrayList<>();
        mAdapter = new NewsHomeTopAdapter(news);
        // Two columns.
        mNewsList.setLayoutManager(LayoutUtils.getGrid(getContext(), 2, 1));
        // The check stops spacing from being added twice if initList runs again on the same
        // RecyclerView.
        if (mNewsList.getItemDecorationCount() == 0) {
            mNewsList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 5, 5));
        }
        mNewsList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

}
