/*
 * Shows a paged, pull-to-refresh feed of moments in one of three modes chosen by mType: 1 newest,
 * 2 one author's moments, 3 keyword search. getData sends each mode to a MomentPresenter call, and
 * the reply arrives in getMoments, which replaces mMoments on page 1 and appends later pages. For
 * modes 1 and 2 the list and adapter are built in lazyLoad, but for mode 3 they are built in
 * initView so search can fill them first. Inline video players tagged VIDEO_TAG are released on
 * paging, pausing, hiding and row detach. MomentBus events from EventBus update single rows in
 * place.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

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
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.activity.MomentPublishActivity;
import vn.cyveren.live.moment.ui.adapter.MomentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class UserCenterMomentListFragment extends BaseMvpFragment<MomentPresenter> implements MomentContract.View {
    /**
     * The adapter and mMoments share one ArrayList, and both stay null until initList runs. search
     * checks both for null before touching them, and onGetMessage checks mMoments.
     */
    MomentAdapter mMomentAdapter;
    ArrayList<Moment> mMoments;
    @BindView(R.id.rv_list)
    RecyclerView mMomentList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Counts the permissions granted in the current onClick request. It is reset to 0 before each
     * request, and reaching 2 means both camera and audio were granted.
     */
    int mPerCount = 0;
    /**
     * The page currently requested, starting at 1. Load-more raises it, refresh and search reset
     * it, and an empty or failed later page steps it back.
     */
    int mPage = 1;
    /**
     * The feed mode read by getData: 1 is newest, 2 is by author and 3 is search. For any other
     * value getData requests nothing.
     */
    int mType = 1;
    /**
     * The author uid used by mode 2. initView also compares it with the signed-in uid to decide
     * whether the publish bar llTop is shown.
     */
    String authorid;
    RxPermissions mRp;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    //搜索用
    private String keyWord;

    /**
     * Android recreates fragments through this no-argument constructor; type and authorid then
     * come back from the arguments that initView reads.
     */
    public UserCenterMomentListFragment() {

    }

    /**
     * Stores type in the field and also in the arguments Bundle, so the value survives recreation
     * through the no-argument constructor.
     */
    public UserCenterMomentListFragment(int type) {
        mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Works like the type constructor, and also saves authorid for mode 2 and for the own-profile
     * check in initView.
     */
    public UserCenterMomentListFragment(int type, String authorid) {
        this.mType = type;
        this.authorid = authorid;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("authorid", authorid);
        setArguments(args);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onError(Throwable e, Object response) {
        // Stops the refresh and load-more indicators. A failed load-more steps mPage back so the
        // same page is requested again.
        if (!getActivity().isFinishing()) {
            if (mSmartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this fragment stops receiving MomentBus
        // events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //懒加载，需要时才会加载
    @Override
    protected void lazyLoad() {
        // Mode 3 already built its list in initView. Building it again here would replace the
        // adapter that search may already be filling.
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
                // Mode 2 requests nothing until an authorid is set.
                if (authorid == null) {
                    return;
                }
                mPresenter.getListByUser(authorid, mPage);
                break;
            case 3:
                // Mode 3 waits for a keyword, which search or setKeyWord supplies.
                if (keyWord == null) {
                    return;
                }
                mPresenter.searchMoment(keyWord, mPage);
                break;
            default:
                break;
        }
    }

    /**
     * Starts a new search from page 1. It clears the shown rows first so old results never mix
     * with the new first page, releases playing videos, then requests. If the list doesn't exist
     * yet, it only stores the keyword and page, and the later lazyLoad call picks up the keyword.
     */
    public void search(String key) {
        keyWord = key;
        mPage = 1;
        if (mMoments == null | mMomentAdapter == null) {
            return;
        }
        mMoments.clear();
        mMomentAdapter.notifyDataSetChanged();
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        getData();
    }


    @Override
    protected void initView(View view) {
        // Values in the arguments override the constructor fields. If "type" is absent, the
        // current mType is kept.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", mType);
            authorid = getArguments().getString("authorid");
        }
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mRp = new RxPermissions(this);
        // Search mode builds its list now, so a search() call can fill it before lazyLoad runs.
        if (mType == 3) {
            initList();
            initRecyclew();
        }
        //只有自己的主页才显示顶部发布栏目
        if (authorid != null && authorid.equals(UserInfoUtils.getInstance().getUid())) {
            llTop.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.GONE);
        }
        // Requests the author's brief profile. The reply arrives in getUserSimpleInfo, which loads
        // the avatar into civAvatar.
        mPresenter.getUserSimpleInfo(authorid);
    }

    /**
     * 用户简要信息
     *
     * @param data
     */
    @Override
    public void getUserSimpleInfo(UserInfoModel data) {
        // Passes the avatar through ArmsUtils.initPicUrl before loading it, with ic_default_avatar
        // as the fallback image.
        GlideUtils.setImage(getContext(), ArmsUtils.initPicUrl(data.getAvatar()), R.mipmap.ic_default_avatar, civAvatar);
    }

    /**
     * Creates the backing list and the adapter and hooks up paging. Load-more advances mPage.
     * Refresh returns to page 1 and re-enables load-more, which an empty page disables. Both paths
     * release tagged video players so none keeps playing while rows change.
     */
    private void initList() {
        mMoments = new ArrayList<>();
        mMomentAdapter = new MomentAdapter(mMoments);
        mMomentList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mMomentList.setAdapter(mMomentAdapter);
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


    /**
     * Releases a row's VideoView when the row leaves the window. Also routes row actions: opening
     * the detail screen, the more menu with report, sharing, and toggling a like.
     */
    private void initRecyclew() {
        mMomentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }


            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }

            }
        });
        mMomentAdapter.setOnMomentClickListener(new MomentAdapter.OnMomentClickListener() {
            @Override
            public void OnViewClick(Moment moment) {
                Intent intent = new Intent(getActivity(), MomentActivity.class);
                intent.putExtra("MOMENT_INFO", moment);
                AppManager.getAppManager().startActivity(intent);
                CensusUtils.onHomeWatchMoment();
            }

            @Override
            public void OnMoreClick(Moment moment) {
                // The dialog opens only when ArmsUtils.canClick allows it. A report is sent only
                // when hasLoginIn returns true.
                if (ArmsUtils.canClick()) {
                    MomentDialog momentDialog = new MomentDialog(moment, 0);
                    momentDialog.show(getChildFragmentManager(), "");
                    momentDialog.setOnReportListener(new OnReportListener() {
                        @Override
                        public void onReport() {
                            if (ArmsUtils.hasLoginIn()) {
                                ArmsUtils.ReportMoment(getContext(), moment);

                            }
                        }
                    });
                }
            }

            @Override
            public void OnShareMoment(Moment moment) {
                new MomentShareDialog(moment).show(getChildFragmentManager(), "");
                // The share is recorded with the presenter as soon as the dialog opens, not after
                // the user picks a target.
                mPresenter.sharedMoment(moment.getId());
            }

            @Override
            public void OnLikeClick(Moment moment, int pos) {
                // Sends the opposite of the current state: liked 0 sends 1, and any other value
                // sends 0. The shown row is not changed here.
                if (moment.getLiked() == 0) {
                    mPresenter.likeMoment(moment.getId(), 1);
                } else {
                    mPresenter.likeMoment(moment.getId(), 0);

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_center_moment_list_fragment;
    }

    @Override
    public void getShareAward(BaseResponse baseResponse) {
        // Stores a flag in Hawk under USER_SHARE once a share award response comes back.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops inline videos whenever the fragment pauses.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Override
    public void getMoments(ArrayList<Moment> data) {
        // Finishes both indicators, whichever one started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The empty view is set on the first response only, so an empty first page shows
        // view_nothing_layout.
        if (!mMomentAdapter.hasEmptyView()) {
            mMomentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // On an empty result for page 1, old rows are cleared and load-more is turned off. On an
        // empty later page, for example page 3, mPage drops back to 2, the last page that had
        // data, and load-more stays off until a refresh.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mPage == 1) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mMoments.clear();
                mMomentAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list, and later pages append to it.
        if (mPage == 1) {
            mMoments.clear();
        }
        mMoments.addAll(data);
        mMomentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MomentBus moment) {
        // Events that arrive before initList has created the list are ignored.
        if (mMoments == null) {
            return;
        }
        // Replaces the first row whose id matches and redraws only that position. Moments not in
        // the list are left alone.
        for (int i = 0; i < mMoments.size(); i++) {
            if (moment.moment.getId().equals(mMoments.get(i).getId())) {
                mMoments.set(i, moment.moment);
                mMomentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden page releases its tagged videos. Becoming visible again does not restart them.
        if (!isVisibleToUser) {
            VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        }
    }

    @OnClick({R.id.rl_moment, R.id.rl_pic, R.id.rl_video})
    public void onClick(View view) {
        // All three entries need camera and audio. requestEach emits one Permission per name, so
        // mPerCount reaches 2 only when both are granted. Each denied permission shows its
        // explanation text instead.
        switch (view.getId()) {
            case R.id.rl_moment:
                mPerCount = 0;
                mRp.requestEach("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    mPerCount++;
                                    if (mPerCount == 2) {
                                        AppManager.getAppManager().startActivity(MomentPublishActivity.class);
                                    }
                                } else {
                                    ArmsUtils.showPermissionText(getContext(), permission);
                                }
                            }
                        });
                break;
            // Same flow as rl_moment, but the publisher opens with PAGE_TYPE 1.
            case R.id.rl_pic:
                mPerCount = 0;
                mRp.requestEach("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    mPerCount++;
                                    if (mPerCount == 2) {
                                        Intent intent = new Intent(getContext(), MomentPublishActivity.class);
                                        intent.putExtra("PAGE_TYPE", 1);
                                        AppManager.getAppManager().startActivity(intent);
                                    }
                                } else {
                                    ArmsUtils.showPermissionText(getContext(), permission);
                                }
                            }
                        });
                break;
            // Same flow again, with PAGE_TYPE 2.
            case R.id.rl_video:
                mPerCount = 0;
                mRp.requestEach("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    mPerCount++;
                                    if (mPerCount == 2) {
                                        Intent intent = new Intent(getContext(), MomentPublishActivity.class);
                                        intent.putExtra("PAGE_TYPE", 2);
                                        AppManager.getAppManager().startActivity(intent);
                                    }
                                } else {
                                    ArmsUtils.showPermissionText(getContext(), permission);
                                }
                            }
                        });
                break;
        }
    }
}
