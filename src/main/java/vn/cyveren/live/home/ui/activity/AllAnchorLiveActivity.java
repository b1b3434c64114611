/*
 * Lists lives two per row and pages through them. getData picks the presenter request: the PK list
 * for the PK tile, otherwise lives by category. Both results come back through showPage. mPage is
 * the page last asked for. Refresh resets it to 1 and turns load more back on, and load more
 * raises it. An empty page or an error steps it back, so the next load more asks for that page
 * again. Tapping a card opens that live with its anchor id, orientation and room type.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.databinding.IncludeListLayoutBinding;
import vn.cyveren.live.home.ui.adapter.ItemAnchorLiveAdapter;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Lives shown as anchor cards (with their PK badge): the PK tile of the live categories (CATEORIES_ID "99") lists
 * the lives now in PK, any other category its lives. Pull to refresh, load more by page; a tap opens the live.
 */
public class AllAnchorLiveActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /** Category id of the PK tile in AllLiveCategoriesActivity. */
    static final String PK_CATEGORY = "99";

    private IncludeListLayoutBinding binding;
    /**
     * Read from the intent; without a CATEORIES_ID extra it is null and goes to
     * getLivesByCategory.
     */
    private String categoryId;
    private int mPage = 1;
    /**
     * The list is owned here and shared with the adapter, which is refreshed with
     * notifyDataSetChanged after each change.
     */
    private final ArrayList<LiveInfo> liveInfos = new ArrayList<>();
    private ItemAnchorLiveAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        binding = IncludeListLayoutBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));

        categoryId = getIntent().getStringExtra("CATEORIES_ID");
        setTitle(getIntent().getStringExtra("CATEORIES_TITLE"));

        adapter = new ItemAnchorLiveAdapter(liveInfos);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvList.setAdapter(adapter);
        adapter.setiDialogListener(option -> {
            LiveInfo info = (LiveInfo) option;
            ArmsUtils.goLive(context, info.getAnchorid(), info.getOrientation(), info.getRoomType());
        });

        binding.srfList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            // Refresh turns load more back on after an earlier empty page turned it off.
            binding.srfList.setEnableLoadMore(true);
            getData();
        });
        binding.srfList.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getData();
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // With the constant first, a null categoryId simply takes the category branch.
        if (PK_CATEGORY.equals(categoryId)) {
            mPresenter.getPKlist(mPage);
        } else {
            mPresenter.getLivesByCategory(categoryId, mPage);
        }
    }

    @Override
    public void getPKlist(ArrayList<LiveInfo> list) {
        showPage(list);
    }

    @Override
    public void getLiveList(ArrayList<LiveInfo> list) {
        showPage(list);
    }

    /** Page 1 replaces the list, later pages add to it; an empty page ends loading more. */
    private void showPage(ArrayList<LiveInfo> list) {
        // The empty view is set on the first result, so it does not show before any data arrives.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.view_nothing_layout);
        }
        binding.srfList.finishRefresh();
        binding.srfList.finishLoadMore();
        // Cleared before the result is checked, so an empty first page leaves the list empty and
        // the empty view shows.
        if (mPage == 1) {
            liveInfos.clear();
        }
        if (list == null || list.isEmpty()) {
            // Example: load more asks for page 3 and gets nothing, so mPage returns to 2 and load
            // more is switched off until a refresh.
            if (mPage > 1) {
                mPage--;
            }
            binding.srfList.setEnableLoadMore(false);
        } else {
            liveInfos.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable, Object info) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        // Steps back so the failed page is asked for again on the next load more; page 1 stays 1.
        if (mPage > 1) {
            mPage--;
        }
        // The refresh views are left alone once the activity is finishing.
        if (!isFinishing()) {
            binding.srfList.finishRefresh();
            binding.srfList.finishLoadMore();
        }
    }
}
