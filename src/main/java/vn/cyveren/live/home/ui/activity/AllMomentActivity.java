/*
 * Shows a paged, vertical feed of moments from followed users, with inline video, likes, sharing
 * and a more-options menu. initView attaches the presenter and registers with EventBus, and
 * initData builds the list. onResume, refresh and load-more set mPage and call getData, and the
 * presenter answers through getAttentedUsersMoments or onError, both of which step mPage back when
 * a later page fails or is empty. Players tagged VIDEO_TAG are released on refresh, load-more,
 * pause and destroy, and each row's player is released as the row leaves the window. MomentBus
 * events replace an edited moment in place.
 */
package vn.cyveren.live.home.ui.activity;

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
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class AllMomentActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mMomentList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list shared with mMomentAdapter and changed in place by the load and event
     * callbacks.
     */
    ArrayList<Moment> mMoments;

    MomentAdapter mMomentAdapter;

    /**
     * Page to request next: page 1 replaces the feed and higher pages append.
     */
    int mPage = 1;

    int mType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void onError(Throwable throwable, Object info) {
        // Only ends the spinners; no message is shown. A failed load-more steps mPage back.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        if (!this.isFinishing()) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void getData() {
        mPresenter.getAttentedUsersMoments(mPage);
    }

    @Override
    protected void initView() {

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Follow_Moments));
        setActionBarTextColor2(false);
        // Registered here and unregistered in onDestroy, so onGetMessage receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

        initList();
        initRecyclew();

    }

    private void initList() {

        mMoments = new ArrayList<>();
        mMomentAdapter = new MomentAdapter(mMoments);

        mMomentList.setLayoutManager(LayoutUtils.getLin(context));
        mMomentList.setAdapter(mMomentAdapter);

        initRefresh();
    }

    private void initRefresh() {

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
                // Releases the players registered under VIDEO_TAG each time the feed is extended
                // or reloaded.
                VideoViewManager.instance().releaseByTag("VIDEO_TAG");
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
                // Re-enabled because an earlier empty page may have turned load-more off.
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

                // Rows without a video have no video_player view and are skipped; releasing on
                // detach frees the player once its row scrolls away.
                VideoView videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        });

        mMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {

            @Override
            public void OnViewClick(Moment mMoment) {
                Intent mI=new Intent(context,MomentActivity.class);
                mI.putExtra("MOMENT_INFO",mMoment);
                AppManager.getAppManager().startActivity(mI);
            }

            @Override
            public void OnMoreClick(Moment momentInfo) {

                // The menu opens only when ArmsUtils.canClick() returns true, and a report is sent
                // only for a logged-in user.
                if (ArmsUtils.canClick()) {
                    MomentDialog mMomentDialog = new MomentDialog(momentInfo, 0);
                    mMomentDialog.show(getSupportFragmentManager(), "");

                    mMomentDialog.setOnReportListener(new OnReportListener() {

                        @Override
                        public void onReport() {
                            if (ArmsUtils.hasLoginIn()) {
                                ArmsUtils.ReportMoment(context, momentInfo);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnShareMoment(Moment momentInfo) {
                MomentShareDialog mMomentShareDialog = new MomentShareDialog(momentInfo);
                mMomentShareDialog.show(getSupportFragmentManager(), "");
                // The share is reported to the presenter as the dialog is shown, before any choice
                // is made in it.
                mPresenter.sharedMoment(momentInfo.getId());
            }

            @Override
            public void OnLikeClick(Moment moment, int position) {

                // Sends the opposite of the current state: liked 0 requests 1, and any other value
                // requests 0.
                if (moment.getLiked() == 0) {
                    mPresenter.likeMoment(moment.getId(), 1);
                } else {
                    mPresenter.likeMoment(moment.getId(), 0);
                }
            }
        });
    }

    @Override
    public void getShareAward(BaseResponse mBaseResponse) {
        // Records under the Hawk key USER_SHARE that a share award response arrived; the response
        // itself is not read.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Override
    public void getAttentedUsersMoments(ArrayList<Moment> momentList) {
        // The spinners end before the result is checked, so they stop even when the page is empty.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        // Set on the first response, so the placeholder does not show before any data has loaded.
        if (!mMomentAdapter.hasEmptyView()) {
            mMomentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // Empty result: on page 1 the feed is cleared and load-more turned off; on a later page,
        // e.g. mPage 3, it returns to 2, load-more stops and the moments already shown stay.
        if (!ArmsUtils.isArrNotEmpty(momentList)) {

            if (mPage == 1) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mMoments.clear();
                mMomentAdapter.notifyDataSetChanged();
            } else {
                mPage = mPage - 1;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPage == 1) {
                mMoments.clear();
            }
            mMoments.addAll(momentList);
            mMomentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus momentBus) {

        // Finds the first moment with the same id, swaps in the event's copy and refreshes just
        // that row; with no match the feed is unchanged.
        for (int i = 0; i < mMoments.size(); i++) {

            if (momentBus.moment.getId().equals(mMoments.get(i).getId())) {
                mMoments.set(i, momentBus.moment);
                mMomentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    /**
     * Reloads page 1 on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        getData();
    }
}
