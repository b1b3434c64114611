/*
 * Shows the signed-in user's own moments in a paged, pull-to-refresh list and lets them open,
 * share, like, delete, report or change the privacy of each one. Requests go through
 * MomentPresenter, and results come back through the MomentContract.View callbacks: getMoments
 * fills the list and the other callbacks update single items. initView must run before initData,
 * because it creates the presenter and the list that initData and getMoments use. Edits made
 * elsewhere arrive as MomentBus events over EventBus, and videos tagged "VIDEO_TAG" are released
 * on refresh, load-more and pause, and when a row is detached.
 */
package vn.cyveren.live.moment.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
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
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnPrivacyListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MomentMyListActivity extends BaseMvpActivity<MomentPresenter> implements MomentContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mMomentList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    MomentAdapter mMomentAdapter;
    ArrayList<Moment> mMoments;
    /**
     * Offset sent with each list request, where 0 means the next page replaces the list. After
     * each non-empty page it is set to the list size, so two pages of 10 items make it 20.
     */
    int mSkip = 0;


    /**
     * Both indicators are stopped because either a refresh or a load-more may have started the
     * failed request. This is skipped once the activity is finishing, and the toast is shown only
     * when a throwable is given.
     */
    @Override
    public void onError(Throwable e, Object flag) {
        if (!isFinishing()) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initData() {
        // First load, refresh and load-more all use this request, and only mSkip tells them apart.
        mPresenter.getMyMomentList(mSkip);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any initData call.
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Moments));
        setActionBarTextColor2(false);
        // Registration is needed for onGetMessage and is undone in onDestroy.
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
                // mSkip is left as is, so the request continues after the items already shown.
                initData();
                VideoViewManager.instance().releaseByTag("VIDEO_TAG");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes getMoments clear the list. Load-more is enabled again
                // because an earlier empty page may have turned it off.
                mSkip = 0;
                initData();
                mSmartRefreshLayout.setEnableLoadMore(true);
                VideoViewManager.instance().releaseByTag("VIDEO_TAG");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback of tagged videos is released whenever the screen is paused.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Override
    public void getMoments(ArrayList<Moment> moments) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        // The empty view is attached once, on the first result, so it can't appear before any data
        // has loaded.
        if (!mMomentAdapter.hasEmptyView()) {
            mMomentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty returns true, this page replaces the shown list at offset 0 and is
        // appended otherwise, and the next request starts at the list size.
        if (ArmsUtils.isArrNotEmpty(moments)) {
            if (mSkip == 0) {
                mMoments.clear();
            }
            mMoments.addAll(moments);
            mSkip = mMoments.size();
            mMomentAdapter.notifyDataSetChanged();
        } else {
            if (mSkip == 0) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mMoments.clear();
                mMomentAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }

    }

    /**
     * Runs on the main thread. It replaces only the first item whose id matches the posted moment
     * and refreshes just that row; a moment not in the list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus momentBus) {
        for (int i = 0; i < mMoments.size(); i++) {
            if (momentBus.moment.getId().equals(mMoments.get(i).getId())) {
                mMoments.set(i,momentBus.moment);
                mMomentAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void initRecyclew() {
        mMomentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row leaving the window releases its player, so a video scrolled off screen
                // does not keep playing.
                VideoView videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        });
        mMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {
            @Override
            public void OnViewClick(Moment moment) {
                Intent intent = new Intent(context, MomentActivity.class);
                intent.putExtra("MOMENT_INFO", moment);
                AppManager.getAppManager().startActivity(intent);
            }

            @Override
            public void OnMoreClick(Moment moment) {
                // The dialog opens only when ArmsUtils.canClick() allows it, and the same check
                // guards the privacy dialog below.
                if (ArmsUtils.canClick()) {
                    MomentDialog momentDialog = new MomentDialog(moment, 1);
                    momentDialog.show(getSupportFragmentManager(), "");
                    momentDialog.setOnDelMomentListener(new MomentDialog.OnDelMomentListener() {
                        @Override
                        public void onDelClick(Moment moment) {
                            mMomentAdapter.remove(moment);
                        }
                    });
                    momentDialog.setOnReportListener(new OnReportListener() {
                        @Override
                        public void onReport() {
                            // Reporting goes ahead only when ArmsUtils.hasLoginIn() is true.
                            if (ArmsUtils.hasLoginIn())
                                ArmsUtils.ReportMoment(context, moment);
                        }
                    });
                    momentDialog.setOnPrivacyListener(new MomentDialog.OnPrivacyListener() {
                        @Override
                        public void onPrivacyClick(Moment moment) {
                            if (ArmsUtils.canClick()) {
                                initPrivacyDialog(moment);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnShareMoment(Moment moment) {
                new MomentShareDialog(moment).show(getSupportFragmentManager(), "");
                // The share dialog is shown and the presenter is told about the share;
                // getShareAward handles the response.
                mPresenter.sharedMoment(moment.getId());
            }

            @Override
            public void OnLikeClick(Moment moment, int position) {
                // The like flag is toggled on the server: 0 sends 1 and anything else sends 0. The
                // local item is not changed here.
                if (moment.getLiked() == 0) {
                    mPresenter.likeMoment(moment.getId(), 1);
                } else {
                    mPresenter.likeMoment(moment.getId(), 0);
                }
            }
        });
    }

    private void initPrivacyDialog(Moment moment) {
        MomentPrivacyDialog privacyDialog = new MomentPrivacyDialog(moment.getPrivacy());
        privacyDialog.show(getSupportFragmentManager(), "");
        privacyDialog.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onPrivacyChose(int privacy) {
                // The loading indicator is shown before the privacy request is sent.
                showLoading();
                mPresenter.setPrivacy(moment.getId(), String.valueOf(privacy));
            }
        });
    }

    @Override
    public void setPrivacy(BaseResponse response, String id, String momentid) {
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        // id carries the new privacy value as a string and is parsed with Integer.valueOf, so "2"
        // sets privacy 2 on every item whose id equals momentid.
        for (int i = 0; i < mMoments.size(); i++) {
            if (momentid.equals(mMoments.get(i).getId())) {
                mMoments.get(i).setPrivacy(Integer.valueOf(id));
                mMomentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getShareAward(BaseResponse response) {
        // Stores 1 under "USER_SHARE" in Hawk after a share award response arrives.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
