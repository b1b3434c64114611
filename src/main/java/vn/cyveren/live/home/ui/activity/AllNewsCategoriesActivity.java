/*
 * Shows every news category in a three-column grid and, in a horizontal strip, the categories
 * marked as liked; both are built from one getNewsCategoryList response. Tapping a category in
 * either list opens AllNewsActivity with that category's id and title as extras. Liking, unliking
 * or removing a category sends likeNewsCategory to the presenter and at once changes the local
 * liked flag in newsCategories. It then rebuilds the interests strip from newsCategories, so both
 * lists change without waiting for a reload. The save button opens NewsCollectActivity.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemNewsCategoriesAdapter;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.news.ui.activity.NewsCollectActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.adapter.SetNewsCategoriesAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllNewsCategoriesActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * The master list behind the grid and the only place the liked flags are changed; the
     * interests strip is always derived from it.
     */
    private ArrayList<NewsCategory> newsCategories;
    private ItemNewsCategoriesAdapter itemNewsCategoriesAdapter;
    /**
     * A derived subset that only initIntetests refills; clicks on the strip index into this list,
     * not into newsCategories.
     */
    private ArrayList<NewsCategory> newsCategoriesInterests;
    private SetNewsCategoriesAdapter setInterestsAdapter;

    @BindView(R.id.rv_list_categories)
    RecyclerView mListCategories;
    @BindView(R.id.rv_list_interests)
    RecyclerView mListInterests;

    @BindView(R.id.rl_save)
    RelativeLayout mSave;

    /**
     * Only shows the message; neither list is changed.
     */
    @Override
    public void onError(Throwable t, Object data) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initData() {
        mPresenter.getNewsCategoryList();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_All_Categories));
        setActionBarTextColor2(false);
        initList();
    }

    /**
     * An empty response leaves both lists as they were. The data is copied into the existing
     * newsCategories instead of replacing the field, because the grid adapter holds that list
     * object. The strip is then rebuilt from the same response.
     */
    @Override
    public void getNewsCategoryList(ArrayList<NewsCategory> data) {
        if (!ArmsUtils.isArrNotEmpty(data)) {
            return;
        }
        newsCategories.clear();
        newsCategories.addAll(data);
        itemNewsCategoriesAdapter.notifyItemRangeChanged(0, newsCategories.size());

        initIntetests(data);
    }

    private void initList() {
        newsCategories = new ArrayList<>();
        itemNewsCategoriesAdapter = new ItemNewsCategoriesAdapter(newsCategories);
        mListCategories.setLayoutManager(LayoutUtils.getGrid(this, 3, RecyclerView.VERTICAL));
        if (mListCategories.getItemDecorationCount() == 0) {
            mListCategories.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }
        mListCategories.setAdapter(itemNewsCategoriesAdapter);
        itemNewsCategoriesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data, which is newsCategories.
                NewsCategory category = (NewsCategory) adapter.getData().get(position);
                Intent resultIntent = new Intent(context, AllNewsActivity.class);
                // The id is turned into a String with String.valueOf because AllNewsActivity reads
                // this key as a String.
                resultIntent.putExtra("CATEORIES_ID", String.valueOf(category.getId()));
                resultIntent.putExtra("CATEORIES_TITLE", category.getTitle());
                AppManager.getAppManager().startActivity(resultIntent);
            }
        });


        itemNewsCategoriesAdapter.setOnLikeNewsCategoriesListener(new ItemNewsCategoriesAdapter.OnLikeNewsCategoriesListener() {
            @Override
            public void onLike(NewsCategory category, int position) {
                // Flips the flag: liked 0 sends 1, and any other value sends 0. For example, liked
                // 1 sends 0 and removes the category from the strip.
                int isLike = 0;
                if (category.getLiked() == 0) {
                    isLike = 1;
                } else {
                    isLike = 0;
                }
                mPresenter.likeNewsCategory(category.getId(), isLike);
                // The local change is applied right after the request is sent, without waiting for
                // a reply.
                initChange(position, isLike);
            }
        });

        newsCategoriesInterests = new ArrayList<>();
        setInterestsAdapter = new SetNewsCategoriesAdapter(newsCategoriesInterests);
        mListInterests.setLayoutManager(LayoutUtils.getLinHor(context));
        if (mListInterests.getItemDecorationCount() == 0) {
            mListInterests.addItemDecoration(new SpacingItemDecoration(this, 0, 0, 0, 8));
        }
        mListInterests.setAdapter(setInterestsAdapter);
        setInterestsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsCategory category = (NewsCategory) adapter.getData().get(position);
                Intent resultIntent = new Intent(context, AllNewsActivity.class);
                resultIntent.putExtra("CATEORIES_ID", String.valueOf(category.getId()));
                resultIntent.putExtra("CATEORIES_TITLE", category.getTitle());
                AppManager.getAppManager().startActivity(resultIntent);
            }
        });

        // Removing from the strip always sends 0. The category is then found in newsCategories by
        // id, because pos here is a position in the strip, not in the master list.
        setInterestsAdapter.setOnRemoveCategoriesListener(new SetNewsCategoriesAdapter.OnRemoveCategoriesListener() {
            @Override
            public void onRemove(NewsCategory data, int pos) {
                mPresenter.likeNewsCategory(data.getId(), 0);
                initChange2(data.getId(), 0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_all_news_categories_activity;
    }

    /**
     * Only rl_save is bound to this handler.
     */
    @OnClick({R.id.rl_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_save:
                AppManager.getAppManager().startActivity(NewsCollectActivity.class);
                break;
        }
    }

    /**
     * Keeps the entries whose liked value is exactly 1, in their original order. Liked flags [1,
     * 0, 1] give a strip holding the first and third categories. Callers pass either the response
     * or newsCategories; after getNewsCategoryList these hold the same objects.
     */
    private void initIntetests(ArrayList<NewsCategory> data) {
        newsCategoriesInterests.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLiked() == 1) {
                newsCategoriesInterests.add(data.get(i));
            }
        }
        setInterestsAdapter.notifyDataSetChanged();
    }

    /**
     * The position is valid in newsCategories because the grid adapter is backed by that list.
     */
    private void initChange(int position, int isLike) {
        newsCategories.get(position).setLiked(isLike);
        // Rebinds every row in the grid so the like state is redrawn wherever it changed.
        itemNewsCategoriesAdapter.notifyItemRangeChanged(0, newsCategories.size());
        initIntetests(newsCategories);
    }

    /**
     * Stops at the first category whose id matches. If none matches, no flag changes, but both
     * lists are still refreshed.
     */
    private void initChange2(String id, int isLike) {
        for (int i = 0; i < newsCategories.size(); i++) {
            if (id.equals(newsCategories.get(i).getId())) {
                newsCategories.get(i).setLiked(isLike);
                break;
            }
        }
        itemNewsCategoriesAdapter.notifyItemRangeChanged(0, newsCategories.size());
        initIntetests(newsCategories);
    }
}
