/*
 * Shows the news home page as three sections (top, interested and latest) on one pull-to-refresh
 * screen. All three are filled from a single HomePresenter reply, and only the latest section
 * pages with load-more. lazyLoad and pull-to-refresh request the home page, and getHomePageNews
 * rebuilds each section's adapter. Load-more asks for further latest pages, which getLatestNews
 * appends to mLatestitem. mPage holds the next page to request and is stepped back when a load
 * fails or returns nothing.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.HomeNews;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsHomeTopAdapter;
import vn.cyveren.live.news.ui.adapter.NewsInterestedAdapter;
import vn.cyveren.live.news.ui.adapter.NewsLatestAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HomeNewsListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.rv_news_home_intersted)
    RecyclerView mInterstedList;
    @BindView(R.id.rv_news_home_top)
    RecyclerView mTopList;
    @BindView(R.id.rv_news_home_latest)
    RecyclerView mLatestList;

    @BindView(R.id.ll_1)
    LinearLayout mTvIntersted;
    @BindView(R.id.ll_2)
    LinearLayout mTvLatest;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;


    //适配器
    NewsHomeTopAdapter mTopAdapter;
    NewsInterestedAdapter newsInterestedAdapter;
    NewsLatestAdapter newsLatestdAdapter;

    /**
     * The next page number for getLatestNews starts at 2 and is reset to 2 on each refresh, so
     * load-more never requests page 1.
     */
    private int mPage = 2;
    /**
     * Backing list of newsLatestdAdapter. It stays null until a reply contains latest items, and
     * each rebuild replaces it.
     */
    ArrayList<News> mLatestitem;

    @Override
    protected int getLayoutId() {
        return R.layout.news_list_main_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // Load-more stays off until a reply has latest items to extend.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getHomePageNews();
                mPage = 2;
                // Load-more is enabled as soon as the refresh is requested; getHomePageNews turns
                // it off again if the reply has no latest items.
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getLatestNews(mPage);
                // mPage is raised after the request, so it points past the page in flight. For
                // example, the first load-more asks for page 2 and mPage becomes 3; if that load
                // fails or returns nothing, mPage goes back to 2 and the next attempt asks for
                // page 2 again.
                mPage++;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getHomePageNews();
    }

    @Override
    public void onError(Throwable e, Object msg) {

        // Loading is the load-more state, so a failed pull-to-refresh leaves mPage unchanged.
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            mPage = mPage - 1;
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getHomePageNews(HomeNews homeNews) {
        // The refresh ends even when the reply is null; the sections then stay as they were.
        smartRefreshLayout.finishRefresh();
        if (homeNews == null) {
            return;
        }
        // Each section is shown and rebuilt only when ArmsUtils.isArrNotEmpty returns true on its
        // list; otherwise it is hidden.
        if (ArmsUtils.isArrNotEmpty(homeNews.getTop())) {
            mTopList.setVisibility(View.VISIBLE);
            initTop(homeNews.getTop());
        } else {
            mTopList.setVisibility(View.GONE);
        }
        if (ArmsUtils.isArrNotEmpty(homeNews.getInterest())) {
            mInterstedList.setVisibility(View.VISIBLE);
            mTvIntersted.setVisibility(View.VISIBLE);
            initInterested(homeNews.getInterest());
        } else {
            mInterstedList.setVisibility(View.GONE);
            mTvIntersted.setVisibility(View.GONE);
        }
        if (ArmsUtils.isArrNotEmpty(homeNews.getLatest())) {
            mLatestList.setVisibility(View.VISIBLE);
            mTvLatest.setVisibility(View.VISIBLE);
            initLatest(homeNews.getLatest());
            // Paging is tied to the latest section: it is on only when that section is shown.
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            mLatestList.setVisibility(View.GONE);
            mTvLatest.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
        }


    }

    @Override
    public void getLatestNews(ArrayList<News> latestNews) {
        // finishLoadMore runs first, so an empty page also stops the footer.
        smartRefreshLayout.finishLoadMore();
        if (ArmsUtils.isArrNotEmpty(latestNews)) {
            // With no latest section built, mLatestitem is null and the fetched page is dropped.
            if (mLatestitem != null) {
                mLatestitem.addAll(latestNews);
                newsLatestdAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page undoes the increment and stops paging until the next refresh turns it
            // back on.
            mPage = mPage - 1;
            smartRefreshLayout.setEnableLoadMore(false);

        }

    }

    private void initTop(ArrayList<News> topNews) {
        ArrayList<News> itemtop = new ArrayList<>();
        // The first item becomes the large header and the rest fill a two-column grid. For
        // example, 5 top items give a header from item 0 and a grid of items 1 to 4. The caller
        // passes only lists for which isArrNotEmpty returned true.
        News top1 = topNews.get(0);
        for (int i = 1; i < topNews.size(); i++) {
            itemtop.add(topNews.get(i));
        }
        mTopAdapter = new NewsHomeTopAdapter(itemtop);
        mTopList.setLayoutManager(LayoutUtils.getGrid(getContext(), 2, 1));
        // The same RecyclerView is reused on every refresh, and decorations accumulate, so spacing
        // is added only once.
        if (mTopList.getItemDecorationCount() == 0) {
            mTopList.addItemDecoration(new SpacingItemDecoration(getContext(), 10, 5, 5, 5));
        }
        mTopList.setAdapter(mTopAdapter);
        //设置头部
        initTopFirstView(top1);

    }

    /**
     * Adds the header to the mTopAdapter created in initTop, so it must run after that adapter
     * exists.
     */
    private void initTopFirstView(News news1) {
        //初始化头部
        View view = getLayoutInflater().inflate(R.layout.news_home_top_item_1, mTopList, false);
        ShapeableImageView shapeableImageView = view.findViewById(R.id.iv_backround);
        TextView textView = view.findViewById(R.id.tv_over_view);
        GlideUtils.setImage(getContext(), news1.getThumb_url(), R.mipmap.ic_default_img, shapeableImageView);
        textView.setText(news1.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.goNews(getContext(), news1);
            }
        });
        mTopAdapter.addHeaderView(view);

    }

    private void initLatest(ArrayList<News> latestNews) {
        // The reply is copied into a new list that later pages are appended to; each refresh
        // replaces it, discarding pages loaded before.
        mLatestitem = new ArrayList<>();
        mLatestitem.addAll(latestNews);
        newsLatestdAdapter = new NewsLatestAdapter(mLatestitem);
        mLatestList.setLayoutManager(LayoutUtils.getLin(getContext()));
        if (mLatestList.getItemDecorationCount() == 0) {
            mLatestList.addItemDecoration(new SpacingItemDecoration(getContext(), 5, 0, 5, 5));
        }
        mLatestList.setAdapter(newsLatestdAdapter);
    }

    private void initInterested(ArrayList<News> interestNews) {
        // Unlike the latest section, the reply's list is passed to the adapter as it is, since
        // this section never grows.
        newsInterestedAdapter = new NewsInterestedAdapter(interestNews);
        mInterstedList.setLayoutManager(LayoutUtils.getLin(getContext()));
        if (mInterstedList.getItemDecorationCount() == 0) {
            mInterstedList.addItemDecoration(new SpacingItemDecoration(getContext(), 5, 0, 5, 5));
        }
        mInterstedList.setAdapter(newsInterestedAdapter);
    }

}
