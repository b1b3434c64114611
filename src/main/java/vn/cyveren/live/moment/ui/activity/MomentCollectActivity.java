/*
 * Screen that lists the moments the current user has collected, page by page, using
 * MomentPresenter for requests and a SmartRefreshLayout for pull-to-refresh and load-more. mPage
 * is the shared cursor: load-more increments it before requesting, refresh resets it to 1, and
 * getMoments either replaces the list (page 1) or appends to it, rolling the page back when a
 * later page is empty or a load-more fails. EventBus MomentBus events keep rows in step with
 * changes made elsewhere, and inline video players are released on pause, refresh, load-more and
 * row detach. initView must run before initData, since it creates the presenter that initData
 * calls.
 */
package vn.cyveren.live.moment.ui.activity;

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
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MomentCollectActivity extends BaseMvpActivity<MomentPresenter> implements MomentContract.View{
    /**
     * Backing list shared with the adapter; it is mutated in place and the adapter notified, never
     * replaced.
     */
    ArrayList<Moment> mMoments;
    /**
     * Page number of the most recent request, starting at 1.
     */
    int mPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView mMomentList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;
    MomentAdapter mMomentAdapter;
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        if(!isFinishing()) {
            // Only a failed load-more rolls the page back; for example, if loading page 3 fails,
            // mPage returns to 2 so the next load-more asks for page 3 again. A failed refresh
            // leaves mPage at 1.
            if (mSmartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        mPresenter.getCollectionMoment(UserInfoUtils.getInstance().getUid(), mPage);
    }

    @Override
    protected void initView() {
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Collect_Moment));
        setActionBarTextColor2(false);
        EventBus.getDefault().register(this);
        initList();
        initRecyclew();

    }

    private void initList() {
        mMoments = new ArrayList<>();
        mMomentAdapter = new MomentAdapter(mMoments);
        mMomentList.setLayoutManager(LayoutUtils.getLin(context));
        mMomentList.setAdapter(mMomentAdapter);

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage ++;
                // The page is bumped first so initData requests the next page.
                initData();
                VideoViewManager.instance().releaseByTag( "VIDEO_TAG");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                initData();
                // Load-more is re-enabled because an earlier empty page may have switched it off.
                mSmartRefreshLayout.setEnableLoadMore(true);
                VideoViewManager.instance().releaseByTag( "VIDEO_TAG");
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseByTag( "VIDEO_TAG");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void getMoments(ArrayList<Moment> moments) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The empty-state layout is attached on the first response only, so it appears when a
        // page-1 result leaves the list empty.
        if(!mMomentAdapter.hasEmptyView()) {
            mMomentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if(!ArmsUtils.isArrNotEmpty(moments)){
            // An empty page 1 means no collections at all: the list is cleared and load-more
            // disabled. An empty later page means the end was reached; for example, an empty page
            // 4 sets mPage back to 3 and disables load-more.
            if(mPage == 1){
                mMoments.clear();
                mSmartRefreshLayout.setEnableLoadMore(false);
                mMomentAdapter.notifyDataSetChanged();
            }else{
                mSmartRefreshLayout.setEnableLoadMore(false);
                mPage--;
            }
        }else{
            // Page 1 replaces the current rows; later pages are appended.
            if(mPage == 1){
                mMoments.clear();
            }
            mMoments.addAll(moments);
            mMomentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus momentBus) {
        // Finds the row with the same id as the changed moment and stops at the first match.
        for(int i =0 ; i < mMoments.size(); i++){
            if(momentBus.moment.getId().equals(mMoments.get(i).getId())){
                // A moment whose collected flag is 0 no longer belongs in a collection list, so it
                // is removed; otherwise the row is replaced with the updated moment and redrawn.
                if(momentBus.moment.getCollected() == 0) {
                    mMomentAdapter.remove(momentBus.moment);
                }else {
                    mMoments.set(i, momentBus.moment);
                    mMomentAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    private void initRecyclew(){
        mMomentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows scrolled off screen release their embedded player, if the row has one, so
                // playback stops and resources are freed.
                VideoView mVideoView = view.findViewById(R.id.video_player);
                if(mVideoView!= null){
                    mVideoView.release();
                }
            }
        });
        mMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {
            @Override
            public void OnViewClick(final Moment moment) {
                Intent intent = new Intent(MomentCollectActivity.this.context, MomentActivity.class);
                intent.putExtra("MOMENT_INFO", moment);
                AppManager.getAppManager().startActivity(intent);
            }

            @Override
            public void OnMoreClick(final Moment moment) {
                // canClick throttles repeated taps so only one dialog opens at a time.
                if(ArmsUtils.canClick()) {
                    MomentDialog mMomentDialog = new MomentDialog(moment, 0);
                    mMomentDialog.show(MomentCollectActivity.this.getSupportFragmentManager(), "");
                    mMomentDialog.setOnDelMomentListener(new MomentDialog.OnDelMomentListener() {
                        @Override
                        public void onDelClick(Moment momentl) {
                            // Deleting through the dialog removes the row locally without
                            // reloading the page.
                            mMomentAdapter.remove(momentl);
                        }
                    });
                    mMomentDialog.setOnReportListener(new OnReportListener() {
                        @Override
                        public void onReport() {
                            // Reporting is only started for a logged-in user; otherwise the tap
                            // does nothing.
                            if (ArmsUtils.hasLoginIn()) {
                                ArmsUtils.ReportMoment(MomentCollectActivity.this.context, moment);
                            }
                        }
                    });

                }
            }

            @Override
            public void OnShareMoment(Moment moment) {
                MomentShareDialog shareDialog = new MomentShareDialog(moment);
                shareDialog.show(MomentCollectActivity.this.getSupportFragmentManager(), "");
                // The share is recorded with the presenter as soon as the share dialog opens; the
                // presenter's answer arrives in getShareAward.
                mPresenter.sharedMoment(moment.getId());
            }

            @Override
            public void OnLikeClick(Moment moment, int position) {
                // Sends the opposite of the current like state: a moment with liked 0 is sent 1,
                // and any other value is sent 0.
                if(moment.getLiked() == 0){
                    mPresenter.likeMoment(moment.getId(), 1);
                }else {
                    mPresenter.likeMoment(moment.getId(), 0);
                }
            }
        });
    }

    @Override
    public void getShareAward(BaseResponse baseResponse) {
        // Records in Hawk storage under USER_SHARE that the user has been given a share award.
        Hawk.put("USER_SHARE", 1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity stops receiving
        // MomentBus events.
        EventBus.getDefault().unregister(this);
    }
}
