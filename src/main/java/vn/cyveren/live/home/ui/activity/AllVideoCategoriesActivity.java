/*
 * Shows the categories held by UserInfoUtils in a three-column grid and opens AllVideoActivity for
 * the one tapped. The list is built once in initView from a copy of the stored categories, and no
 * data is requested here. onError only shows the error's message.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemCategoriesAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * <pre>
 *
 *     desc   : 首页全部分类
 *
 * </pre>
 */
public class AllVideoCategoriesActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_categories)
    RecyclerView mRecyclerView;
    private ItemCategoriesAdapter itemGameAdapter;
    private int inType = 0;

    /**
     * A null throwable shows nothing.
     */
    @Override
    public void onError(Throwable e, Object anyType) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }
    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_All_Categories));
        // Defaults to 0 when the extra is absent.
        inType = getIntent().getIntExtra("IN_CATEORIES_PAGE_TYPE", 0);
        initList();
    }

    /**
     * The stored categories are copied into a new list, so the adapter does not hold the list
     * UserInfoUtils returned.
     */
    private void initList() {
        List<Category> newsList = new ArrayList<>();
        newsList.addAll(UserInfoUtils.getInstance().getLivesClassficaton());
        itemGameAdapter = new ItemCategoriesAdapter(newsList);
        mRecyclerView.setLayoutManager(LayoutUtils.getGrid(this, 3, 1));
        if (mRecyclerView.getItemDecorationCount() == 0) {
            // Spacing is added only if the view has no decoration yet, so calling this again does
            // not widen the gaps.
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }
        mRecyclerView.setAdapter(itemGameAdapter);
        itemGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Category germsBean = (Category) adapter.getData().get(position);
                Intent intent = new Intent(AllVideoCategoriesActivity.this.context, AllVideoActivity.class);
                // The id travels as a string. AllVideoActivity gets no PAGE_TYPE extra here and
                // falls back to type 0. So an id of 0 becomes "0" and shows hot videos, while any
                // other id shows that category.
                intent.putExtra("CATEORIES_ID", String.valueOf(germsBean.getId()));
                intent.putExtra("CATEORIES_TITLE", germsBean.getTitle());
                AppManager.getAppManager().startActivity(intent);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_all_categories_activity;
    }

    @Override
    protected void initData() {
    }
}
