/*
 * Shows the paged comment list of one video, with pull-to-refresh, load-more, posting, liking,
 * deleting, and in-place updates from EventBus. mLastId is the paging cursor: "0" marks the first
 * page, and after each non-empty page it becomes the id of the last comment held; getVideoComments
 * uses it to decide whether to replace or append. Refresh resets the cursor to "0", while
 * load-more reuses it. Posting and deleting go through VideoPresenter and come back through
 * publishVideoComment and deleteVideoComment, which change the adapter directly. The EventBus
 * registration made in initView is removed in onDestroy.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.CommentBus;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.adapter.MomentCommentAdapter;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.dialog.VideoCommentDialog;

public class VideoCommentFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mCommentList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * "0" requests the first page; any other value is the id of the last comment already loaded.
     */
    String mLastId = "0";
    VideoInfo mVideoInfo;
    ArrayList<Comment> mComments;
    MomentCommentAdapter commentAdapter;
    CommentDialog chatDialog;
    boolean chatDialogShow;

    /**
     * This constructor leaves mHeight at 0, and that value is what the reply dialog then receives.
     */
    public VideoCommentFragment(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    int mHeight;

    public VideoCommentFragment(VideoInfo videoInfo, int height) {
        mVideoInfo = videoInfo;
        mHeight = height;
    }

    @Override
    public void onError(Throwable e, Object request) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // Both loading indicators are stopped only when the activity is still alive, so a failed
        // request cannot leave them spinning.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_comment_fragment;
    }

    @Override
    protected void lazyLoad() {
        // The first request waits for the base class's lazy load rather than being sent from
        // initView.
        initData();
    }

    private void initData() {
        mPresenter.getVideoComments(mLastId, mVideoInfo.getId());
    }

    @Override
    protected void initView(View view) {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        // Registers for CommentBus events; the unregister in onDestroy pairs with this call.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is reset before the request, so the response is treated as a first
                // page and replaces the list.
                mLastId = "0";
                initData();
            }
        });
        initList();
    }

    @Override
    public void getVideoComments(ArrayList<Comment> comments) {
        // Both indicators are finished, because the same callback answers refresh and load-more
        // alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty-state layout is attached once, on the first response.
        if (!commentAdapter.hasEmptyView()) {
            commentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // For a null or empty result, a first-page request clears the list and keeps load-more on,
        // while a later page turns load-more off because the end has been reached.
        if (!ArmsUtils.isArrNotEmpty(comments)) {
            if (mLastId.equals("0")) {
                smartRefreshLayout.setEnableLoadMore(true);
                mComments.clear();
                commentAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mLastId.equals("0")) {
            mComments.clear();
        }
        mComments.addAll(comments);
        // The cursor advances to the last held comment. For example, 20 loaded comments plus a
        // page of 10 makes the cursor the id of the 30th item.
        mLastId = mComments.get(mComments.size() - 1).getId();
        commentAdapter.notifyDataSetChanged();
    }



    private void initList() {
        mComments = new ArrayList<>();
        commentAdapter = new MomentCommentAdapter(mComments);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mCommentList.setLayoutManager(linearLayoutManager);
        mCommentList.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Comment comment = (Comment) adapter.getData().get(position);
                if (ArmsUtils.canClick()) {
                    // Tapping a comment opens its reply dialog, sized by mHeight, when the
                    // debounce check passes.
                    VideoCommentDialog commentDialog = new VideoCommentDialog(comment, mHeight);
                    commentDialog.show(getChildFragmentManager(), "");
                }
            }
        });
        commentAdapter.setOnCommentLikeListener(new OnCommentLikeListener() {
            @Override
            public void onLikeClickListener(Comment comment) {
                // The current liked state is passed along, so the presenter can choose between
                // like and unlike.
                mPresenter.likeVideoComment(comment.getId(), comment.getLiked());
            }
        });
        commentAdapter.setOnCommentDelListener(new OnCommentDelListener() {
            @Override
            public void onDelClickListener(Comment comment) {
                showDelMessage(comment);
            }
        });
    }

    private void showDelMessage(Comment comment) {
        MessageBlackDialog messageDialog = new MessageBlackDialog(ArmsUtils.getString(getContext(), R.string.String_want_to_del), 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator stays up until the presenter answers; a success is handled
                // in deleteVideoComment.
                showLoading();
                mPresenter.deleteVideoComment(comment);
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void deleteVideoComment(BaseResponse baseResponse, Comment comment) {
        // The comment object passed back by the presenter is removed from the adapter's data.
        commentAdapter.remove(comment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CommentBus commentBus) {
        // The list is searched by id, and only the first match is replaced and refreshed; an event
        // whose id is not loaded is ignored.
        for (int i = 0; i < mComments.size(); i++) {
            if (commentBus.comment.getId().equals(mComments.get(i).getId())) {
                mComments.set(i, commentBus.comment);
                commentAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @OnClick(R.id.rl_bottom)
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_bottom:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                initChatDialog();
                break;
        }
    }

    /**
     * 打开聊天对话框
     */
    private void initChatDialog() {
        if (!chatDialogShow) {
            chatDialogShow = true;
            // The dialog and its listener are created once and reused afterward, with show being
            // the only call on later opens.
            if (null == chatDialog) {
                chatDialog = new CommentDialog();
                chatDialog.setType(1);
                chatDialog.setEditImeOptions();

                chatDialog.setOnComentSendListener(new CommentDialog.OnComentSendListener() {
                    @Override
                    public void onSendSucess(String data) {
                        // Blank input is dropped before any loading indicator or request starts.
                        if (data.trim().length() == 0) {
                            return;
                        }
                        showLoading();
                        mPresenter.publishVideoComment(data, mVideoInfo.getId(), null, null);
                        CensusUtils.onVideoRecommend();
                    }

                    @Override
                    public void onDismiss() {
                        // Resetting the flag on dismiss lets the next tap open the dialog again.
                        chatDialogShow = false;
                    }
                });
                chatDialog.show(getChildFragmentManager(), "");
            } else {
                chatDialog.show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void publishVideoComment(Comment comment) {
        // The author is filled in from the current user's info before display.
        comment.setUser(ArmsUtils.changCommentSender(UserInfoUtils.getInstance().getUserInfoModel()));
        // New comments go to index 0, the top of the list, and the view scrolls there so the user
        // sees them.
        commentAdapter.addData(0, comment);
        mCommentList.scrollToPosition(0);
    }
}
