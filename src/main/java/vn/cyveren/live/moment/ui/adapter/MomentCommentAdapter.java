/*
 * Binds rows of a moment's comment list: avatar, name, level, time, like state and reply count.
 * Before the content is set, the comment text is measured at screen width minus 40 dp, and a show
 * more / hide toggle appears only when it needs more than five lines. A like tap flips the
 * comment's liked state locally, rebinds the row, then tells the like listener. A delete icon
 * appears only on the current user's own comments and reports taps to the delete listener.
 */
package vn.cyveren.live.moment.ui.adapter;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Single-layout adapter; every row uses item_moment_comment.
 */
public class MomentCommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    OnCommentLikeListener onCommentLikeListener;
    public void setOnCommentLikeListener(OnCommentLikeListener onCommentLikeListener) {
        this.onCommentLikeListener = onCommentLikeListener;
    }
    OnCommentDelListener onCommentDelListener;

    public void setOnCommentDelListener(OnCommentDelListener onCommentDelListener) {
        this.onCommentDelListener = onCommentDelListener;
    }

    public MomentCommentAdapter(List<Comment> data) {
        super(R.layout.item_moment_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment item) {
        GlideUtils.setImage(getContext() ,item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ((ImageView)helper.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(),item.getUser().getVipDate()));
        helper.setText(R.id.tv_name, item.getUser().getNickName());

        helper.setText(R.id.tv_like, String.valueOf(item.getLikeCount()));
        // Measures the raw comment text, while the text actually shown is the TextRender output
        // set a few lines below.
        initLimit(helper, item);
        ((TextView)helper.getView(R.id.tv_content)).setMaxLines(5);
        // Each bind resets the row to five lines with a show more label. A rebind after a like
        // therefore collapses an expanded comment.
        helper.setText(R.id.tv_more,ArmsUtils.getString(getContext(),R.string.String_Show_more));
        helper.setText(R.id.tv_content, TextRender.renderChatMessage2(item.getContent()));
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getCreateTime()));

        if(item.getUser().getAuthentic() == 1){
            helper.setGone(R.id.iv_authentic,false);
        }else{
            helper.setGone(R.id.iv_authentic,true);
        }

        // Calls equals on the comment user's id, so that id must not be null.
        if(item.getUser().getId().equals(UserInfoUtils.getInstance().getUid())){
            helper.setGone(R.id.iv_delete,false);
        }else{
            helper.setGone(R.id.iv_delete,true);
        }

        // Any non-zero reply count shows the link, built as the view label, then the number, then
        // the replies label.
        if(item.getReplyCount() != 0){
            helper.setVisible(R.id.tv_repilies,true);
            helper.setText(R.id.tv_repilies,ArmsUtils.getString(getContext(),R.string.String_Video_view)+item.getReplyCount()+ ArmsUtils.getString(getContext(),R.string.String_Video_replies));
        }else{
            helper.setGone(R.id.tv_repilies,true);
        }
        if(item.getLiked() == 1){
            helper.setImageResource(R.id.iv_like,R.mipmap.ic_moment_like_pre);
        }else{
            helper.setImageResource(R.id.iv_like,R.mipmap.ic_moment_like);
        }
        helper.getView(R.id.rl_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks pass only when canClick allows it and the user is logged in.
                if (!ArmsUtils.canClick()){
                    return;
                }
                if (!ArmsUtils.hasLoginIn()){
                    return;
                }
                changeLike(item);
                // The row is rebound before the listener runs, so the listener receives the
                // comment with its liked flag and count already flipped.
                notifyItemChanged(helper.getLayoutPosition());
                if(onCommentLikeListener!=null)
                onCommentLikeListener.onLikeClickListener(item);
            }
        });
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ArmsUtils.canClick()){
                    return;
                }
                if (!ArmsUtils.hasLoginIn()){
                    return;
                }
                // The expanded state lives only in the TextView's max lines (5 collapsed, 999
                // expanded), not in the Comment.
                if(((TextView)helper.getView(R.id.tv_content)).getMaxLines()==5){
                    ((TextView)helper.getView(R.id.tv_content)).setMaxLines(999);
                    helper.setText(R.id.tv_more,ArmsUtils.getString(getContext(),R.string.String_hide));

                }else{
                    ((TextView)helper.getView(R.id.tv_content)).setMaxLines(5);
                    helper.setText(R.id.tv_more,ArmsUtils.getString(getContext(),R.string.String_Show_more));
                }
            }
        });
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ArmsUtils.canClick()){
                    return;
                }
                if (!ArmsUtils.hasLoginIn()){
                    return;
                }
                if(onCommentDelListener!=null)
                    onCommentDelListener.onDelClickListener(item);
            }
        });

    }

    /**
     * Flips the like: liked 0 with 3 likes becomes liked 1 with 4, and the reverse. Liked values
     * other than 0 or 1 are left unchanged.
     */
    private void changeLike(Comment item) {
        switch (item.getLiked()){
            case 0:
                item.setLiked(1);
                item.setLikeCount(item.getLikeCount()+1);
                break;
            case 1:
                item.setLiked(0);
                item.setLikeCount(item.getLikeCount()-1);
                break;
        }
    }

    private void initLimit(BaseViewHolder helper, Comment item) {
        TextPaint paint = ((TextView)helper.getView(R.id.tv_content)).getPaint();
        // Wrap width is the screen width minus 40 dp; if 40 dp is 120 px on a 1080 px wide screen,
        // lines wrap at 960 px.
        int maxWidth = getContext().getResources().getDisplayMetrics().widthPixels - ArmsUtils.dip2px(getContext(), 40);
        // Uses the content view's own paint with 1x line spacing, no extra spacing and no font
        // padding, so the measured line count follows that view's text styling.
        StaticLayout layout = new StaticLayout(item.getContent(), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
         // Exactly five lines still hide the toggle; only a sixth line shows it.
         if(layout.getLineCount() > 5){
             helper.getView(R.id.tv_more).setVisibility(View.VISIBLE);
         }else{
             helper.getView(R.id.tv_more).setVisibility(View.GONE);
         }
    }

}
