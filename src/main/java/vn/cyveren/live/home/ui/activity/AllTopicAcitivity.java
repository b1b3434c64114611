/*
 * Lets the user tick topics in a paged two-column grid and returns the ticked ones to the caller.
 * initView builds the list first, then the presenter, the action-bar button and the refresh
 * handlers. initData requests page mPage through getTopicList. Responses arrive in getTopicList,
 * which replaces the list on page 1 and appends on later pages. Tapping tv_other gathers every
 * topic whose isCheck is true and returns them under CHOSE_TOPICS with RESULT_OK.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemTopicsAdapter;
import vn.cyveren.live.model.entity.Topic;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllTopicAcitivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    /**
     * The adapter is built around mTopics, so changes to mTopics show up after a notify call.
     */
    ItemTopicsAdapter itemTopicsAdapter;
    ArrayList<Topic> mTopics;

    @BindView(R.id.rv_list)
    RecyclerView mListView;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Raised by load-more before its request, reset to 1 by refresh, and lowered by getTopicList
     * when a later page comes back empty.
     */
    int mPage=1;

    /**
     * Shows the message and, unless the activity is finishing, stops both the refresh and the
     * load-more animation.
     */
    @Override
    public void onError(Throwable t, Object data) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (isFinishing()) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initData() {
        mPresenter.getTopicList(mPage,null);
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context,R.string.String_Topic));
        setTitleGravity(2);
        setActionBarTextColor2(false);
        // The list is built before the presenter exists, but no request goes out until initData,
        // so nothing can reach the adapter early.
        initList();
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // Sets up the extra action-bar text button with the localized choose label.
        setOther(ArmsUtils.getString(context, R.string.String_Chose), R.color.color_FFFFFF, 15, R.drawable.shape_corner_blue_45, 20, 5);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                // Load-more is turned back on because an empty page may have turned it off
                // earlier.
                smartRefreshLayout.setEnableLoadMore(true);
                // Reuses initData so refresh sends the same request as the first load.
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPage++;
                initData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_topic_activity;
    }

    @OnClick({R.id.tv_other})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_other:
                backResult();
                break;
            default:
                break;
        }
    }

    private void initList() {
        mTopics = new ArrayList<>();
        itemTopicsAdapter = new ItemTopicsAdapter(mTopics);
        if (mListView.getItemDecorationCount() == 0) {
            mListView.addItemDecoration(new SpacingItemDecoration(this, 10, 10, 5, 5));
        }
        mListView.setLayoutManager(LayoutUtils.getGrid(this, 2, RecyclerView.VERTICAL));
        mListView.setAdapter(itemTopicsAdapter);
    }

    /**
     * An empty page 1 clears the grid and turns off load-more, so the empty view shows. An empty
     * later page steps mPage back and turns off load-more, leaving the list unchanged. Otherwise
     * page 1 replaces and later pages append. Example: page 2 brings 6 topics after 10, so 16 are
     * shown; if page 3 is empty, mPage returns to 2.
     */
    @Override
    public void getTopicList(ArrayList<Topic> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first response, so it does not show while the first
        // request is pending.
        if (!itemTopicsAdapter.hasEmptyView()) {
            itemTopicsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mTopics.clear();
                itemTopicsAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPage == 1) {
                mTopics.clear();
            }
            mTopics.addAll(data);
            itemTopicsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the ticked topics, possibly none, and closes the screen.
     */
    private void backResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("CHOSE_TOPICS", getResult());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Keeps list order: ticks on [a, b, c] for a and c give [a, c]. Only the topics loaded so far
     * are checked.
     */
    private ArrayList<Topic> getResult() {
        ArrayList<Topic> result = new ArrayList<>();
        for (int i = 0; i < mTopics.size(); i++) {
            if (mTopics.get(i).isCheck()) {
                result.add(mTopics.get(i));
            }
        }
        return result;
    }
}
