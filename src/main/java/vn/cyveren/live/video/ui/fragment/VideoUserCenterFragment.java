/*
 * Shows a user's profile page made of five preview sections: replay videos, uploaded videos,
 * latest clips, images and moment clips. Each section has its own RecyclerView, and most have a
 * "show more" link. lazyLoad reads the user id and initData fires one first-page request per
 * section. Each reply arrives in getVideoListByUser, getAnchorClip or getListByUser, which uses
 * the type value to pick the section, replace its list and notify its adapter. initView must have
 * run first, because it creates the adapters and lists that these callbacks use. Pull-to-refresh
 * repeats all the requests, and load-more is off.
 */
package vn.cyveren.live.video.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.home.ui.activity.AllUserCenterVideoActivity;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.live.clip.LatestClipsAdapter;
import vn.cyveren.live.live.clip.WatchClipActivity;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.act.AllMomentClipActivityYGJ;
import vn.cyveren.live.video.ui.act.AllShortClipActivityYGJ;
import vn.cyveren.live.video.ui.act.ImageMoreActivityYGJ;
import vn.cyveren.live.video.ui.adapter.ItemVideoCenterAdapter;
import vn.cyveren.live.video.ui.adapter.MomentClipsAdapterYGJ;
import vn.cyveren.live.video.ui.adapter.MomentImageAdapterYGJ;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class VideoUserCenterFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View, IDialogListener {
    /**
     * Id of the profile owner; it is sent with every request and passed as "USER_ID" to each
     * show-more screen.
     */
    String mAuthorID;
    ArrayList<VideoInfo> videoInfosReplay;
    ArrayList<VideoInfo> videoInfosVideos;

    @BindView(R.id.rv_latest_clip)
    RecyclerView mLatestClipsList;

    @BindView(R.id.tv_latest_clip_show_more)
    TextView mLatestClipsMore;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_upload)
    RecyclerView mUoloadList;

    @BindView(R.id.tv_upload_show_more)
    TextView mUploadMore;

    @BindView(R.id.rv_replay)
    RecyclerView mRelayList;
    @BindView(R.id.tv_replay_show_more)
    TextView mReplayMore;

    /**
     * Two adapters of the same class, one for replays and one for uploads; both send taps to this
     * fragment's onDialogConfirm.
     */
    ItemVideoCenterAdapter itemReplayAdapter;
    ItemVideoCenterAdapter itemVideosAdapter;
    LatestClipsAdapter latestClipsAdapter;

    private MomentImageAdapterYGJ imageAdapter;
    private MomentClipsAdapterYGJ momentClipAdapter;
    /**
     * Holds at most six items, because getListByUser trims longer replies.
     */
    private ArrayList<Moment> imagesInfo;
    private ArrayList<Moment> momentClipInfo;

    @BindView(R.id.rv_moment_clip)
    RecyclerView mMomentClipList;
    @BindView(R.id.rv_images)
    RecyclerView mImageList;

    @BindView(R.id.rl_latest_clip)
    RelativeLayout mLatestClips;
    @BindView(R.id.rl_moment_clip)
    RelativeLayout mMomentClip;
    @BindView(R.id.rl_images)
    RelativeLayout mImages;
    @BindView(R.id.rl_upload)
    RelativeLayout mUpload;
    @BindView(R.id.rl_replay)
    RelativeLayout mReplay;

    /**
     * Also read by position in the latest-clip click listener, so it must stay the list the
     * adapter shows.
     */
    ArrayList<ClipInfo> clipInfo;

    public VideoUserCenterFragment() {
    }

    /**
     * Storing the id in the arguments lets lazyLoad recover it when the fragment is rebuilt
     * through the no-arg constructor.
     */
    public VideoUserCenterFragment(String anchorId) {
        mAuthorID = anchorId;
        Bundle args = new Bundle();
        args.putString("authorID", anchorId);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Shows the error text when there is one.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_user_center_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Without arguments, mAuthorID keeps whatever the constructor set.
        if (getArguments() != null) {
            mAuthorID = getArguments().getString("authorID");
        }
        // Every request asks for page 1 and there is no cursor, so each refresh replaces the
        // sections instead of appending.
        initData();
    }

    //根据类型获取数据
    private void initData() {
        //回放
        mPresenter.getVideoListByUser(mAuthorID, "1", 1, 5);
        //上传视频
        mPresenter.getVideoListByUser(mAuthorID, "0", 1, 5);
        //latest getAnchorClip
        mPresenter.getAnchorClip(mAuthorID,1,5);
        //图片
        mPresenter.getListByUser(mAuthorID, 1, 2, 6);
        //moment clip
        mPresenter.getListByUser(mAuthorID, 1, 3, 5);
    }

    @Override
    public void getListByUser(ArrayList<Moment> data, int type) {
        // The empty view is attached to both moment adapters on whichever moment reply comes
        // first.
        smartRefreshLayout.finishRefresh();
        if (!imageAdapter.hasEmptyView()) {
            imageAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!momentClipAdapter.hasEmptyView()) {
            momentClipAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // Type 2 fills the image grid and type 3 fills the moment clips; any other type changes no
        // list.
        switch (type) {
            case 2:

                imagesInfo.clear();
                // Example: a reply of 9 images keeps indexes 0 to 5, and a reply of 4 keeps all 4.
                if (data.size()>6){
                    for (int i = 0; i < 6; i++) {
                        imagesInfo.add(data.get(i));
                    }
                }else {
                    imagesInfo.addAll(data);
                }
                imageAdapter.notifyDataSetChanged();


                break;
            case 3:
                momentClipInfo.clear();
                // Moment clips are copied with no cap, and unlike the video sections an empty
                // reply clears this section.
                momentClipInfo.addAll(data);
                momentClipAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void getAnchorClip(ArrayList<ClipInfo> data) {
        smartRefreshLayout.finishRefresh();
        if (!latestClipsAdapter.hasEmptyView()) {
            latestClipsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!latestClipsAdapter.hasEmptyView()) {
            latestClipsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty returns false, the previous clips stay on screen unchanged.
        if (!ArmsUtils.isArrNotEmpty(data))
        {
            return;
        }
        // Replaces the clips rather than appending, because every request asks for the first page.
        clipInfo.clear();
        clipInfo.addAll(data);
        latestClipsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoListByUser(ArrayList<VideoInfo> data, String type) {
        smartRefreshLayout.finishRefresh();
        if (!itemReplayAdapter.hasEmptyView()) {
            itemReplayAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!itemVideosAdapter.hasEmptyView()) {
            itemVideosAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty or missing reply returns before the switch, so both video sections keep their
        // earlier rows.
        if (!ArmsUtils.isArrNotEmpty(data))
        {
            return;
        }
        // The type strings match the requests in initData: "1" fills replays and "0" fills
        // uploads.
        switch (type) {
            //回放
            case "1":
                videoInfosReplay.clear();
                videoInfosReplay.addAll(data);
                itemReplayAdapter.notifyDataSetChanged();
                break;
            //上传视频
            case "0":
                videoInfosVideos.clear();
                videoInfosVideos.addAll(data);
                itemVideosAdapter.notifyDataSetChanged();
                break;


        }
    }

    @OnClick({R.id.tv_latest_clip_show_more, R.id.tv_moment_more, R.id.tv_images_more, R.id.tv_upload_show_more, R.id.tv_replay_show_more})
    public void onClick(View v) {
        // Each link opens a full-list screen for this user; uploads and replays share
        // AllUserCenterVideoActivity and are told apart by PAGE_TYPE 3 or 2 and their titles.
        switch (v.getId()) {
            case R.id.tv_latest_clip_show_more:
                Intent intent2 = new Intent(getContext(), AllShortClipActivityYGJ.class);
                intent2.putExtra("USER_ID", mAuthorID);
                AppManager.getAppManager().startActivity(intent2);
                break;
            case R.id.tv_moment_more:
                Intent intent3 = new Intent(getContext(), AllMomentClipActivityYGJ.class);
                intent3.putExtra("USER_ID", mAuthorID);
                startActivity(intent3);
                break;
            case R.id.tv_images_more:
                Intent intent4 = new Intent(getContext(), ImageMoreActivityYGJ.class);
                intent4.putExtra("USER_ID", mAuthorID);
                startActivity(intent4);
                break;
            case R.id.tv_upload_show_more:
                Intent intent5 = new Intent(getContext(), AllUserCenterVideoActivity.class);
                intent5.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Uploaded_Videos));
                intent5.putExtra("PAGE_TYPE", 3);
                intent5.putExtra("USER_ID", mAuthorID);
                AppManager.getAppManager().startActivity(intent5);
                break;
            //回放
            case R.id.tv_replay_show_more:
                Intent intent6 = new Intent(getContext(), AllUserCenterVideoActivity.class);
                intent6.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Replay_Videos));
                intent6.putExtra("PAGE_TYPE", 2);
                intent6.putExtra("USER_ID", mAuthorID);
                AppManager.getAppManager().startActivity(intent6);
                break;
        }

    }

    @Override
    protected void initView(View rootView) {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        initList();
        // Load-more is turned off because the page shows only short previews.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

    }

    private void initList() {
        imagesInfo = new ArrayList<>();
        imageAdapter = new MomentImageAdapterYGJ(imagesInfo);
        // Images are laid out in a three-column grid; nested scrolling is turned off here and on
        // the other lists so the outer layout does the scrolling.
        mImageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mImageList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 0, 0));
        mImageList.setNestedScrollingEnabled(false);
        mImageList.setAdapter(imageAdapter);
        // Tapping an image shows loading and asks the presenter for the full Moment by its id, and
        // getMomentInfo then opens it.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Moment> data = (ArrayList<Moment>) adapter.getData();
            showLoading();
            mPresenter.getMomentInfo(data.get(position).getMomentId());
        });
        videoInfosReplay = new ArrayList<>();
        itemReplayAdapter = new ItemVideoCenterAdapter(videoInfosReplay);
        mRelayList.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        mRelayList.setNestedScrollingEnabled(false);
        mRelayList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 10, 0));
        mRelayList.setAdapter(itemReplayAdapter);
        itemReplayAdapter.setiDialogListener(this);
        videoInfosVideos = new ArrayList<>();
        itemVideosAdapter = new ItemVideoCenterAdapter(videoInfosVideos);
        mUoloadList.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        mUoloadList.setNestedScrollingEnabled(false);
        mUoloadList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 10, 0));
        mUoloadList.setAdapter(itemVideosAdapter);
        itemVideosAdapter.setiDialogListener(this);
        momentClipInfo = new ArrayList<>();
        momentClipAdapter = new MomentClipsAdapterYGJ(momentClipInfo);
        momentClipAdapter.setWidth(800);
        mMomentClipList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMomentClipList.setNestedScrollingEnabled(false);
        mMomentClipList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 10, 0));
        mMomentClipList.setAdapter(momentClipAdapter);
        // A moment clip opens MomentActivity straight away with the tapped row's Moment, with no
        // extra request.
        momentClipAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Moment> data = (ArrayList<Moment>) adapter.getData();
            Intent intent = new Intent(getActivity(), MomentActivity.class);
            intent.putExtra("MOMENT_INFO", data.get(position));
            AppManager.getAppManager().startActivity(intent);
        });

        clipInfo = new ArrayList<>();
        latestClipsAdapter = new LatestClipsAdapter(clipInfo);
        latestClipsAdapter.setWidth(800);
        mLatestClipsList.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        mLatestClipsList.setNestedScrollingEnabled(false);
        mLatestClipsList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 10, 0));
        mLatestClipsList.setAdapter(latestClipsAdapter);
        latestClipsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the clip id from clipInfo at the tapped position, along with watchCount set
            // to true.
            Intent intent = new Intent(getContext(), WatchClipActivity.class);
            intent.putExtra("clip_id", clipInfo.get(position).getId());
            intent.putExtra("watchCount", true);
            startActivity(intent);
        });
    }

    @Override
    public void getMomentInfo(Moment momentInfo) {

        Intent intent = new Intent(getContext(), MomentActivity.class);
        intent.putExtra("MOMENT_INFO", momentInfo);
        AppManager.getAppManager().startActivity(intent);
    }

    @Override
    public void onDialogConfirm(Object obj) {
        VideoInfo videoInfo = (VideoInfo) obj;
        ArmsUtils.goVideo(getContext(), videoInfo);
    }
}
