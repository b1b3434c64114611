/*
 * Shows videos from followed users and a separate recommended-video grid, both refreshed by
 * pull-to-refresh through HomePresenter, with results arriving in getVideoHomeData. initView
 * attaches the presenter and builds both lists. lazyLoad sends the first request and sets isInit,
 * after which onResume and becoming visible fetch again. An empty followed list gets a header
 * chosen by login state, and mPageType is set to 1 for the logged-out header. Item taps in either
 * grid come back through onDialogConfirm, which opens the video.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeFollowVideo;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.adapter.ItemVideoAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HomeFollowVideoFragment extends BaseMvpFragment<HomePresenter> implements
    HomeContract.View, IDialogListener {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_video_more)
    TextView mFollowVideoMore;
    @BindView(R.id.rv_follow_video)
    RecyclerView mFollowVideoList;
    ItemVideoAdapter followVideoAdapter;
    ArrayList<VideoInfo> mFollowVideo;

    @BindView(R.id.ll_recommend)
    LinearLayout mLLRecommendVideo;
    @BindView(R.id.rv_follow_recommend_video)
    RecyclerView mFollowRecommendVideoList;
    ItemVideoAdapter followRecommendVideoAdapter;
    ArrayList<VideoInfo> mFollowRecommendVideo;
    private boolean isInit = false;
    /**
     * 1 while the logged-out empty header is shown on the followed list; RefreshData checks it.
     */
    private int mPageType = -1;

    @Override
    public void onError(Throwable t, Object param) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_follow_video_fragment;
    }

    /**
     * mPageType is reset only inside the loading branch. With mPageType 1 and a token present,
     * loading shows once and the value becomes -1. Without a token it stays 1, so loading shows on
     * every refresh.
     */
    public void RefreshData(){
        if(isInit){
            if(mPageType == 1){
                showLoading();
                if(UserInfoUtils.getInstance().hasToken() ){
                    mPageType = -1;
                }
            }
            mPresenter.getVideoHomeData();
        }
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getVideoHomeData();
        // Set after the first request, which allows onResume and visibility changes to refetch.
        isInit = true;
    }
    @Override
    protected void initView(View rootView) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getVideoHomeData();
            }
        });
        initList();
    }

    private void initList(){
        mFollowVideo = new ArrayList<>();
        followVideoAdapter = new ItemVideoAdapter(mFollowVideo);
        // The count check keeps spacing decorations from stacking if initList runs again on the
        // same RecyclerView.
        if(mFollowVideoList.getItemDecorationCount() == 0){
            mFollowVideoList.addItemDecoration(new SpacingItemDecoration(getContext(), 5,5,5,5));
        }
        mFollowVideoList.setLayoutManager(LayoutUtils.getGrid(getActivity(), 2, 1));
        mFollowVideoList.setAdapter(followVideoAdapter);
        // Both adapters report selections to this fragment, so onDialogConfirm handles taps from
        // either grid.
        followVideoAdapter.setiDialogListener(this);

        mFollowRecommendVideo = new ArrayList<>();
        followRecommendVideoAdapter = new ItemVideoAdapter(mFollowRecommendVideo);
        if(mFollowRecommendVideoList.getItemDecorationCount() == 0){
            mFollowRecommendVideoList.addItemDecoration(new SpacingItemDecoration(getContext(), 5,5,5,5));
        }
        mFollowRecommendVideoList.setLayoutManager(LayoutUtils.getGrid(getActivity(), 2, 1));
        mFollowRecommendVideoList.setAdapter(followRecommendVideoAdapter);
        followRecommendVideoAdapter.setiDialogListener(this);
    }

    @Override
    public void getVideoHomeData(HomeFollowVideo t) {
        smartRefreshLayout.finishRefresh();
        // When isArrNotEmpty returns true, the header is dropped and the followed list is replaced.
        // Otherwise initNothing shows the empty state.
        if(ArmsUtils.isArrNotEmpty(t.getLive())){
            // The empty-state header is removed before real items are added, so it does not stay
            // above them.
            if (followVideoAdapter.getHeaderLayoutCount() != 0) {
                followVideoAdapter.removeAllHeaderView();
            }
            mFollowVideo.clear();
            mFollowVideo.addAll(t.getLive());
            followVideoAdapter.notifyDataSetChanged();
        }else{
            initNothing();
        }

        // Recommendations use their own list and container, which is hidden with GONE when there
        // are none, instead of being appended to the followed list.
        if(ArmsUtils.isArrNotEmpty(t.getRecommend())){
            mLLRecommendVideo.setVisibility(View.VISIBLE);
            mFollowRecommendVideo.clear();
            mFollowRecommendVideo.addAll(t.getRecommend());
            followRecommendVideoAdapter.notifyDataSetChanged();
        }else{
            mLLRecommendVideo.setVisibility(View.GONE);
        }
    }

    private void initNothing(){
        // The rows are emptied first, so only the header chosen below remains visible in the
        // followed grid.
        mFollowVideo.clear();
        followVideoAdapter.notifyDataSetChanged();

        if(followVideoAdapter.getHeaderLayoutCount() !=0 ){
            followVideoAdapter.removeAllHeaderView();
        }
        if( UserInfoUtils.getInstance().hasToken() ){
            // The recommended list serves only as the parent for layout params, since it is not
            // attached; the view becomes a header of the followed adapter.
            View view = getLayoutInflater().inflate(R.layout.view_nothing_layout, mFollowRecommendVideoList, false);
            followVideoAdapter.addHeaderView(view);
            mPageType = -1;
        }else{
            View view = getLayoutInflater().inflate(R.layout.view_follow_nothing_layout, mFollowRecommendVideoList, false);
            view.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppManager.getAppManager().startLogin(0);
                }
            });
            followVideoAdapter.addHeaderView(view);
            // Marks the logged-out header, so RefreshData shows loading and retries the fetch.
            mPageType = 1;
        }
    }

    @OnClick({R.id.tv_video_more})
    public void onClick(View view) {
        if(view.getId() == R.id.tv_video_more){// 视频更多
            if(ArmsUtils.hasLoginIn()){
                Intent intent = new Intent(getContext(), AllVideoActivity.class);
                // AllVideoActivity receives the followed-videos title text and page type 1.
                intent.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Follow_Video));
                intent.putExtra("PAGE_TYPE", 1);
                AppManager.getAppManager().startActivity(intent);
            }
        }
    }

    @Override
    public void onDialogConfirm(Object data) {
        // The cast expects each adapter to pass a VideoInfo; any other object throws
        // ClassCastException.
        VideoInfo videoInfo = (VideoInfo)data;
        ArmsUtils.goVideo(getContext(), videoInfo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only refetches when shown after the first load; hiding this tab does not release any
        // video players.
        if(isVisibleToUser){
            if(isInit){
                RefreshData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RefreshData();
    }
}
