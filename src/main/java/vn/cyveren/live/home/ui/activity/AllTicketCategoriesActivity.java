/*
 * Lets the user pick one category from a two-column grid and returns it to the caller as an
 * activity result. initView reads IN_CATEORIES_PAGE_TYPE from the intent, initData asks the
 * presenter for getSupportCategoryList, and the response builds the adapter. A tap calls
 * backResult, which puts the chosen Category under CHOSE_TICKET_CATEGORY, sets RESULT_OK and
 * finishes.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.TicketCategoryAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllTicketCategoriesActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_categories)
    RecyclerView mRecyclerView;

    private TicketCategoryAdapter ticketCategoryAdapter;
    /**
     * 0, which is also the value when the extra is missing, shows the list as returned; any other
     * value puts an extra "All Categories" entry first.
     */
    private int inType = 0;

    @Override
    public void onError(Throwable t, Object data) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initData() {
        mPresenter.getSupportCategoryList();
    }

    @Override
    public void getSupportCategoryList(ArrayList<Category> data) {
        // On an empty response the grid is never set up and stays blank.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            return;
        }
        if (inType != 0) {
            // The added entry has a null first argument and the localized title. Example: a
            // response [A, B] with inType 2 becomes [All, A, B], and tapping position 0 returns
            // that added entry.
            data.add(0, new Category(null, ArmsUtils.getString(context, R.string.String_All_Categories)));
        }
        // A new adapter is made for each response; the decoration check keeps the spacing from
        // being added twice.
        ticketCategoryAdapter = new TicketCategoryAdapter(data);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }
        mRecyclerView.setLayoutManager(LayoutUtils.getGrid(this, 2, RecyclerView.VERTICAL));
        mRecyclerView.setAdapter(ticketCategoryAdapter);
        ticketCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Category category = (Category) adapter.getData().get(position);
                backResult(category);
            }
        });
    }

    private void backResult(Category category) {
        Intent resultIntent = new Intent();
        // The Category is stored as an extra, so the caller reads it under this exact key.
        resultIntent.putExtra("CHOSE_TICKET_CATEGORY", category);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_All_Categories));
        inType = getIntent().getIntExtra("IN_CATEORIES_PAGE_TYPE", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_all_categories_activity;
    }

}
