/*
 * Shows a paged list of videos from a category, a topic or a keyword search, chosen by mType.
 * Refresh resets mPage to 1 and load-more increments it, and both then call getData. getData asks
 * HomePresenter for that page, and the presenter answers through getVideoList or onError. Page 1
 * replaces videoInfos, while later pages append to it. VideoBus events update the watch counts of
 * listed videos in place.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.VideoBus;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.adapter.ItemVideoAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class VideoListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;

    /**
     * Pages start at 1. Page 1 is the one that replaces the list.
     */
    private int mPage = 1;
    /**
     * 0 lists by category, 1 by topic and 3 by search keyword; any other value makes getData send
     * nothing. The String constructor leaves it at 0, so that constructor yields a category list.
     */
    private int mType = 0;
    private String mTopic;
    private String categorieId;
    private ItemVideoAdapter itemVideoAdapter;
    private ArrayList<VideoInfo> videoInfos;
    private String keyWord;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    public VideoListFragment(int type, String topic) {
        mType = type;
        mTopic = topic;
    }

    public VideoListFragment(int type) {
        mType = type;
    }

    public VideoListFragment(String categorieId) {
        this.categorieId = categorieId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Shows the message if there is one. It stops both spinners unless the activity is finishing,
     * and leaves mPage unchanged.
     */
    @Override
    public void onError(Throwable error, Object o) {
        if (error != null) ToastUtils.showT(error.getMessage());
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Topic and search modes return without a request while their topic or keyword is unset, so a
     * search list stays empty until search is called.
     */
    private void getData() {
        switch (mType) {
            case 0:
                mPresenter.getListByCategory(categorieId, mPage);
                break;
            case 1:
                if (mTopic == null) return;
                mPresenter.listVideoInTopic(mPage, mTopic);
                break;
            case 3:
                if (keyWord == null) return;
                mPresenter.searchVideo(keyWord, mPage);
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     */
    public void search(String keyword) {
        // Stores the keyword and resets to page 1 even before the list exists, so the first
        // getData after setup uses them. Once the list exists, it is emptied at once so old
        // results vanish before new ones arrive.
        keyWord = keyword;
        mPage = 1;
        if (videoInfos == null || itemVideoAdapter == null) return;
        videoInfos.clear();
        itemVideoAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    protected void lazyLoad() {
        // Search mode already built the list in initView. Building it again would swap in a new,
        // empty list and adapter, losing the search results.
        if (mType != 3) initLiveRecycleList();
        getData();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // If this page comes back empty, getVideoList undoes the increment; for example,
                // an empty page 3 leaves mPage at 2.
                mPage++;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // An empty response turns load-more off, so refresh turns it back on.
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        // Search mode builds the list before lazyLoad, so search can fill it as soon as the view
        // exists.
        if (mType == 3) initLiveRecycleList();
        // EventBus rejects a second registration of the same subscriber, so this guards against
        // initView running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates a fresh list and adapter on each call. The spacing decoration is added only when
     * none is present, because decorations stay on the RecyclerView and would otherwise stack.
     */
    private void initLiveRecycleList() {
        videoInfos = new ArrayList<>();
        itemVideoAdapter = new ItemVideoAdapter(videoInfos);
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }
        if (mType == 3) {
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRecyclerViewLive.getLayoutParams();
            layoutParams.setMargins(0, ArmsUtils.dip2px(getContext(), 15), 0, 0);
            mRecyclerViewLive.setLayoutParams(layoutParams);
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(getActivity(), 2, 1));
        mRecyclerViewLive.setAdapter(itemVideoAdapter);
        // The adapter passes the tapped item as params. It is cast to VideoInfo, opened, and
        // counted as a home watch.
        itemVideoAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object params) {
                VideoInfo videoInfo = (VideoInfo) params;
                ArmsUtils.goVideo(getContext(), videoInfo);
                CensusUtils.onHomeWatchVideo();
            }
        });
    }

    @Override
    public void getVideoList(ArrayList<VideoInfo> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!itemVideoAdapter.hasEmptyView()) {
            itemVideoAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty or missing list ends paging. On page 1 the items are cleared so the empty view
        // shows; on later pages the load-more increment is undone and existing items stay.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                videoInfos.clear();
                itemVideoAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mPage == 1) {
            videoInfos.clear();
        }
        videoInfos.addAll(list);
        itemVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread. Only the first item with the event's id gets the new watch count,
     * and then the whole adapter redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoBus videoBus) {
        if (videoInfos == null) return;
        for (int i = 0; i < videoInfos.size(); i++) {
            if (videoBus.videoInfo.getId().equals(videoInfos.get(i).getId())) {
                videoInfos.get(i).setWatchCount(videoBus.videoInfo.getWatchCount());
                itemVideoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }
}
