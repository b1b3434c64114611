/*
 * Shows a paged list of live rooms from the watch log, loaded through HomePresenter, with
 * pull-to-refresh, load-more and an edit mode for checking and deleting rows. mSkip is the offset
 * passed to watchLiveLogs. Refresh resets it to 0, and each page result or deletion sets it to the
 * number of rows held in mLives, the list the adapter displays. Tapping a row asks the presenter
 * for room info, and the getLiveInfo callback opens the room. Edit mode starts from the adapter's
 * choose callback and keeps refresh and load-more off until closeEdit runs.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemHistoryLiveAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.video.ui.adapter.VideoPlayListAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HistoryLiveFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with itemHistoryLiveAdapter; it is changed in place and then followed by
     * notifyDataSetChanged, so the object itself must not be swapped for another list.
     */
    ArrayList<LiveInfo> mLives;
    ItemHistoryLiveAdapter itemHistoryLiveAdapter;
    @BindView(R.id.rl_edit)
    RelativeLayout mEdit;
    @BindView(R.id.tv_chose_all)
    TextView mChoseAll;
    @BindView(R.id.tv_del)
    TextView mDel;
    /**
     * Offset for the next watchLiveLogs request; 0 marks a first page. After 10 rows land on an
     * empty list it becomes 10, so load-more asks from 10.
     */
    int mSkip = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_history_live_fragment;
    }

    @Override
    public void onError(Throwable e, Object o) {

        // The refresh and load-more spinners are stopped only while the host activity is not
        // finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        if (null != o) {
            if (o instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) o;
                // For status 1004 or 1003 the response data is read as a LiveInfo, and its anchor,
                // category id and the response message are passed to goNoLive.
                if (baseResponse.getStatus() == 1004 | baseResponse.getStatus() == 1003) {
                    LiveInfo sentence = (LiveInfo) baseResponse.getData();
                    ArmsUtils.goNoLive(getContext(), sentence.getAnchor(), sentence.getCategoryid(), baseResponse.getMsg());
                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // First load uses the current mSkip, which is 0 unless a refresh or page has already
        // changed it.
        getData();
    }

    private void getData() {
        mPresenter.watchLiveLogs(mSkip);
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the listeners are set, so every request
        // they start finds it ready.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initList();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging from 0 and turns load-more back on, since an empty page
                // may have turned it off.
                mSkip = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current mSkip, so it continues after the rows already held.
                getData();
            }
        });
    }

    private void initList() {
        mLives = new ArrayList<>();
        itemHistoryLiveAdapter = new ItemHistoryLiveAdapter(mLives);
        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        // Adding the decoration only when none exists keeps the spacing from doubling if initList
        // runs again on the same RecyclerView.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 15, 0, 0));
        }
        mList.setAdapter(itemHistoryLiveAdapter);
        itemHistoryLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LiveInfo anchor = mLives.get(position);

                // Rows with status 0 are ignored; any other row shows loading and asks for room
                // info by anchor id, answered in getLiveInfo.
                if (anchor.getStatus() == 0) {
                    return;
                }

                showLoading();
                mPresenter.getLiveInfo(anchor.getAnchorid());
            }
        });
        // The adapter's choose callback, typed on VideoPlayListAdapter's interface, switches this
        // fragment into edit mode.
        itemHistoryLiveAdapter.setOnChoseListener(new VideoPlayListAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                openEdit();
            }
        });
    }

    @Override
    public void watchLiveLogs(ArrayList<LiveInfo> liveInfos) {

        // The empty view is set once, on the first result that arrives.
        if (!itemHistoryLiveAdapter.hasEmptyView()) {
            itemHistoryLiveAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // When isArrNotEmpty reports false, nothing is appended and load-more is turned off. On a
        // first page (mSkip 0) the held rows are also cleared.
        if (!ArmsUtils.isArrNotEmpty(liveInfos)) {
            if (mSkip == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                mLives.clear();
                itemHistoryLiveAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // A first page replaces the held rows and later pages append; with 10 held and 5 arriving,
        // mSkip goes from 10 to 15.
        if (mSkip == 0) {
            mLives.clear();
        }
        mLives.addAll(liveInfos);
        mSkip = mLives.size();
        itemHistoryLiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveInfo(LiveInfo bean) {
        // The room opens only when isEmpty reports the bean as not empty.
        if (!ArmsUtils.isEmpty(bean)) {
            ArmsUtils.goLive(getContext(), bean.getAnchorid(), bean.getOrientation(), bean.getRoomType());
        }
    }

    /**
     * Labels are recomputed from the current check flags: with 3 of 5 checked, the delete text
     * shows the count 3 and the select text offers Select All; with all 5 checked it offers Clean
     * Select. An empty list leaves choseAll true and num 0.
     */
    public void openEdit() {
        mEdit.setVisibility(View.VISIBLE);
        boolean choseAll = true;
        int num = 0;
        for (int i = 0; i < mLives.size(); i++) {
            if (!mLives.get(i).isCheck()) {
                choseAll = false;
            } else {
                num++;
            }
        }
        if (num > 0) {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + num + ")");
        } else {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        }
        if (choseAll) {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
        } else {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
        }
        itemHistoryLiveAdapter.setEdit(true);
        itemHistoryLiveAdapter.notifyDataSetChanged();
        // Refresh and load-more stay off so mLives is not replaced while rows are being checked.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Turns refresh and load-more back on, hides the edit bar and clears every check flag so the
     * next edit session starts unchecked.
     */
    public void closeEdit() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        mEdit.setVisibility(View.GONE);
        for (int i = 0; i < mLives.size(); i++) {
            mLives.get(i).setCheck(false);
        }
        itemHistoryLiveAdapter.setEdit(false);
        itemHistoryLiveAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles selection: if every row is checked (also true for an empty list) all are unchecked,
     * otherwise all are checked and the delete text shows mLives.size().
     */
    public void choseAll() {

        boolean choseAll = true;
        for (int i = 0; i < mLives.size(); i++) {
            if (!mLives.get(i).isCheck()) {
                choseAll = false;
                break;
            }
        }
        if (choseAll) {
            for (int i = 0; i < mLives.size(); i++) {
                mLives.get(i).setCheck(false);
            }
            itemHistoryLiveAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        } else {
            for (int i = 0; i < mLives.size(); i++) {
                mLives.get(i).setCheck(true);
            }
            itemHistoryLiveAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + mLives.size() + ")");
        }


    }

    /**
     * Sends one deleteWatchLiveLog call by anchor id for each checked row and rebuilds mLives from
     * the unchecked rows without waiting for those calls. With nothing checked it returns before
     * any change. mSkip shrinks to the remaining count so the next load-more offset matches.
     */
    private void delChose() {
        ArrayList<LiveInfo> lives = new ArrayList<>();
        ArrayList<LiveInfo> newLives = new ArrayList<>();
        for (int i = 0; i < mLives.size(); i++) {
            if (mLives.get(i).isCheck()) {
                lives.add(mLives.get(i));
                mPresenter.deleteWatchLiveLog(mLives.get(i).getAnchorid());
            } else {
                newLives.add(mLives.get(i));
            }
        }
        if (lives.size() == 0) {
            return;
        }
        mLives.clear();
        mLives.addAll(newLives);
        mSkip = mLives.size();
        itemHistoryLiveAdapter.notifyDataSetChanged();
        mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
    }

    @OnClick({R.id.tv_chose_all, R.id.tv_del})
    public void onClick(View view) {
        // Dispatches the two edit-bar buttons by view id.
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;
            case R.id.tv_del:
                delChose();
                break;
        }
    }
}
