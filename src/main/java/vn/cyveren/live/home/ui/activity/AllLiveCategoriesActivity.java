/*
 * Lists live categories in a three-column grid with a PK entry inserted at the top, and opens the
 * matching list screen when one is tapped. initView builds the empty list, then asks the presenter
 * for the PK live count and the category list. Both callbacks write into categoryList, which the
 * adapter shares. The IN_CATEORIES_PAGE_TYPE extra decides whether taps lead to live screens or to
 * AllVideoActivity.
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
import vn.cyveren.live.home.ui.adapter.ItemLiveCategoriesAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllLiveCategoriesActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_categories)
    RecyclerView mRecyclerView;

    ArrayList<Category> categoryList;

    private ItemLiveCategoriesAdapter itemGameAdapter;

    /**
     * 0 opens live lists on tap; any other value opens AllVideoActivity.
     */
    private int inType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_all_categories_activity;
    }

    @Override
    public void onError(Throwable throwable, Object info) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initView() {

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_All_Categories));

        inType = getIntent().getIntExtra("IN_CATEORIES_PAGE_TYPE", 0);
        initList();
        // Both requests are sent together, so their callbacks may arrive in either order.
        mPresenter.getPkLiveCount();
        mPresenter.getCategoryList();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getPkLiveCount(Integer count) {

        int mCount;
        // A null count is shown as 0.
        if (count!=null){
            mCount=count;
        }else {
            mCount=0;
        }

        // Inserted at index 0 whatever has already arrived, so the PK entry stays first even if
        // getCategoryList answered earlier.
        categoryList.add(0, new Category("99", ArmsUtils.getString(context,
                R.string.String_PK), R.mipmap.ic_category_pk_cover, mCount));

        itemGameAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCategoryList(ArrayList<Category> mCategoryList) {

        // An empty or missing list leaves the grid as it is.
        if (!ArmsUtils.isArrNotEmpty(mCategoryList)) {
            return;
        }

        categoryList.addAll(mCategoryList);
        itemGameAdapter.notifyDataSetChanged();
    }

    private void initList() {

        categoryList = new ArrayList<>();
        itemGameAdapter = new ItemLiveCategoriesAdapter(categoryList);

        mRecyclerView.setLayoutManager(LayoutUtils.getGrid(this, 3,RecyclerView.VERTICAL));

        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }

        mRecyclerView.setAdapter(itemGameAdapter);

        itemGameAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View
                    view, int i) {

                Category category = (Category) baseQuickAdapter.getData().get(i);
                Intent mIntent;

                if (inType == 0) {

                    // Position 0 is sent to AllAnchorLiveActivity whatever its id; that slot holds
                    // the PK entry once getPkLiveCount has run.
                    if (i != 0) {

                        // Category "1" also opens AllAnchorLiveActivity; every other category
                        // opens AllLiveActivity.
                        if (category.getId().equals("1")) {
                            mIntent = new Intent(context, AllAnchorLiveActivity.class);
                        } else {
                            mIntent = new Intent(context, AllLiveActivity.class);
                        }

                    } else {
                        mIntent = new Intent(context, AllAnchorLiveActivity.class);
                    }

                } else {
                    mIntent = new Intent(context, AllVideoActivity.class);
                }

                // Every target receives the id as a string, plus the title.
                mIntent.putExtra("CATEORIES_ID", String.valueOf(category.getId()));
                mIntent.putExtra("CATEORIES_TITLE", category.getTitle());
                AppManager.getAppManager().startActivity(mIntent);
            }
        });
    }
}
