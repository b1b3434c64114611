/*
 * Shows a paged list of watched videos, loaded through HomePresenter's watchVideoLogs, with
 * pull-to-refresh, load-more and an edit mode for checking and deleting entries. mSkip carries the
 * offset: refresh sets it to 0, and a page result or deletion sets it to the size of mVideos, the
 * list VideoPlayListAdapter displays. Tapping a row opens that video directly with its VideoInfo.
 * Entering edit mode through the adapter's choose callback turns refresh and load-more off until
 * closeEdit turns them back on.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.video.ui.adapter.VideoPlayListAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HistoryVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list of the adapter; every change here is followed by notifyDataSetChanged so rows
     * and data stay in step.
     */
    ArrayList<VideoInfo> mVideos;
    VideoPlayListAdapter videoPlayListAdapter;
    @BindView(R.id.rl_edit)
    RelativeLayout mEdit;
    @BindView(R.id.tv_chose_all)
    TextView mChoseAll;
    @BindView(R.id.tv_del)
    TextView mDel;
    /**
     * Offset for the next watchVideoLogs call; 0 marks a first page.
     */
    int mSkip = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_history_video_fragment;
    }

    @Override
    public void onError(Throwable e, Object o) {

        // Errors only stop the spinners, and only while the activity is not finishing; the list is
        // left as it was.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData() {
        mPresenter.watchVideoLogs(mSkip);
    }

    @Override
    protected void initView(View view) {
        // Attached before any request is made, since getData calls the presenter directly.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initList();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting from 0 and re-enabling load-more undoes the stop set by an earlier
                // empty page.
                mSkip = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initList() {
        mVideos = new ArrayList<>();
        videoPlayListAdapter = new VideoPlayListAdapter(mVideos);
        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        if (mList.getItemDecorationCount() == 0) {
            // The one-time guard keeps a second initList from stacking spacing decorations.
            mList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 15, 0, 0));
        }
        mList.setAdapter(videoPlayListAdapter);
        videoPlayListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped VideoInfo is passed whole to goVideo, with no status check.
                VideoInfo sentence = mVideos.get(position);
                ArmsUtils.goVideo(getContext(), sentence);
            }
        });
        videoPlayListAdapter.setOnChoseListener(new VideoPlayListAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                openEdit();
            }
        });
    }

    @Override
    public void watchVideoLogs(ArrayList<VideoInfo> videoInfos) {

        // The empty view is attached on the first result only.
        if (!videoPlayListAdapter.hasEmptyView()) {
            videoPlayListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // When isArrNotEmpty reports false, nothing is appended and load-more is turned off. On a
        // first page the held videos are also cleared.
        if (!ArmsUtils.isArrNotEmpty(videoInfos)) {
            if (mSkip == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                mVideos.clear();
                videoPlayListAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // First page replaces, later pages append; 20 held plus 10 arriving sets mSkip to 30.
        if (mSkip == 0) {
            mVideos.clear();
        }
        mVideos.addAll(videoInfos);
        mSkip = mVideos.size();
        videoPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * Counts checked videos to set the labels: 2 checked gives the delete text with a count of 2;
     * all checked, or an empty list, gives the Clean Select label.
     */
    public void openEdit() {
        mEdit.setVisibility(View.VISIBLE);
        boolean choseAll = true;
        int num = 0;
        for (int i = 0; i < mVideos.size(); i++) {
            if (!mVideos.get(i).isCheck()) {
                choseAll = false;
            } else {
                num++;
            }
        }
        if (num > 0) {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + num + ")");
        } else {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        }
        if (choseAll) {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
        } else {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
        }
        videoPlayListAdapter.setEdit(true);
        videoPlayListAdapter.notifyDataSetChanged();
        // Paging is paused so the list is not reloaded while checks are made.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Leaving edit mode resets every check flag, so reopening starts with no selection and plain
     * labels.
     */
    public void closeEdit() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        mEdit.setVisibility(View.GONE);
        for (int i = 0; i < mVideos.size(); i++) {
            mVideos.get(i).setCheck(false);
        }
        videoPlayListAdapter.setEdit(false);
        videoPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * Stops scanning at the first unchecked video; if none is found all are unchecked, otherwise
     * all are checked and the count shown is the whole list size.
     */
    public void choseAll() {

        boolean choseAll = true;
        for (int i = 0; i < mVideos.size(); i++) {
            if (!mVideos.get(i).isCheck()) {
                choseAll = false;
                break;
            }
        }
        if (choseAll) {
            for (int i = 0; i < mVideos.size(); i++) {
                mVideos.get(i).setCheck(false);
            }
            videoPlayListAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        } else {
            for (int i = 0; i < mVideos.size(); i++) {
                mVideos.get(i).setCheck(true);
            }
            videoPlayListAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + mVideos.size() + ")");
        }


    }

    /**
     * Each checked video gets its own deleteWatchVideoLog call by id while the local list keeps
     * only unchecked ones, without waiting for the calls. With nothing checked nothing changes.
     * mSkip then matches the remaining count.
     */
    private void delChose() {
        ArrayList<VideoInfo> videoInfos = new ArrayList<>();
        ArrayList<VideoInfo> newVideoInfos = new ArrayList<>();
        for (int i = 0; i < mVideos.size(); i++) {
            if (mVideos.get(i).isCheck()) {
                videoInfos.add(mVideos.get(i));
                mPresenter.deleteWatchVideoLog(mVideos.get(i).getId());
            } else {
                newVideoInfos.add(mVideos.get(i));
            }
        }
        if (videoInfos.size() == 0) {
            return;
        }
        mVideos.clear();
        mVideos.addAll(newVideoInfos);
        mSkip = mVideos.size();
        videoPlayListAdapter.notifyDataSetChanged();
        mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
    }

    @OnClick({R.id.tv_chose_all, R.id.tv_del})
    public void onClick(View view) {
        // Routes the select-all and delete buttons by view id.
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;
            case R.id.tv_del:
                delChose();
                break;
        }
    }
}
