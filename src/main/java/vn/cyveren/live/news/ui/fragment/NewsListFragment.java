/*
 * Shows a paged, pull-to-refresh news list fetched through HomePresenter, either for one category
 * or for a search keyword. The refresh and load-more listeners set mPage and call initData, which
 * picks the presenter request by mType. Results come back in getNewsList, which replaces the list
 * on page 1 and appends on later pages; failures come back in onError. For category lists, the
 * first item of page 1 becomes a header view. mPage and loadingMore are shared by these callbacks:
 * load-more raises mPage before asking, and the callbacks lower it again when nothing arrives.
 */
package vn.cyveren.live.news.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsLatestAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class NewsListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Page of the current request, starting at 1. Refresh resets it and load-more raises it.
     */
    int mPage = 1;
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;
    @BindView(R.id.rv_list)
    RecyclerView mNewsList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter wraps news itself. The list is changed in place and the adapter notified, so it
     * must not be swapped out after initList.
     */
    NewsLatestAdapter mAdapter;
    ArrayList<News> news;

    int mType = 0;                     //0 news by category; 3 search
    String categoryID;

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public NewsListFragment() {
    }

    /**
     * The type is also kept in the arguments so a fragment rebuilt through the no-argument
     * constructor gets it back in initData.
     */
    public NewsListFragment(int mType) {
        this.mType = mType;
        Bundle args = new Bundle();
        args.putInt("type", mType);
        setArguments(args);
    }

    /**
     * mType stays 0, so this fragment requests news for the given category.
     */
    public NewsListFragment(String categoryID) {
        this.categoryID = categoryID;
        Bundle args = new Bundle();
        args.putString("categoryID", categoryID);
        setArguments(args);
    }


    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());

        }
        // Ends both spinners; a failed load-more also gives its page back.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (loadingMore) {
            loadingMore = false;
            // Keeps the page at 1 or above. For example, a load-more that raised mPage from 2 to 3
            // and then failed returns it to 2.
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
        // A recreated fragment takes the type and category from the arguments its constructor set.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", mType);
            categoryID = getArguments().getString("categoryID", categoryID);
        }
        // Any mType other than 0 or 3 sends no request.
        switch (mType) {

            case 0:
                mPresenter.getNewsList(categoryID, mPage);
                break;
            case 3:
                // A search fragment sends nothing until search supplies a keyword.
                if (keyWord == null) {
                    return;
                }
                mPresenter.searchNews(keyWord, mPage);
                break;
        }
    }

    /**
     * Starts a new search from page 1. If news or the adapter is still null, it only stores the
     * keyword for a later initData.
     */
    public void search(String key) {
        keyWord = key;
        mPage = 1;

        if (news == null | mAdapter == null) return;
        // Old results are cleared first so they don't stay on screen while the new search loads.
        news.clear();
        mAdapter.notifyDataSetChanged();

        initData();
    }

    @Override
    protected void initView(View rootView) {

        // The presenter must be attached here, before any listener or lazyLoad calls initData.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Turns load-more back on, since an empty later page may have switched it off.
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; when the request fails or the response
                // handler steps it back, the next load-more asks for the same page again.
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
        // The empty view is attached on the first response only, so it doesn't appear before any
        // data has arrived.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (!ArmsUtils.isArrNotEmpty(allList)) {
            // When isArrNotEmpty reports false, page 1 clears the list. A later page steps mPage back
            // and turns load-more off.
            if (mPage == 1) {

                news.clear();

                mAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // Search results get no header: page 1 replaces the list and later pages append.
        if (mType == 3) {
            if (mPage == 1) {
                news.clear();

            }

            news.addAll(allList);
            mAdapter.notifyDataSetChanged();

            return;
        }

        // Page 1 of a category: with 10 items, item 0 becomes the header and items 1 to 9 fill the
        // list. With a single item, the list is empty and only the header shows.
        if (mPage == 1) {
            news.clear();

            // the first item is shown as the header, the rest in the list
            ArrayList<News> newsL = new ArrayList<>();
            for (int i = 1; i < allList.size(); i++) {
                newsL.add(allList.get(i));
            }
            news.addAll(newsL);
            mAdapter.notifyDataSetChanged();

            // Old headers are removed first so a refresh replaces the header instead of stacking
            // another one.
            mAdapter.removeAllHeaderView();
            initTopView(allList.get(0));
        } else {
            // Later pages are appended whole, with no item taken for the header.
            news.addAll(allList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates news_home_top_item_3 without attaching it, since addHeaderView adds it. Commas in
     * the topic become slashes, so "a,b" shows as "a/b". Tapping the header passes its item to
     * ArmsUtils.goNews.
     */
    private void initTopView(final News newsTop) {
        View topView = getLayoutInflater().inflate(R.layout.news_home_top_item_3, mNewsList, false);

        ShapeableImageView imageView = (ShapeableImageView) topView.findViewById(R.id.iv_backround);
        TextView tvTitle = (TextView) topView.findViewById(R.id.tv_title);
        TextView tvNewsType = (TextView) topView.findViewById(R.id.tv_news_type);
        TextView tvTime = (TextView) topView.findViewById(R.id.tv_news_time);
        TextView tvOverView = (TextView) topView.findViewById(R.id.tv_over_view);
        GlideUtils.setImage(getContext(), newsTop.getThumb_url(), R.mipmap.ic_default_img, imageView);
        tvTitle.setText(newsTop.getOverview());
        tvNewsType.setText(newsTop.getTopic().replace(",", "/"));
        tvTime.setText(newsTop.getCreate_time());
        tvOverView.setText(newsTop.getOverview());
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.goNews(getContext(), newsTop);
            }
        });

        mAdapter.addHeaderView(topView);
    }

    /**
     * Builds a fresh backing list and adapter and puts them on the RecyclerView with a layout from
     * LayoutUtils.getLin.
     */
    private void initList() {
        news = new ArrayList<>();
        mAdapter = new NewsLatestAdapter(news);
        mNewsList.setLayoutManager(LayoutUtils.getLin(getContext()));
        // Spacing is added only when no decoration exists, so a repeated initList doesn't double
        // the gaps.
        if (mNewsList.getItemDecorationCount() == 0) {
            mNewsList.addItemDecoration(new SpacingItemDecoration(getContext(), 5, 0, 5, 5));
        }
        mNewsList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_list and srf_list, because the binding requires both.
        return R.layout.include_list_layout;
    }

}
