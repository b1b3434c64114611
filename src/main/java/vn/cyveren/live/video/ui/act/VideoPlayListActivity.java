/*
 * Shows the user's collected videos as a paged, pull-to-refresh list: tapping a row opens the
 * video, and an edit mode lets rows be selected and deleted. initView creates the presenter and
 * wires refresh and load-more, and initData builds the adapter and requests the first page. The
 * presenter answers through getMyCollection or onError. mSkip is the offset sent with each request
 * and follows how many items the shared videoInfos list holds. Selection lives in each VideoInfo's
 * check flag, which the edit methods read or reset before refreshing the labels and adapter.
 */
package vn.cyveren.live.video.ui.act;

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
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.adapter.VideoPlayListAdapter;

/**
 * 播放列表
 */
public class VideoPlayListActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Offset for the next page request; while it is 0 the next response replaces the list instead
     * of appending.
     */
    int mSkip = 0;

    VideoPlayListAdapter videoListAdapter;
    /**
     * The same list object is handed to the adapter in initList, so clearing or adding here
     * changes what the adapter shows once it is notified.
     */
    ArrayList<VideoInfo> videoInfos;

    @BindView(R.id.rl_edit)
    RelativeLayout mEdit;
    @BindView(R.id.tv_chose_all)
    TextView mChoseAll;
    @BindView(R.id.tv_del)
    TextView mDel;

    @Override
    protected int getLayoutId() {
        return R.layout.video_play_list_activity;
    }

    @Override
    protected void initData() {
        initList();
        // mPresenter is created in initView, so that method must have run before this call.
        mPresenter.getMyCollection(mSkip);
    }

    private void initList() {
        videoInfos = new ArrayList<>();
        videoListAdapter = new VideoPlayListAdapter(videoInfos);
        mList.setLayoutManager(LayoutUtils.getLin(this));
        mList.setAdapter(videoListAdapter);

        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's data rather than from videoInfos, so the position
                // matches what the adapter is displaying.
                VideoInfo videoInfo = (VideoInfo) adapter.getData().get(position);
                ArmsUtils.goVideo(context, videoInfo);
            }
        });
        videoListAdapter.setOnChoseListener(new VideoPlayListAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                checkData();
            }
        });
    }

    @Override
    public void getMyCollection(ArrayList<VideoInfo> videoInfos) {
        // The empty view is installed only once a response arrives, so no placeholder shows before
        // the first load.
        if (!videoListAdapter.hasEmptyView()) {
            videoListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // Both finish calls run because this one callback serves both refresh and load more, and
        // only one of them is in progress.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // An empty page disables load more either way. Only on the first page does it also clear
        // rows, so a refresh that returns nothing empties the list, while an empty later page
        // keeps what is shown.
        if (!ArmsUtils.isArrNotEmpty(videoInfos)) {
            if (mSkip == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                this.videoInfos.clear();
                videoListAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mSkip == 0) {
            this.videoInfos.clear();
        }
        this.videoInfos.addAll(videoInfos);
        // The offset becomes the total held: a first page of 20 gives mSkip 20, and a further page
        // of 15 appended gives 35.
        mSkip = this.videoInfos.size();
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e, Object more) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // Skips touching the refresh layout once the activity is finishing, since the error may
        // arrive after the screen is closing.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Play_List));
        setOther(ArmsUtils.getString(context, R.string.String_Edit), R.color.color_FFFFFF, 15, 0, 0, 0);
        setActionBarTextColor2(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the offset makes the response replace the list. Load more is
                // re-enabled because an earlier empty page may have turned it off.
                mSkip = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getMyCollection(mSkip);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getMyCollection(mSkip);
            }
        });
    }

    @OnClick({R.id.tv_chose_all, R.id.tv_del, R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;
            case R.id.tv_del:
                delChose();
                break;
            case R.id.tv_other:
                // The branch depends on the button's current text matching the literal "Edit" or
                // "Cancel"; with any other text the tap does nothing.
                switch (tv_other.getText().toString()) {
                    case "Edit":
                        openEdit();
                        tv_other.setText(ArmsUtils.getString(context, R.string.String_Cancel));
                        break;
                    case "Cancel":
                        closeEdit();
                        tv_other.setText(ArmsUtils.getString(context, R.string.String_Edit));
                        break;
                }
                break;
        }
    }

    public void openEdit() {//打开编辑框
        mEdit.setVisibility(View.VISIBLE);
        videoListAdapter.setEdit(true);
        videoListAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter whenever a row's selection changes. It recounts every flag instead of
     * tracking changes, so the labels always match the data. With 5 rows of which 2 are checked,
     * the delete label gets "(2)" and the other label offers select all. An empty list counts as
     * all selected.
     */
    public void checkData() {
        mEdit.setVisibility(View.VISIBLE);
        boolean isAll = true;
        int count = 0;
        for (int i = 0; i < videoInfos.size(); i++) {
            if (!videoInfos.get(i).isCheck()) {
                isAll = false;
            } else {
                count++;
            }
        }
        if (count > 0) {
            mDel.setText(ArmsUtils.getString(context, R.string.String_Delete) + "(" + count + ")");
        } else {
            mDel.setText(ArmsUtils.getString(context, R.string.String_Delete));
        }
        if (isAll) {
            mChoseAll.setText(ArmsUtils.getString(context, R.string.String_Clean_Select));
        } else {
            mChoseAll.setText(ArmsUtils.getString(context, R.string.String_Select_All));
        }
        videoListAdapter.notifyDataSetChanged();
    }


    public void closeEdit() {//关闭编辑框
        mEdit.setVisibility(View.GONE);
        for (int i = 0; i < videoInfos.size(); i++) {//把选择状态清空
            videoInfos.get(i).setCheck(false);
        }
        // Flags are cleared before edit mode is turned off, so reopening edit mode starts with
        // nothing selected.
        videoListAdapter.setEdit(false);
        videoListAdapter.notifyDataSetChanged();
    }

    public void choseAll() {
        // The scan stops at the first unchecked row. An empty list counts as all selected, so a
        // tap then takes the clearing branch and only resets both labels.
        boolean isAll = true;
        for (int i = 0; i < videoInfos.size(); i++) {
            if (!videoInfos.get(i).isCheck()) {
                isAll = false;
                break;
            }
        }
        if (isAll) {//如果已经全选了，点击清空选择
            for (int i = 0; i < videoInfos.size(); i++) {
                videoInfos.get(i).setCheck(false);
            }
            videoListAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(context, R.string.String_Select_All));
            mDel.setText(ArmsUtils.getString(context, R.string.String_Delete));
        } else {
            for (int i = 0; i < videoInfos.size(); i++) {
                videoInfos.get(i).setCheck(true);
            }
            videoListAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(context, R.string.String_Clean_Select));
            mDel.setText(ArmsUtils.getString(context, R.string.String_Delete) + "(" + videoInfos.size() + ")");
        }

    }

    /**
     * 删除所有选择的收藏
     */
    private void delChose() {
        // walk backwards so removing an item does not skip the one after it
        for (int i = videoInfos.size() - 1; i >= 0; i--) {
            if (videoInfos.get(i).isCheck()) {
                // Sends one collectVideo request, with "0" and the row's id, for each checked row
                // as it is removed, rather than one batched request.
                mPresenter.collectVideo(videoInfos.get(i).getId(), "0");
                videoListAdapter.removeAt(i);
            }
        }
        // The server list shrank by the removed items, so the next offset follows the remaining count.
        mSkip = videoInfos.size();
        // The count suffix is dropped because every checked row has been removed from the adapter
        // by the loop.
        mDel.setText(ArmsUtils.getString(context, R.string.String_Delete));
    }

}
