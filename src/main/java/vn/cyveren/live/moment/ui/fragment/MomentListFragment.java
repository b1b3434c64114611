/*
 * Shows a paged, pull-to-refresh list of moments in one of three modes chosen at construction:
 * newest, one author's moments, or keyword search. The presenter fetches pages and answers through
 * getMoments or onError, which finish the refresh or load-more spinner and replace or append to
 * the shared mMoments list that the adapter displays. mPage tracks the page requested and steps
 * back when a load fails or returns nothing. Search mode builds its list in initView so search()
 * can run before lazyLoad, while the other modes build it in lazyLoad. EventBus updates replace
 * edited moments in place, and inline video playback is released on paging, refresh, pause, loss
 * of visibility and when rows leave the window.
 */
package vn.cyveren.live.moment.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MomentListFragment extends BaseMvpFragment<MomentPresenter> implements MomentContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mMomentList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    ArrayList<Moment> mMoments;
    MomentAdapter mMomentAdapter;
    /**
     * One-based page number; load-more increments it before fetching, so a failed or empty later
     * page must undo that step.
     */
    int mPage = 1;
    int mType = 1; //1--最新 2--用户 3--搜索
    String authorid;
    private String keyWord;

    public MomentListFragment() {
    }

    public MomentListFragment(int type) {
        mType = type;

    }

    public MomentListFragment(int type, String authorid) {
        mType = type;
        this.authorid = authorid;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onError(Throwable e, Object msg) {
        // The spinners are left alone once the host activity is finishing.
        if (!getActivity().isFinishing()) {
            mSmartRefreshLayout.finishRefresh();
            // The state is read before finishLoadMore resets it, so the page is rolled back only
            // when the failed request was a load-more; for example, page 3 failing returns mPage
            // to 2.
            if (mSmartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) mPage--;
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_list_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Search mode already built the list in initView; building it again here would replace the
        // list and adapter.
        if (mType != 3) {
            initList();
            initRecyclew();
        }
        getData();
    }

    private void getData() {
        switch (mType) {
            case 1:
                mPresenter.getNewestList(mPage);
                break;
            case 2:
                // Author mode needs an id and search mode a keyword; without one, no request is
                // made.
                if (authorid != null)
                    mPresenter.getListByUser(authorid, mPage);
                break;
            case 3:
                if (keyWord == null) return;
                mPresenter.searchMoment(keyWord, mPage);
                break;
        }
    }

    /**
     * Starts a new search from page one. If the list isn't built yet, only the keyword is stored,
     * and the later lazyLoad fetch uses it.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        mPage = 1;
        if (mMoments == null | mMomentAdapter == null) return;
        mMoments.clear();
        mMomentAdapter.notifyDataSetChanged();
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        getData();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        if (mType == 3) {
            initList();
            initRecyclew();
        }
    }

    private void initList() {
        mMoments = new ArrayList<>();
        mMomentAdapter = new MomentAdapter(mMoments);
        mMomentList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mMomentList.setAdapter(mMomentAdapter);

        // Load-more asks for the next page; refresh restarts at page one and re-enables load-more,
        // which an empty page disables.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
                VideoViewManager.instance().releaseByTag("VIDEO_TAG");
            }
        });


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
                mSmartRefreshLayout.setEnableLoadMore(true);
                VideoViewManager.instance().releaseByTag("VIDEO_TAG");
            }
        });
    }

    private void initRecyclew() {
        mMomentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows that scroll out stop and free their player, if the row has one.
                VideoView videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        });
        mMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {
            @Override
            public void OnViewClick(Moment item) {
                Intent intent = new Intent(getActivity(), MomentActivity.class);
                intent.putExtra("MOMENT_INFO", item);
                AppManager.getAppManager().startActivity(intent);
                CensusUtils.onHomeWatchMoment();
            }

            @Override
            public void OnMoreClick(Moment item) {
                if (!ArmsUtils.canClick()) return;
                MomentDialog dialog = new MomentDialog(item, 0);
                dialog.show(getChildFragmentManager(), "");
                dialog.setOnReportListener(new OnReportListener() {
                    @Override
                    public void onReport() {
                        if (ArmsUtils.hasLoginIn()) {
                            ArmsUtils.ReportMoment(getContext(), item);
                        }
                    }
                });
            }

            @Override
            public void OnShareMoment(Moment item) {
                MomentShareDialog dialog = new MomentShareDialog(item);
                dialog.show(getChildFragmentManager(), "");
                // The share is reported to the presenter when the dialog opens; its reply lands in
                // getShareAward.
                mPresenter.sharedMoment(item.getId());
            }

            @Override
            public void OnLikeClick(Moment moment, int position) {
                // The request carries the target state, the opposite of the moment's current liked
                // flag: 0 sends 1, and anything else sends 0.
                if (moment.getLiked() == 0) {
                    mPresenter.likeMoment(moment.getId(), 1);
                } else {
                    mPresenter.likeMoment(moment.getId(), 0);
                }
            }
        });
    }

    @Override
    public void getShareAward(BaseResponse data) {
        // Records in Hawk storage that a share award response came back.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Override
    public void getMoments(ArrayList<Moment> data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        // The empty placeholder is installed once, on the first response, so it doesn't show while
        // the first page is still loading.
        if (!mMomentAdapter.hasEmptyView()) {
            mMomentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }


        // A null or empty page ends paging. On page 1 the list is cleared so the placeholder
        // shows; on later pages the increment is undone. Load-more is disabled either way until a
        // refresh.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mPage == 1) {
                mMoments.clear();
                mMomentAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mPage--;
                mSmartRefreshLayout.setEnableLoadMore(false);

            }
            return;
        }

        // Page one replaces the list; later pages append.
        if (mPage == 1) mMoments.clear();

        mMoments.addAll(data);
        mMomentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus momentBus) {
        // Events may arrive before initList creates the list. Only the first moment with the same
        // id is replaced.
        if (mMoments == null) return;
        for (int i = 0; i < mMoments.size(); i++) {
            if (momentBus.moment.getId().equals(mMoments.get(i).getId())) {
                mMoments.set(i, momentBus.moment);
                mMomentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Losing user visibility stops any video tagged for this list.
        if (!isVisibleToUser) {
            VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        }
    }
}
