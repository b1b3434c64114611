/*
 * Shows a paged two-column grid of videos from the same four sources as the user-centre list,
 * chosen by the PAGE_TYPE extra and loaded through HomePresenter. getData requests page mPage.
 * getVideoList or onError then stop the indicators and replace the list on page 1, append on later
 * pages, or step the page back. The title is derived from the category id instead of being passed
 * in, and there is no upload action. VideoBus events update the watch count of a matching item.
 */
package vn.cyveren.live.home.ui.activity;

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
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.VideoBus;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.video.ui.adapter.ItemVideoAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllVideoActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the CATEORIES_ID extra. It must be non-null for type 0, where getData compares it
     * with "0" to choose hot videos over one category.
     */
    private String mCategoryID;

    private String mTitle;

    private int mPage = 1;
    private ItemVideoAdapter itemVideoAdapter;
    private ArrayList<VideoInfo> videoInfos;
    /**
     * 0 -> hot videos or videos of a category
     * 1 -> videos of followed users
     * 2 -> videos of userId (type "1")
     * 3 -> videos of userId (type "0")
     */
    private int mType = 0;
    private String userId;

    /**
     * Example: page 1 with items clears and refills the list, and page 2 with items appends. Page
     * 2 empty sets mPage back to 1 and turns load-more off. An empty page 1 clears the list so the
     * empty layout set below shows.
     */
    @Override
    public void getVideoList(ArrayList<VideoInfo> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!itemVideoAdapter.hasEmptyView()) {
            itemVideoAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                videoInfos.clear();
                itemVideoAdapter.notifyDataSetChanged();
            } else {
                mPage = mPage - 1;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPage == 1) {
                videoInfos.clear();
            }
            videoInfos.addAll(list);
            itemVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The page is stepped back before the isFinishing check, so the counter stays on the last page
     * that loaded even if the screen is closing.
     */
    @Override
    public void onError(Throwable e, Object anyType) {
        if (mPage > 1) {
            mPage--;
        }
        if (isFinishing()) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * For types 2 and 3 without a userId, or an unknown type, nothing is requested and no answer
     * follows.
     */
    private void getData() {
        switch (mType) {
            case 0:
                if (mCategoryID.equals("0")) {
                    mPresenter.getHotVideos(mPage);
                } else {
                    mPresenter.getListByCategory(mCategoryID, mPage);
                }
                break;
            case 1:
                mPresenter.getAttentedUsersVideo(mPage);
                break;
            case 2:
                if (userId != null) {
                    mPresenter.getVideoListByUser(userId, "1", mPage);
                }
                break;
            case 3:
                if (userId != null) {
                    mPresenter.getVideoListByUser(userId, "0", mPage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Re-requests page 1 every time the screen resumes, so the list is replaced.
        super.onResume();
        mPage = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getData();
    }


    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        mCategoryID = (String) getIntent().getSerializableExtra("CATEORIES_ID");
        // The title is looked up from the id; the CATEORIES_TITLE extra sent by the categories
        // screen is not read.
        mTitle = ArmsUtils.getCateoryTitle(mCategoryID);
        mType = getIntent().getIntExtra("PAGE_TYPE", 0);
        userId = getIntent().getStringExtra("USER_ID");

        setTitle(mTitle);

        initLiveList();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stepped before the request; an empty or failed page undoes the step.
                mPage++;
                getData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs once: a second call returns early so the adapter keeps its list. Spacing is only added
     * when the view has no decoration yet.
     */
    private void initLiveList() {
        if (videoInfos != null) return;

        videoInfos = new ArrayList<>();
        itemVideoAdapter = new ItemVideoAdapter(videoInfos);
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(this, 2, 1));
        mRecyclerViewLive.setAdapter(itemVideoAdapter);
        // Tapped items come back as VideoInfo and go to ArmsUtils.goVideo.
        itemVideoAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object anyType) {
                VideoInfo videoModelListBean = (VideoInfo) anyType;
                ArmsUtils.goVideo(context, videoModelListBean);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It copies the watch count onto the first item with the same id and
     * refreshes the grid, or does nothing if no id matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoBus videoIntentbus) {
        for (int i = 0; i < videoInfos.size(); i++) {
            if (videoIntentbus.videoInfo.getId().equals(videoInfos.get(i).getId())) {
                videoInfos.get(i).setWatchCount(videoIntentbus.videoInfo.getWatchCount());
                itemVideoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
