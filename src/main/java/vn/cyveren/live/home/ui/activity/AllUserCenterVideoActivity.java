/*
 * Shows a paged vertical list of videos whose source is chosen by the PAGE_TYPE extra. getData
 * asks HomePresenter for page mPage, and the presenter answers through getVideoList or onError.
 * These stop the refresh and load-more indicators and either replace or extend videoInfos, the
 * list the adapter displays. Resuming and pulling to refresh restart from page 1, loading more
 * steps the page forward, and empty or failed pages step it back. When the signed-in user views
 * their own type 3 list, an upload action picks one video from the gallery and hands it to
 * VideoPublishActivity, and VideoBus events refresh the watch count of a matching item.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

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
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoPublishActivity;
import vn.cyveren.live.video.ui.adapter.ItemUserCenterVideoAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * <pre>
 *
 *     desc   : 用户的个人视频
 *
 * </pre>
 */
public class AllUserCenterVideoActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the CATEORIES_ID extra; for type 0 it must be non-null because getData calls
     * equals on it.
     */
    private String mCategoryID;

    private String mTitle;

    private int mPage = 1;
    private ItemUserCenterVideoAdapter itemVideoAdapter;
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
     * Page 1 results replace the list and later pages are appended. An empty page 1 clears the
     * list so the empty layout shows. An empty later page, for example page 3, sets mPage back to
     * 2 so the counter names the last page that had data. Either kind of empty answer turns
     * load-more off until a refresh or resume turns it back on.
     */
    @Override
    public void getVideoList(ArrayList<VideoInfo> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty layout is attached on the first answer rather than at setup, so it cannot
        // appear before any result has come back; the check keeps it from being set again.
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
     * The page is stepped back even when the screen is closing. So a failed load-more from page 2
     * to 3 leaves mPage at 2, and the next attempt asks for page 3 again.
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
     * Types 2 and 3 request nothing when userId is null, and any other type value requests
     * nothing, so no answer arrives for those calls.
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
        super.onResume();
        // Reloading starts again from page 1, so the list is replaced rather than appended to.
        mPage = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getData();
    }


    /**
     * The presenter is attached before any request. initLiveList builds the list and adapter that
     * getVideoList and onGetMessage use.
     */
    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        mCategoryID = (String) getIntent().getSerializableExtra("CATEORIES_ID");
        mTitle = (String) getIntent().getSerializableExtra("CATEORIES_TITLE");
        mType = getIntent().getIntExtra("PAGE_TYPE", 0);
        userId = getIntent().getStringExtra("USER_ID");

        setTitle(mTitle);

        initLiveList();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getVideoList or onError undo the step if the
                // page is empty or fails.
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
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Only the owner of the list may upload a video
        if (mType == 3 && userId != null && userId.equals(UserInfoUtils.getInstance().getUid())) {
            setOther(ArmsUtils.getString(context, R.string.String_Upload), R.color.color_2ED6FB, 14, 0, 0, 0);
        }
    }

    @OnClick({R.id.tv_other})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_other:
                initVideoChose();
                break;
        }
    }

    /**
     * Request code 10001 is the one onActivityResult matches, and at most one video can be chosen.
     */
    private void initVideoChose() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // Only the first pick is used, which with a selection limit of one is the
                    // whole result.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    Intent intent = new Intent(context, VideoPublishActivity.class);
                    intent.putExtra("VIDEO_URL", localMedia.getRealPath());
                    intent.putExtra("VIDEO_DUARTION", localMedia.getDuration());
                    startActivity(intent);
                default:
                    break;
            }
        }
    }

    /**
     * The early return keeps a second call from replacing the list the adapter already holds. The
     * decoration check keeps spacing from being added twice.
     */
    private void initLiveList() {
        if (videoInfos != null) return;

        videoInfos = new ArrayList<>();
        itemVideoAdapter = new ItemUserCenterVideoAdapter(videoInfos);
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(this, 0, 8, 5, 5));
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(this));
        mRecyclerViewLive.setAdapter(itemVideoAdapter);
        // Item taps arrive as the tapped VideoInfo and are passed on to ArmsUtils.goVideo.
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
     * Delivered on the main thread so the adapter can be refreshed directly. Only the first item
     * with the same id gets the new watch count, and when none matches nothing changes.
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
