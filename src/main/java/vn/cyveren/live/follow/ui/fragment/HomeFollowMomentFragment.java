/*
 * Shows the moments feed of followed users in a pull-to-refresh list, fetched through
 * HomePresenter and delivered to getMomentHomeData. initView must run first: it attaches the
 * presenter, registers with EventBus and builds the list and adapter that every later callback
 * uses. The shared mFollowMoment list holds the followed moments, then a type-5 marker item and
 * the recommended moments when there are any. With no followed moments, a header chosen by login
 * state is shown. After lazyLoad sets isInit, resuming or becoming visible refetches, and
 * MomentBus events patch matching items in place.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.home.ui.activity.AllMomentActivity;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.HomeFollowMoment;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class HomeFollowMomentFragment extends BaseMvpFragment<HomePresenter> implements
        HomeContract.View{
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_moment_more)
    TextView mFollowMomentMore;

    @BindView(R.id.rv_follow_moment)
    RecyclerView mFollowMomentList;
    /**
     * Passed to the adapter when the adapter is built and then changed in place, followed by
     * adapter notifications; the field is never reassigned after initList.
     */
    ArrayList<Moment> mFollowMoment;
    MomentAdapter followMomentAdapter;
    /**
     * Set only by lazyLoad. Until then RefreshData does nothing, so resume and visibility
     * callbacks cannot fetch before the first load.
     */
    private boolean isInit = false;
    /**
     * 1 while the logged-out empty header is shown, otherwise -1. RefreshData reads it to decide
     * whether to show the loading indicator.
     */
    private int mPageType = -1;

    @Override
    public void onError(Throwable t, Object param) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        // Both refresh and load-more animations are stopped only while the host activity is not
        // finishing.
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
        return R.layout.home_follow_moment_fragment;
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getMomentHomeData();
        // Set after the first request is sent, which allows RefreshData to issue later requests.
        isInit = true;
    }
    @Override
    public void getMomentHomeData(HomeFollowMoment t) {
        smartRefreshLayout.finishRefresh();
        // A null result leaves the list unchanged; the refresh animation has already been stopped
        // above.
        if(t == null){
            return;
        }
        // When isArrNotEmpty returns true, the old header is dropped and the list is replaced by
        // getMoment(). Otherwise the empty-state header is shown.
        if(ArmsUtils.isArrNotEmpty(t.getMoment())){
            // The header is removed before repopulating, so the empty-state view from initNothing
            // does not stay above real items.
            if (followMomentAdapter.getHeaderLayoutCount() != 0) {
                followMomentAdapter.removeAllHeaderView();
            }
            mFollowMoment.clear();
            mFollowMoment.addAll(t.getMoment());
        }else{
            initNothing();
        }

        // Recommendations are appended to whatever the branch above left. For example, 3 followed
        // and 4 recommended moments give 8 items, with the marker at index 3. With no followed
        // moments, the list is just the marker and the recommendations below the empty header.
        if(ArmsUtils.isArrNotEmpty(t.getRecommend())){
            // A blank Moment with type 5 is placed at the boundary between followed and
            // recommended moments.
            Moment moment = new Moment();
            moment.setType(5);
            mFollowMoment.add(moment);
            mFollowMoment.addAll(t.getRecommend());
        }
        followMomentAdapter.notifyDataSetChanged();
    }

    private void initNothing(){
        // Rows are cleared and the adapter notified before the headers are swapped, so no stale
        // moments remain under the new header.
        mFollowMoment.clear();
        followMomentAdapter.notifyDataSetChanged();

        if(followMomentAdapter.getHeaderLayoutCount() !=0 ){
            followMomentAdapter.removeAllHeaderView();
        }
        // A generic empty view is shown when a token exists. Otherwise the view's login button
        // starts the login flow, and mPageType becomes 1 so that a later refresh shows loading.
        if( UserInfoUtils.getInstance().hasToken() ){
            View view = getLayoutInflater().inflate(R.layout.view_nothing_layout, mFollowMomentList, false);
            followMomentAdapter.addHeaderView(view);
            mPageType = -1;
        }else{
            View view = getLayoutInflater().inflate(R.layout.view_follow_nothing_layout, mFollowMomentList, false);
            view.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppManager.getAppManager().startLogin(0);
                }
            });
            followMomentAdapter.addHeaderView(view);
            mPageType = 1;
        }
    }
    @Override
    protected void initView(View rootView) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // The registration matches the unregister in onDestroy; onGetMessage receives events only
        // while registered.
        EventBus.getDefault().register(this);
        // Only pull-to-refresh is used here; every fetch reloads the whole feed.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMomentHomeData();
            }
        });
        initList();
    }

    /**
     * Does nothing before lazyLoad. Example: coming back from login with mPageType 1 shows loading
     * once, then the token resets mPageType to -1, so later calls fetch without the loading
     * indicator.
     */
    public void RefreshData(){
        if(isInit){
            if(mPageType == 1){
                showLoading();
            }
            if(UserInfoUtils.getInstance().hasToken() ){
                mPageType = -1;
            }
            mPresenter.getMomentHomeData();
        }
    }

    private void initList(){
        mFollowMoment = new ArrayList<>();
        followMomentAdapter = new MomentAdapter(mFollowMoment);
        mFollowMomentList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mFollowMomentList.setAdapter(followMomentAdapter);
        initRecyclew();
    }

    private void initRecyclew() {
        // When a row leaves the window, any video_player inside it is released, so off-screen rows
        // do not keep their players.
        mFollowMomentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) { }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        });
        followMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {
            @Override
            public void OnViewClick(Moment moment) {
                Intent intent = new Intent(getActivity(), MomentActivity.class);
                intent.putExtra("MOMENT_INFO", moment);
                AppManager.getAppManager().startActivity(intent);
            }

            @Override
            public void OnMoreClick(Moment moment) {
                // The more-options dialog opens only when ArmsUtils.canClick allows it; reporting
                // from it also requires hasLoginIn.
                if(ArmsUtils.canClick()){
                    MomentDialog momentDialog= new MomentDialog(moment, 0);
                    momentDialog.show(getChildFragmentManager(), "");
                    momentDialog.setOnReportListener(new OnReportListener() {
                        @Override
                        public void onReport() {
                            if(ArmsUtils.hasLoginIn() ){
                                ArmsUtils.ReportMoment(getContext(), moment);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnShareMoment(Moment moment) {
                MomentShareDialog momentShareDialog = new MomentShareDialog(moment);
                momentShareDialog.show(getChildFragmentManager(), "");
                // The share is sent to the presenter as soon as the dialog is shown, whatever the
                // user then picks in it.
                mPresenter.sharedMoment(moment.getId());
            }
            @Override
            public void OnLikeClick(Moment moment, int position) {
                // Sends 1 when the moment is currently unliked (0), and 0 for any other value. The
                // list item itself is not changed here.
                if( moment.getLiked() == 0){
                    mPresenter.likeMoment(moment.getId(),1);
                }else{
                    mPresenter.likeMoment(moment.getId(),0);
                }
            }
        });
    }

    @Override
    public void getShareAward(BaseResponse response) {
        // Stores the USER_SHARE flag in Hawk each time a share-award response arrives.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases players registered under VIDEO_TAG on every pause, matching the release done
        // when the tab is hidden.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus event) {
        // Every item with the same id is replaced and redrawn one by one, so a moment that appears
        // twice in the list updates in both places.
        for(int i=0; i<mFollowMoment.size(); i++){
            if(event.moment.getId().equals(mFollowMoment.get(i).getId())){
                mFollowMoment.set(i, event.moment);
                followMomentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When hidden, videos are released; when shown after the first load, the feed is fetched
        // again.
        if(!isVisibleToUser){
            VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        }else{
            if(isInit){
                RefreshData();
            }
        }
    }

    @OnClick({R.id.tv_moment_more})
    public void onClick(View view) {
        // The all-moments screen opens only when ArmsUtils.hasLoginIn returns true; otherwise the
        // tap does nothing here.
        if(view.getId() == R.id.tv_moment_more){
            if(ArmsUtils.hasLoginIn()){
                Intent intent = new Intent(getContext(), AllMomentActivity.class);
                AppManager.getAppManager().startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RefreshData();
    }
}
