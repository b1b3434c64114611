/*
 * Shows a user's videos as two horizontal strips, replays and uploads, each filled with at most
 * one five-item page. On lazy load the author id is read from the arguments and two presenter
 * requests are sent, category "1" and "0". Each answer comes back through getVideoListByUser,
 * which appends to the matching list and reveals that strip's show-more link when the page is
 * full. initView must run first, because it creates the presenter and both adapters that the
 * callback uses. Show-more taps open the full list screen for the same author, and confirming an
 * item opens that video.
 */
package vn.cyveren.live.video.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.home.ui.activity.AllUserCenterVideoActivity;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.adapter.ItemVideoCenterAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class VideoUserCenterFragment2 extends BaseMvpFragment<VideoPresenter> implements  VideoContract.View, IDialogListener  {
    /**
     * Read back from the arguments in lazyLoad, since a fragment rebuilt by the system comes
     * through the no-arg constructor and would leave this null.
     */
    String mAuthorID;

    /**
     * Shared with the adapters and assigned only in initList; responses are appended in place and
     * the adapter is notified, so the adapters always see these same list objects.
     */
    ArrayList<VideoInfo> videoInfosReplay;
    ArrayList<VideoInfo> videoInfosVideos;

    ItemVideoCenterAdapter itemReplayAdapter;
    ItemVideoCenterAdapter itemVideosAdapter;

    public VideoUserCenterFragment2() {
    }

    public VideoUserCenterFragment2(String id) {
        mAuthorID = id;
        Bundle args = new Bundle();
        args.putString("authorID", id);
        setArguments(args);
    }

    @BindView(R.id.rl_replay)
    RelativeLayout mReplay;

    @BindView(R.id.rv_replay)
    RecyclerView mRelayList;

    @BindView(R.id.rl_upload)
    RelativeLayout mUpload;

    @BindView(R.id.rv_upload)
    RecyclerView mUoloadList;

    @BindView(R.id.tv_replay_show_more)
    TextView mReplayMore;

    @BindView(R.id.tv_upload_show_more)
    TextView mUploadMore;

    @Override
    public void onError(Throwable t, Object o) {
        // Null throwables are ignored; otherwise the raw exception message is shown in a toast.
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            mAuthorID = getArguments().getString("authorID");
        }
        initData();
    }

    private void initData() {
        // Both requests ask for page 1 with 5 items, the same 5 that the full-page test in
        // getVideoListByUser checks.
        mPresenter.getVideoListByUser(mAuthorID, "1", 1, 5);
        mPresenter.getVideoListByUser(mAuthorID, "0", 1, 5);
    }

    @Override
    public void getVideoListByUser(ArrayList<VideoInfo> pagedListLiveEntity, String category) {

        // Set on the first response of either kind, so a strip whose data never arrives still
        // shows the placeholder; the hasEmptyView check keeps later calls from setting it again.
        if (!itemReplayAdapter.hasEmptyView()) {
            itemReplayAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!itemVideosAdapter.hasEmptyView()) {
            itemVideosAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty page adds nothing and returns early, which leaves that strip's placeholder
        // visible.
        if (!ArmsUtils.isArrNotEmpty(pagedListLiveEntity)) {
            return;
        }

        // "1" = replay videos, "0" = uploaded videos
        switch (category) {
            // Any category string other than these two matches no case, so the response is dropped
            // after the empty views are set.
            case "1":
                videoInfosReplay.addAll(pagedListLiveEntity);
                itemReplayAdapter.notifyDataSetChanged();

                // A full page, 5 items of the 5 requested, means more may exist, so the link
                // appears; with 3 items the link keeps whatever visibility the layout gave it.
                if (pagedListLiveEntity.size() >= 5) {
                    mReplayMore.setVisibility(View.VISIBLE);
                }
                break;
            case "0":
                videoInfosVideos.addAll(pagedListLiveEntity);
                itemVideosAdapter.notifyDataSetChanged();
                if (pagedListLiveEntity.size() >= 5) {
                    mUploadMore.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

    @OnClick({R.id.tv_replay_show_more, R.id.tv_upload_show_more})
    public void onClick(View view) {
        // Both links open the same screen and differ only in title and PAGE_TYPE, 2 for replays
        // and 3 for uploads, while USER_ID carries the current author.
        switch (view.getId()) {
            case R.id.tv_replay_show_more:

                Intent intent = new Intent(getContext(), AllUserCenterVideoActivity.class);
                intent.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Replay_Videos));
                intent.putExtra("PAGE_TYPE", 2);
                intent.putExtra("USER_ID", mAuthorID);
                AppManager.getAppManager().startActivity(intent);
                break;
            case R.id.tv_upload_show_more:
                Intent intent2 = new Intent(getContext(), AllUserCenterVideoActivity.class);
                intent2.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Uploaded_Videos));
                intent2.putExtra("PAGE_TYPE", 3);
                intent2.putExtra("USER_ID", mAuthorID);
                AppManager.getAppManager().startActivity(intent2);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        initList();
    }

    private void initList() {
        videoInfosReplay = new ArrayList<>();
        itemReplayAdapter = new ItemVideoCenterAdapter(videoInfosReplay);
        mRelayList.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        // Nested scrolling is turned off so these horizontal lists do not take part in the
        // parent's nested scroll.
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
    }

    @Override
    public void onDialogConfirm(Object o) {
        // Any item that is not a VideoInfo throws ClassCastException here.
        VideoInfo videoInfo = (VideoInfo) o;
        ArmsUtils.goVideo(getContext(), videoInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_user_center_fragment;
    }
}
