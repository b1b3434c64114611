/*
 * Shows the saved news in one list and grows it page by page from getCollectList answers, which
 * reach this view through getNewsList. mPage is the page last asked for: refresh sets it to 1,
 * load more adds one, and an empty answer or a failed load more takes it back, so the next load
 * more repeats that page.
 */
package vn.cyveren.live.news.ui.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.databinding.IncludeListLayoutBinding;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsSaveAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * The user's saved news (from the news categories page): pull to refresh, load more by page; tapping a row's save
 * icon removes it from the saved news (likeNews with opt 0).
 */
public class NewsCollectActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    private IncludeListLayoutBinding binding;
    /**
     * Final and handed to the adapter, so it is only cleared and appended in place before
     * notifyDataSetChanged.
     */
    private final ArrayList<News> newsList = new ArrayList<>();
    private NewsSaveAdapter adapter;
    /**
     * Page last requested, starting at 1; it rises only through load more and falls only through
     * the rollbacks in getNewsList and onError.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView() {
        // Attached here because checkStatus silently drops requests from a presenter with no view.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Saved));
        // The included list layout is the first child of fl_content, so binding that child reaches
        // the refresh layout and the list.
        binding = IncludeListLayoutBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));

        adapter = new NewsSaveAdapter(newsList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        // The tapped row's data is cast to News and only its id goes out with the request.
        adapter.setiDialogListener(data -> mPresenter.likeNews(((News) data).getId(), 0));

        binding.srfList.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and re-enables load more, undoing the switch-off after an
            // empty page.
            mPage = 1;
            binding.srfList.setEnableLoadMore(true);
            mPresenter.getCollectList(mPage);
        });
        binding.srfList.setOnLoadMoreListener(refreshLayout -> {
            // mPage rises before the request, so an empty or failed answer must lower it again.
            mPage++;
            mPresenter.getCollectList(mPage);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCollectList(mPage);
    }

    @Override
    public void getNewsList(ArrayList<News> list) {
        // The empty view is set on the first answer only, so none shows while the first page is
        // still loading.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.view_nothing_layout);
        }
        binding.srfList.finishRefresh();
        binding.srfList.finishLoadMore();
        // Page 1 replaces the list and later pages append; a refresh returning 10 items leaves
        // exactly those 10.
        if (mPage == 1) {
            newsList.clear();
        }
        // An empty page stops paging: at mPage 3 it falls back to 2 and load more stays off until
        // the next refresh.
        if (list == null || list.isEmpty()) {
            if (mPage > 1) {
                mPage--;
            }
            binding.srfList.setEnableLoadMore(false);
        } else {
            newsList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Offline, checkStatus has already shown its toast and passes a null throwable, so no
        // second toast appears; a refused answer also shows nothing here.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        if (!isFinishing()) {
            // Only a failed load more is rolled back: if page 3 fails, mPage returns to 2 so the
            // next load more asks for 3 again.
            if (binding.srfList.isLoading() && mPage > 1) {
                mPage--;
            }
            binding.srfList.finishRefresh();
            binding.srfList.finishLoadMore();
        }
    }
}
