/*
 * Shows a paged, two-column grid of news items for one category whose id and title come in as
 * intent extras. initView attaches a HomePresenter, reads the extras and sets up the list and the
 * refresh handlers, and initData asks for page 1. Each response comes back through getNewsList,
 * which replaces the list on page 1 and appends on later pages. The mPage counter is shared by the
 * refresh, load-more, success and error paths, and each of them may move it.
 */
package vn.cyveren.live.home.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsHomeTopAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllNewsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Filled in by AllNewsActivity_ViewBinding from R.id.rv_list, so it is null until binding has
     * run.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter wraps newsList itself, so the grid shows whatever is in newsList after a notify
     * call; assigning a new list object would disconnect it from the adapter.
     */
    private NewsHomeTopAdapter newsHomeTopAdapter;
    private ArrayList<News> newsList;

    /**
     * This is the page last requested and starts at 1. Load-more raises it before the request, and
     * getNewsList or onError may lower it again.
     */
    private int mPage = 1;
    private String mTitle;
    private String mCategoryID;

    /**
     * A failed load-more undoes its page increment, so the next load-more asks for the same page
     * again: mPage 3 fails, drops to 2, and the next load-more requests 3 again. Page 1 is never
     * lowered. The animations are left alone while the activity is finishing.
     */
    @Override
    public void onError(Throwable t, Object data) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (mPage > 1) {
            mPage--;
        }
        if (isFinishing()) {
            return;
        }
        // Both are finished because one callback serves refresh and load-more alike and cannot
        // tell which gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initData() {
        // Uses mCategoryID, which initView reads from the intent; if it had not been read yet, the
        // request would carry null.
        mPresenter.getNewsList(mCategoryID, mPage);
    }

    @Override
    protected void initView() {
        // The presenter is attached before any request is sent, so getNewsList and onError have a
        // view to call back into.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);

        // The keys must match the ones AllNewsCategoriesActivity writes ("CATEORIES_ID",
        // "CATEORIES_TITLE"); a missing extra leaves the field null.
        mCategoryID = (String) getIntent().getSerializableExtra("CATEORIES_ID");
        mTitle = (String) getIntent().getSerializableExtra("CATEORIES_TITLE");
        setTitle(mTitle);
        initLiveList();
        initRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    private void initRefresh() {

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; getNewsList or onError lower it again if
                // the page turns out empty or the request fails.
                mPage++;
                mPresenter.getNewsList(mCategoryID, mPage);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                // Load-more is turned back on because an earlier empty page may have turned it
                // off.
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getNewsList(mCategoryID, mPage);
            }
        });
    }

    /**
     * On an empty response for page 1, turns off load-more and clears the grid so the empty view
     * shows. On an empty later page, steps mPage back and turns off load-more, leaving the list as
     * it is. Otherwise page 1 replaces the list and later pages append. Example: pages 1 and 2
     * bring 10 items each (20 shown), page 3 comes back empty, so mPage returns to 2 and load-more
     * stays off until the next refresh.
     */
    @Override
    public void getNewsList(ArrayList<News> data) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is attached on the first response rather than at setup, so the
        // placeholder does not appear while the first request is still pending.
        if (!newsHomeTopAdapter.hasEmptyView()) {
            newsHomeTopAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // The no-items branch runs whenever ArmsUtils.isArrNotEmpty rejects the response.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                newsList.clear();
                newsHomeTopAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPage == 1) {
                newsList.clear();
            }
            newsList.addAll(data);
            newsHomeTopAdapter.notifyDataSetChanged();
        }
    }

    private void initLiveList() {
        // Returns early if the list already exists, so calling this again does not replace the
        // adapter or its data.
        if (newsList != null) {
            return;
        }
        newsList = new ArrayList<>();
        newsHomeTopAdapter = new NewsHomeTopAdapter(newsList);
        // Only adds spacing if none is present yet, so the gaps are not doubled when the same
        // RecyclerView is set up again.
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(context, 20, 0, 5, 5));
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(this, 2, RecyclerView.VERTICAL));
        mRecyclerViewLive.setAdapter(newsHomeTopAdapter);
    }

}
