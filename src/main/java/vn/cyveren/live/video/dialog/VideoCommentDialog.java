/*
 * Shows one video comment together with its replies in a bottom sheet, and lets the user like the
 * comment, reply to it or to one of its replies, and delete replies. onActivityCreated attaches a
 * VideoPresenter, fills the header from mComment, builds the reply list and requests the first
 * page. The presenter answers through getVideoCommentReplys, publishVideoComment,
 * deleteVideoComment or onError. Paging is keyed by mLastId: "0" means the first page, and after
 * that it holds the id of the last loaded reply. mChoseComment records which reply is being
 * answered, and changes to mComment's like and reply counts are made locally and posted as a
 * CommentBus on EventBus.
 */
package vn.cyveren.live.video.dialog;

import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.CommentBus;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.moment.ui.adapter.ReplayCommentAdapter;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * 视频评论框
 */
public class VideoCommentDialog extends BaseDialogFragment implements VideoContract.View {

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_more)
    TextView mMore;
    @BindView(R.id.rv_list)
    RecyclerView mCommentList;
    @BindView(R.id.rl_bottom)
    RelativeLayout mSend;
    @BindView(R.id.tv_post)
    TextView mPost;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.iv_user_level)
    ImageView mUserLevel;


    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built on the first initChatDialog call and reused after that. chatDialogShow stops a second
     * show while it is open, and the dialog's onDismiss resets it.
     */
    CommentDialog chatDialog;
    /**
     * mComment is the parent whose replies are listed. mChoseComment is the reply being answered,
     * and it is null when the reply goes to the parent.
     */
    Comment mComment, mChoseComment;
    VideoPresenter mPresenter;
    ReplayCommentAdapter commentAdapter;

    /**
     * The adapter is built on this same list, so addAll and clear take effect on screen after
     * notifyDataSetChanged.
     */
    ArrayList<Comment> mComments;
    /**
     * "0" asks for the first page; getVideoCommentReplys replaces it with the last loaded reply's
     * id.
     */
    String mLastId = "0";

    boolean chatDialogShow;

    /**
     * Used as the window height in setWindowAttributes; the one-argument constructor leaves it at
     * 0.
     */
    int mHeight;

    public VideoCommentDialog(Comment comment) {
        mComment = comment;
    }

    public VideoCommentDialog(Comment comment, int height) {
        mComment = comment;
        mHeight = height;
    }

    LoadingDialog mLoadingDialog;

    @Override
    public void onError(Throwable msg, Object type) {

        if (msg != null) {
            ToastUtils.showT(msg.getMessage());
        }
        // Clearing the target after a failure means the next send goes to the parent comment.
        mChoseComment = null;

        // The refresh layout is finished only while the host activity is still running, so a late
        // error does not touch views that are being torn down.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        hideLoading();
        mLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        mLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_close,R.id.rl_bottom,R.id.rl_like,R.id.tv_more})
    public void onClick(View view) {
        if(!ArmsUtils.canClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_bottom:
                if(!ArmsUtils.hasLoginIn()){
                    return;
                }
                initChatDialog(null);
                break;
            case R.id.rl_like:
                if(!ArmsUtils.hasLoginIn()){
                    return;
                }
                changChoseLike();
                break;
            case R.id.tv_more:
                // Toggles between the 5-line limit and a limit of 999 lines. The 5 matches the
                // threshold initLimit uses to decide whether this toggle is shown.
                if(mContent.getMaxLines()==5){
                    mContent.setMaxLines(999);
                    mMore.setText(ArmsUtils.getString(getActivity(),R.string.String_hide));
                }else{
                    mContent.setMaxLines(5);
                    mMore.setText(ArmsUtils.getString(getActivity(),R.string.String_Show_more));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the opposite of the current liked state and updates the comment and views at once,
     * without waiting for a result. For example, liked 0 with 3 likes sends 1, sets liked to 1 and
     * shows 4. The changed comment is then posted so that other screens can match it.
     */
    private void changChoseLike(){
        if(mComment.getLiked()==0) {
            mPresenter.likeVideoComment(mComment.getId(), 1);
            mComment.setLiked(1);
            mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
            mComment.setLikeCount(mComment.getLikeCount()+1);
            mTvLike.setText(String.valueOf(mComment.getLikeCount()));
            EventBus.getDefault().post(new CommentBus(mComment));
        }else{
            mPresenter.likeVideoComment(mComment.getId(), 0);
            mComment.setLiked(0);
            mIvLike.setImageResource(R.mipmap.ic_moment_like);
            mComment.setLikeCount(mComment.getLikeCount()-1);
            mTvLike.setText(String.valueOf(mComment.getLikeCount()));
            EventBus.getDefault().post(new CommentBus(mComment));
        }
    }
    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme_Video;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height comes from the constructor instead of wrapping the content.
        attributes.height = mHeight;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        initPage();
        initList();
        initData();
    }

    /**
     * Used for both the first load and each load-more; mLastId decides which page is requested.
     */
    protected void initData() {
        mPresenter.getVideoCommentReplys(mComment.getId(), mLastId);
    }

    private void initPage() {
        GlideUtils.setImage(getContext(),mComment.getUser().getAvatar(),R.mipmap.ic_default_avatar,mAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mComment.getUser().getVipLevel(),mComment.getUser().getVipDate()));
        mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite)+mComment.getUser().getNickName() + ":");
        mName.setText(mComment.getUser().getNickName());
        initLimit();
        mContent.setText(TextRender.renderChatMessage2(mComment.getContent()));
        mUserLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(mComment.getUser().getUserPoint()));
        mTime.setText(FormatCurrentData.getTimeRange(mComment.getCreateTime()));
        // Pull-to-refresh is turned off, so loading more at the bottom is the only way to fetch
        // further pages.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
        if(mComment.getLiked()==1){
            mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
        }else {
            mIvLike.setImageResource(R.mipmap.ic_moment_like);
        }
        mTvLike.setText(String.valueOf(mComment.getLikeCount()));
    }

    private void initList() {
        mComments = new ArrayList<>();
        commentAdapter = new ReplayCommentAdapter(mComments);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mCommentList.setLayoutManager(manager);
        mCommentList.setAdapter(commentAdapter);
        // Tapping a reply opens the input aimed at that reply instead of at the parent.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Comment comment = (Comment) baseQuickAdapter.getData().get(i);
                initChatDialog(comment);
            }
        });

        commentAdapter.setOnCommentLikeListener(new OnCommentLikeListener() {
            @Override
            public void onLikeClickListener(Comment comment) {

                // Passes the reply's liked value as it stands when the adapter calls back; this
                // dialog changes no state of its own for it.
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

    /**
     * Deletion starts only from the confirm button of this dialog, and the loading dialog is shown
     * when that request starts.
     */
    private void showDelMessage(Comment comment){
        MessageBlackDialog dialog =new MessageBlackDialog(ArmsUtils.getString(getContext(), R.string.String_want_to_del),1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                mPresenter.deleteVideoComment(comment);
            }
        });
        dialog.show(getChildFragmentManager(),"");
    }

    @Override
    public void deleteVideoComment(BaseResponse baseResponse, Comment comment) {
        // Removes the reply from the list, lowers the parent's reply count by one and posts the
        // parent so that other screens update their count.
        commentAdapter.remove(comment);
        mComment.setReplyCount(mComment.getReplyCount()-1);


        EventBus.getDefault().post(new CommentBus(mComment));
    }

    /**
     * The first call builds the dialog and its send listener. Later calls only change the hint,
     * the target and the label under the list, then show the same dialog again.
     */
    private void initChatDialog(Comment choseComment) {

        if (!chatDialogShow) {
            chatDialogShow = true;
            if (chatDialog == null) {
                chatDialog = new CommentDialog(500);
                chatDialog.setType(1);
                chatDialog.setEditImeOptions();
                if (choseComment != null) {
                    chatDialog.setHint(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + choseComment.getUser().getNickName() + ":");
                    mChoseComment = choseComment;
                    mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + choseComment.getUser().getNickName() + ":");
                } else {
                    chatDialog.setHint(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                    mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                }
                chatDialog.setOnComentSendListener(new CommentDialog.OnComentSendListener() {
                    @Override
                    public void onSendSucess(String content) {
                        // Input that is empty or only whitespace sends nothing.
                        if(content.trim().length()==0){
                            return;
                        }
                        showLoading();
                        // The last argument is the id of the comment being answered: the chosen
                        // reply if there is one, otherwise the parent.
                        if (mChoseComment != null) {
                            mPresenter.publishVideoComment(content, mComment.getVideoid(), mComment.getId(), mChoseComment.getId());
                        } else {
                            mPresenter.publishVideoComment(content, mComment.getVideoid(), mComment.getId(), mComment.getId());
                        }

                    }

                    @Override
                    public void onDismiss() {
                        // Lets the next tap open the input again.
                        chatDialogShow = false;
                    }
                });
                chatDialog.show(getChildFragmentManager(), "");
            } else {
                if (choseComment != null) {
                    chatDialog.setHint(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + choseComment.getUser().getNickName() + ":");
                    mChoseComment = choseComment;
                    mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + choseComment.getUser().getNickName() + ":");
                } else {
                    chatDialog.setHint(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                    mChoseComment = null;
                    mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                }
                chatDialog.show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void publishVideoComment(Comment comment) {
        if(mChoseComment==null){
            comment.setToUser(ArmsUtils.changCommentSender(mComment.getUser()));
        }else{
            comment.setToUser(ArmsUtils.changCommentSender(mChoseComment.getUser()));
        }
        comment.setUser(ArmsUtils.changCommentSender(UserInfoUtils.getInstance().getUserInfoModel()));
        mComment.setReplyCount(mComment.getReplyCount()+1);
        commentAdapter.addData(0,comment);
        EventBus.getDefault().post(new CommentBus(mComment));

        // Resets the target so that the next reply goes to the parent, and restores the label to
        // match.
        mChoseComment = null;
        mPost.setText(ArmsUtils.getString(getContext(), R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
    }

    @Override
    public void getVideoCommentReplys( ArrayList<Comment> list) {
        // Both loaders are finished whatever the result, so the spinner stops even when the page
        // is empty.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!commentAdapter.hasEmptyView()) {
            commentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty page turns off load-more. On the first page it also clears the list, so the
        // empty view appears.
        if(!ArmsUtils.isArrNotEmpty(list)){
            if(mLastId.equals("0")){
                smartRefreshLayout.setEnableLoadMore(false);
                mComments.clear();
                commentAdapter.notifyDataSetChanged();
            }else{
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // A first-page response replaces the list; later pages are appended to it.
        if(mLastId.equals("0")){
            mComments.clear();
        }
        mComments.addAll(list);
        // For example, if the loaded list ends with a reply whose id is "7", the next request
        // passes "7".
        mLastId = mComments.get(mComments.size() - 1).getId();
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Decides whether the "show more" toggle is needed by laying out the raw content at the screen
     * width minus 40dp with the content view's paint. For example, text that wraps to 6 lines
     * shows the toggle, and text that fits in 5 lines hides it.
     */
    private void initLimit(){
        TextPaint paint = mContent.getPaint();
        int contentW = getResources().getDisplayMetrics().widthPixels - ArmsUtils.dip2px(getActivity(), 40);

        StaticLayout layout = new StaticLayout(mComment.getContent(), paint, contentW, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        int curLine = layout.getLineCount();

        if(curLine>5){
            mMore.setVisibility(View.VISIBLE);
        }else{
            mMore.setVisibility(View.GONE);
        }


    }

}
