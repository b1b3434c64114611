/*
 * Shows the current user's own videos as a paged, pull-to-refresh list, and a page-type number
 * picks which kind of list is shown. lazyLoad reads that number from the arguments, builds the
 * adapter and asks VideoPresenter for the first page. The presenter answers through
 * getMyVideoList, which either replaces or appends rows and keeps the last row's id as the cursor
 * for the next page. Delete and edit actions come from the adapter's dialog callbacks: a delete
 * goes through a confirm dialog and then the presenter, and coming back from an edit screen
 * reloads from the first page.
 */
package vn.cyveren.live.video.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.live.ui.activity.LiveReplayEditActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.act.VideoEditActivity;
import vn.cyveren.live.video.ui.adapter.VideoUpLoadAdapter;

public class VideoUploadFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    VideoUpLoadAdapter videoListAdapter;

    /**
     * Backing list given to the adapter in initList; getMyVideoList changes it in place and then
     * calls notifyDataSetChanged.
     */
    ArrayList<VideoInfo> videoInfos;
    //加载更多时使用的最后一条id
    String mLastID = "";
    //请求的类型
    int mPageType = 1;
    /**
     * Row picked for deletion; set by the adapter's delete callback, then read when the dialog is
     * confirmed and again when deleteVideo returns.
     */
    private VideoInfo choseVideo;
    /**
     * Set when an edit screen is opened so that onResume reloads the list once on return.
     */
    boolean isEdit = false;


    public VideoUploadFragment() {
    }

    /**
     * Putting the type into the arguments lets lazyLoad read it back even when the fragment is
     * rebuilt through the no-arg constructor.
     */
    public VideoUploadFragment(int pageType) {
        mPageType = pageType;
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        setArguments(args);
    }

    /**
     * Both the refresh and the load-more indicators are stopped, because a failed request may have
     * come from either one.
     */
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void lazyLoad() {
        // Without arguments, mPageType keeps its default of 1.
        if (getArguments() != null) {
            mPageType = getArguments().getInt("pageType");
        }
        initList();
        initData();
    }

    //根据类型获取数据
    private void initData() {
        // Page types map to the presenter's two numeric arguments: 0→(0,0), 1→(1,0), 2→(2,0),
        // 3→(0,1), 4→(1,1); any other value sends no request, so the list stays empty.
        switch (mPageType) {
            case 0:
                mPresenter.getMyVideoList(mLastID, 0, 0);
                break;
            case 1:
                mPresenter.getMyVideoList(mLastID, 1, 0);
                break;
            case 2:
                mPresenter.getMyVideoList(mLastID, 2, 0);
                break;
            case 3:
                mPresenter.getMyVideoList(mLastID, 0, 1);
                break;
            case 4:
                mPresenter.getMyVideoList(mLastID, 1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached here so that its replies reach this fragment's
        // View methods.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mLastID is left as it is, so the request continues after the last row already
                // shown.
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the cursor makes getMyVideoList treat the reply as a first page and
                // replace the rows; load-more is re-enabled because an earlier empty page may have
                // turned it off.
                mLastID = "";
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }

    private void initList() {
        videoInfos = new ArrayList<>();
        // Only page type 3 passes the extra mode value 3 to the adapter; all other types use the
        // plain constructor.
        if (mPageType == 3) {
            videoListAdapter = new VideoUpLoadAdapter(videoInfos, 3);
        } else {
            videoListAdapter = new VideoUpLoadAdapter(videoInfos);
        }
        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mList.setAdapter(videoListAdapter);
        // Tapping a row opens the video player only for page types 1 and 4.
        if (mPageType == 1 | mPageType == 4) {
            videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    VideoInfo videoInfo = (VideoInfo) adapter.getData().get(position);
                    ArmsUtils.goVideo(getContext(), videoInfo);
                }
            });
        }
        // The delete action remembers the row and asks for confirmation before anything is sent.
        videoListAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                choseVideo = (VideoInfo) obj;
                showDelMessageDialog();
            }
        });
        videoListAdapter.setiDialogEditListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                VideoInfo videoInfo = (VideoInfo) obj;
                // Types 3 and 4 open LiveReplayEditActivity and every other type opens
                // VideoEditActivity; setting isEdit makes onResume reload the list on return.
                if (mPageType == 3 | mPageType == 4) {
                    goEditRecord(videoInfo);
                } else {
                    goEditVideo(videoInfo);
                }
                isEdit = true;
            }
        });
    }

    private void goEditVideo(VideoInfo obj) {
        Intent intent = new Intent(getContext(), VideoEditActivity.class);
        // The VideoInfo travels as an Intent extra under "VIDEO_INFO", so it must be Serializable
        // or Parcelable.
        intent.putExtra("VIDEO_INFO", obj);
        startActivity(intent);
    }

    private void goEditRecord(VideoInfo obj) {
        Intent intent = new Intent(getContext(), LiveReplayEditActivity.class);
        intent.putExtra("VIDEO_INFO", obj);
        startActivity(intent);
    }

    @Override
    public void deleteVideo(BaseResponse baseResponse) {
        // Removes the row remembered by the delete callback once the presenter reports the
        // deletion.
        videoListAdapter.remove(choseVideo);
    }

    @Override
    public void getMyVideoList(ArrayList<VideoInfo> list) {
        // The reply may answer either a refresh or a load-more, so both indicators are stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first reply, so it never shows before data has been
        // asked for.
        if (!videoListAdapter.hasEmptyView()) {
            videoListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // When isArrNotEmpty returns false, load-more is turned off and nothing is appended. On a
        // first-page request the list is also cleared.
        if (!ArmsUtils.isArrNotEmpty(list))
        {
            if (mLastID.equals("")) {
                smartRefreshLayout.setEnableLoadMore(false);
                videoInfos.clear();
                videoListAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Example: a first page of 10 rows replaces the list and moves the cursor to row 10's id;
        // the next load-more appends its rows and moves the cursor to the last appended row.
        if (mLastID.equals("")) {
            videoInfos.clear();
        }
        videoInfos.addAll(list);
        mLastID = videoInfos.get(videoInfos.size() - 1).getId();
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page after an edit screen, then clears the flag so later resumes
        // don't reload again.
        if (isEdit) {
            mLastID="";
            initData();
            isEdit = false;
        }
    }

    private void showDelMessageDialog() {
        // The delete request is sent only from the dialog's click, and showLoading is shown before
        // it goes out.
        MessageBlackDialog cashMessageDialog = new MessageBlackDialog(ArmsUtils.getString(getContext(), R.string.String_want_to_del), 1);
        cashMessageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                mPresenter.deleteVideo(choseVideo.getId());
            }
        });
        cashMessageDialog.show(getChildFragmentManager(), "");
    }
}
