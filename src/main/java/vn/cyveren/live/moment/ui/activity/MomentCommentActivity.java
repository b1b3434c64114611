/*
 * Shows one comment passed in through the intent, together with a paged list of its replies, and
 * lets the user like it, reply to it or to one of its replies, and delete replies. initView
 * creates and attaches the presenter, then initPage fills the header from mComment and initList
 * wires the reply adapter. initData requests a page using the mLastId cursor, and the presenter
 * answers through the MomentContract.View callbacks such as getCommentReplys, publishComment and
 * deleteComment. mChoseComment is the reply target shared by the dialog, publishComment and
 * onError. Reply-count and like changes are broadcast as CommentBus events.
 */
package vn.cyveren.live.moment.ui.activity;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.CommentBus;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.moment.ui.adapter.ReplayCommentAdapter;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MomentCommentActivity extends BaseMvpActivity<MomentPresenter> implements MomentContract.View {

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_user_level)
    ImageView mUserLevel;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.tv_post)
    TextView mPost;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging cursor: "0" means the first page, and after each non-empty page it holds the id of
     * the last loaded reply.
     */
    String mLastId = "0";
    @BindView(R.id.rv_list)
    RecyclerView mCommentList;
    /**
     * Backing list shared with commentAdapter; it is mutated directly and then
     * notifyDataSetChanged is called.
     */
    ArrayList<Comment> mComments;
    ReplayCommentAdapter commentAdapter;
    @BindView(R.id.rl_bottom)
    RelativeLayout mSend;
    @BindView(R.id.tv_more)
    TextView mMore;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    /**
     * Parent comment read from the intent; its reply count and like state are edited locally and
     * posted to other screens.
     */
    Comment mComment;
    /**
     * Reply being answered; null means a new reply goes to the parent comment. It is cleared after
     * a publish or an error.
     */
    Comment mChoseComment;
    CommentDialog chatDialog;
    /**
     * Guards against opening the dialog twice; the dialog's onDismiss resets it to false.
     */
    boolean chatDialogShow;

    @Override
    public void onError(Throwable t, Object data) {
        // Dropping the chosen target makes the next send address the parent comment.
        mChoseComment = null;
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Dereferences mComment, so it relies on initPage having run; with mLastId "0" it asks for
        // the first page.
        mPresenter.getCommentReplys(mLastId, mComment.getId());
    }

    private void initPage() {
        // Precondition: the intent must carry a Serializable Comment under "MOMENT_COMMENT",
        // because every later method dereferences mComment.
        mComment = (Comment) getIntent().getSerializableExtra("MOMENT_COMMENT");
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mComment.getUser().getVipLevel(), mComment.getUser().getVipDate()));
        mPost.setText(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
        GlideUtils.setImage(this, mComment.getUser().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mName.setText(mComment.getUser().getNickName());
        initLimit();
        mContent.setText(TextRender.renderChatMessage2(mComment.getContent()));
        mUserLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(mComment.getUser().getUserPoint()));
        mTime.setText(FormatCurrentData.getTimeRange(mComment.getCreateTime()));
        // Load-more reuses initData, which sends whatever cursor the last page left in mLastId.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Only load-more paging is offered; pull-to-refresh is turned off.
        smartRefreshLayout.setEnableRefresh(false);
        if (mComment.getLiked() == 1){
            mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
        } else {
            mIvLike.setImageResource(R.mipmap.ic_moment_like);
        }
        mTvLike.setText(String.valueOf(mComment.getLikeCount()));
    }

    private void initList() {
        mComments = new ArrayList<>();
        commentAdapter = new ReplayCommentAdapter(mComments);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mCommentList.setLayoutManager(manager);
        mCommentList.setAdapter(commentAdapter);

        // Tapping a reply opens the input dialog aimed at that reply; nothing happens when logged
        // out or when canClick throttles the tap.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (ArmsUtils.canClick()) {
                    Comment comment = (Comment) adapter.getData().get(position);
                    initChatDialog(comment);
                }
            }
        });
        commentAdapter.setOnCommentLikeListener(new OnCommentLikeListener() {
            @Override
            public void onLikeClickListener(Comment comment) {
                // Passes the reply's current liked flag as-is, whereas changeLike passes the new
                // state.
                mPresenter.likeComment(comment.getId(), comment.getLiked());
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
        MessageBlackDialog dialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_want_to_del), 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner stays up until the presenter answers through deleteComment or
                // onError.
                showLoading();
                mPresenter.deleteComment(comment);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void deleteComment(BaseResponse data, Comment comment) {
        // Example: with a reply count of 3, the reply is removed, the count becomes 2, the title
        // reads "2 …", and listeners receive a CommentBus carrying -1.
        commentAdapter.remove(comment);
        mComment.setReplyCount(mComment.getReplyCount() - 1);
        setReCount();
        EventBus.getDefault().post(new CommentBus(mComment, -1));
    }

    @Override
    protected void initView() {
        // The presenter is attached before initList registers listeners that call it.
        mPresenter = new MomentPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        initPage();
        initList();
        setReCount();
    }

    private void setReCount() {
        // Title is the count, a space, then the localized word, e.g. "4 " followed by the replies
        // string.
        setTitle(mComment.getReplyCount() + " " + ArmsUtils.getString(context, R.string.String_Replies));
    }

    @OnClick({R.id.rl_bottom, R.id.rl_like, R.id.tv_more})
    public void onClick(View view) {
        // Throttled clicks are dropped first, then logged-out users.
        if (!ArmsUtils.canClick()) {
            return;
        }
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_bottom:
                initChatDialog(null);
                break;
            case R.id.rl_like:
                changeLike();
                break;
            case R.id.tv_more:
                // A limit of 5 means collapsed, so it expands to 999 lines; any other limit
                // collapses back to 5.
                if (mContent.getMaxLines() == 5) {
                    mContent.setMaxLines(999);
                    mMore.setText(ArmsUtils.getString(context, R.string.String_hide));
                } else {
                    mContent.setMaxLines(5);
                    mMore.setText(ArmsUtils.getString(context, R.string.String_Show_more));
                }
        }
    }

    private void changeLike() {
        // Optimistic update: the request carries the new state, and the icon and count change at
        // once. Example: liked 0 with 7 likes sends 1 and shows 8; liked 1 with 8 likes sends 0
        // and shows 7.
        if (mComment.getLiked() == 0){
            mPresenter.likeComment(mComment.getId(),1);
            mComment.setLiked(1);
            mIvLike.setImageResource(R.mipmap.ic_moment_like_pre);
            mComment.setLikeCount(mComment.getLikeCount() + 1);
            mTvLike.setText(String.valueOf(mComment.getLikeCount()));
            // Posts the whole comment with no count delta, so listeners can copy the like state.
            EventBus.getDefault().post(new CommentBus(mComment));
        } else {
            mPresenter.likeComment(mComment.getId(),0);
            mComment.setLiked(0);
            mIvLike.setImageResource(R.mipmap.ic_moment_like);
            mComment.setLikeCount(mComment.getLikeCount() - 1);
            mTvLike.setText(String.valueOf(mComment.getLikeCount()));
            EventBus.getDefault().post(new CommentBus(mComment));
        }
    }

    @Override
    public void getCommentReplys(ArrayList<Comment> data) {
        // Both indicators are stopped whatever the page holds.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached once, on the first response.
        if (!commentAdapter.hasEmptyView()) {
            commentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty page ends paging; if it was the first page, the list is also cleared so the
        // empty view shows.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mLastId.equals("0")) {
                smartRefreshLayout.setEnableLoadMore(false);
                mComments.clear();
                commentAdapter.notifyDataSetChanged();
            } else
                smartRefreshLayout.setEnableLoadMore(false);
            return;
        }

        // A first-page response replaces the list rather than appending.
        if (mLastId.equals("0"))
            mComments.clear();

        mComments.addAll(data);
        // Advances the cursor: if the page's last reply has id "105", the next load-more requests
        // after "105".
        mLastId = mComments.get(mComments.size() - 1).getId();
        commentAdapter.notifyDataSetChanged();
    }

    private void initChatDialog(Comment comment) {
        // Ignored while the dialog is already showing.
        if (!chatDialogShow) {
            chatDialogShow = true;
            if (chatDialog == null) {
                // The dialog is created on first use and then kept and reused.
                chatDialog = new CommentDialog(500);
                chatDialog.setType(1);
                chatDialog.setEditImeOptions();
                if (comment != null) {
                    chatDialog.setHint(getString(R.string.String_Replay_aite) + comment.getUser().getNickName() + ":");
                    mChoseComment = comment;
                    mPost.setText(getString(R.string.String_Replay_aite) + comment.getUser().getNickName() + ":");
                } else {
                    chatDialog.setHint(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                    mPost.setText(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                }
                // Registered once; it reads mChoseComment at send time, so later target changes
                // made in the reuse branch still apply.
                chatDialog.setOnComentSendListener(new CommentDialog.OnComentSendListener() {
                    @Override
                    public void onSendSucess(String msg) {
                        // Messages made only of whitespace are discarded without a request.
                        if (msg.trim().length() == 0) {
                            return;
                        }
                        showLoading();

                        // The last argument is the reply target: the chosen reply's id, or the
                        // parent's own id when none is chosen.
                        if (mChoseComment != null)
                            mPresenter.publishComment(msg, mComment.getMomentid(), mComment.getId(), mChoseComment.getId());
                        else
                            mPresenter.publishComment(msg, mComment.getMomentid(), mComment.getId(), mComment.getId());

                    }

                    @Override
                    public void onDismiss() {
                        chatDialogShow = false;
                    }
                });
                chatDialog.show(getSupportFragmentManager(), "");
            } else {
                // On reuse, the hint, target and label are retargeted; passing null explicitly
                // resets the target to the parent.
                if (comment != null) {
                    chatDialog.setHint(getString(R.string.String_Replay_aite) + comment.getUser().getNickName() + ":");
                    mChoseComment = comment;
                    mPost.setText(getString(R.string.String_Replay_aite) + comment.getUser().getNickName() + ":");
                } else {
                    chatDialog.setHint(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                    mChoseComment = null;
                    mPost.setText(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
                }
                chatDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void publishComment(Comment comment) {
        // Builds the reply for local display: the recipient is the chosen reply's author or else
        // the parent's author, and the sender is the logged-in user.
        if (mChoseComment == null)
            comment.setToUser(ArmsUtils.changCommentSender(mComment.getUser()));
        else
            comment.setToUser(ArmsUtils.changCommentSender(mChoseComment.getUser()));
        comment.setUser(ArmsUtils.changCommentSender(UserInfoUtils.getInstance().getUserInfoModel()));
        mComment.setReplyCount(mComment.getReplyCount() + 1);
        setReCount();
        // New replies go at the top, position 0.
        commentAdapter.addData(0, comment);
        // Like the delete path but with +1, so listeners increment their count.
        EventBus.getDefault().post(new CommentBus(mComment, 1));
        // Resets the target and the label to the parent, so the next reply defaults to it.
        mChoseComment = null;
        mPost.setText(getString(R.string.String_Replay_aite) + mComment.getUser().getNickName() + ":");
    }

    private void initLimit() {
        TextPaint textPaint = mContent.getPaint();
        // Width available for text is the screen width minus 40 dp; e.g. if 40 dp is 120 px on a
        // 1080 px screen, lines wrap at 960 px.
        int maxWidth = getResources().getDisplayMetrics().widthPixels - ArmsUtils.dip2px(context, 40.0F);
        // Measures the raw content with the view's paint, using single spacing, no extra spacing
        // and no font padding.
        StaticLayout layout = new StaticLayout(mComment.getContent(), textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The toggle appears only when the text needs more than the 5 lines used as the collapsed
        // limit in onClick.
        if (layout.getLineCount() > 5) {
            mMore.setVisibility(View.VISIBLE);
        } else {
            mMore.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_comment_activity;
    }
}
