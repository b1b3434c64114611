/*
 * Binds comment rows for a moment's replies. Each row shows the author's name, avatar with VIP
 * frame, level badge, relative time, like state and count, and content that collapses to five
 * lines behind a show-more toggle. Replies whose target comment differs from the root get a
 * colored "@name:" prefix. Like and delete taps are gated by a click throttle and a login check. A
 * like first flips the item's own liked flag and count, redraws the row, then tells the like
 * listener, while delete only forwards the item to its listener.
 */
package vn.cyveren.live.moment.ui.adapter;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.interfaces.OnCommentDelListener;
import vn.cyveren.live.interfaces.OnCommentLikeListener;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;
import vn.cyveren.live.utils.UserInfoUtils;

public class ReplayCommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    /**
     * Both listeners may stay null; each click handler checks before calling.
     */
    OnCommentDelListener onCommentDelListener;

    public void setOnCommentLikeListener(OnCommentLikeListener onCommentLikeListener) {
        this.onCommentLikeListener = onCommentLikeListener;
    }

    public void setOnCommentDelListener(OnCommentDelListener onCommentDelListener) {
        this.onCommentDelListener = onCommentDelListener;
    }

    OnCommentLikeListener onCommentLikeListener;
    ForegroundColorSpan reSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_2ED6FB));

    public ReplayCommentAdapter(List<Comment> data) {
        super(R.layout.item_re_moment_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment item) {
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        helper.setText(R.id.tv_like, String.valueOf(item.getLikeCount()));

        // Row views are reused, so the show-more visibility, the five-line cap and the button
        // label are reset on every bind; otherwise an expanded state left by a previous item would
        // carry over.
        initLimit(helper, item);
        ((TextView) helper.getView(R.id.tv_content)).setMaxLines(5);
        helper.setText(R.id.tv_more, ArmsUtils.getString(getContext(), R.string.String_Show_more));
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate()));
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getCreateTime()));

        if (item.getLiked() == 1) {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_moment_like_pre);
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_moment_like);
        }

        if (item.getUser().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        // The delete icon appears only on comments whose author id matches the signed-in user's
        // id.
        if (item.getUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
        }

        helper.setText(R.id.tv_like, String.valueOf(item.getLikeCount()));

        // A reply to a nested comment (target id differing from the root id) gets a prefix; an
        // absent or empty target nickname leaves it as "@:  ".
        if (!item.getTocommentid().equals(item.getRootid())) {
            String reTo = "";
            if (item.getToUser() != null) {
                if (ArmsUtils.isStringNotEmpty(item.getToUser().getNickName()))
                    reTo = item.getToUser().getNickName();
            }
            StringBuffer sb = new StringBuffer();
            sb.append("@").append(reTo).append(":").append("  ");
            SpannableStringBuilder cn = new SpannableStringBuilder(
                    sb);
            // The span ends one character past the colon, so it colors "@", the name, ":" and the
            // first of the two spaces. For name "Ann" the prefix "@Ann:  " has length 7, and the
            // span covers indices 0 to 5.
            cn.setSpan(reSpan, 0,
                    "@".length() + reTo.length() + ":".length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cn.append(TextRender.renderChatMessage2(item.getContent()));
            helper.setText(R.id.tv_content, cn);
        } else {
            helper.setText(R.id.tv_content, TextRender.renderChatMessage(item.getContent()));
        }


        helper.getView(R.id.rl_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ArmsUtils.canClick()) return;
                if (!ArmsUtils.hasLoginIn()) return;
                // The item is changed before the row is redrawn and before the listener runs, so
                // both see the new liked flag and count.
                changeLike(item);
                notifyItemChanged(helper.getLayoutPosition());
                if (onCommentLikeListener != null) {
                    onCommentLikeListener.onLikeClickListener(item);
                }
            }
        });
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ArmsUtils.canClick()) return;
                if (!ArmsUtils.hasLoginIn()) return;
                // Five lines means collapsed; 999 acts as no practical limit when expanded.
                if (((TextView) helper.getView(R.id.tv_content)).getMaxLines() == 5) {
                    ((TextView) helper.getView(R.id.tv_content)).setMaxLines(999);
                    helper.setText(R.id.tv_more, ArmsUtils.getString(getContext(), R.string.String_hide));
                } else {
                    ((TextView) helper.getView(R.id.tv_content)).setMaxLines(5);
                    helper.setText(R.id.tv_more, ArmsUtils.getString(getContext(), R.string.String_Show_more));
                }
            }
        });

        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ArmsUtils.canClick()) return;
                if (!ArmsUtils.hasLoginIn()) return;
                if (onCommentDelListener != null) {
                    onCommentDelListener.onDelClickListener(item);
                }
            }
        });
    }

    /**
     * Measures the raw content with the text view's own paint at screen width minus 40dp, and
     * shows the toggle only when it wraps to more than five lines. The width is taken from the
     * display, not from the view's measured width.
     */
    private void initLimit(BaseViewHolder helper, Comment item) {
        TextPaint paint = ((TextView) helper.getView(R.id.tv_content)).getPaint();
        int disWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int textWidth = disWidth - ArmsUtils.dip2px(getContext(), 40);
        StaticLayout staticLayout = new StaticLayout(item.getContent(), paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.0f, false);
        if (staticLayout.getLineCount() > 5) {
            helper.getView(R.id.tv_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_more).setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the like state in place: liked 0 with count 4 becomes liked 1 with count 5, and back
     * again; any other liked value leaves the item unchanged.
     */
    private void changeLike(Comment item) {
        int newLike = item.getLiked();
        switch (newLike) {
            case 0:
                item.setLiked(1);
                item.setLikeCount(item.getLikeCount() + 1);
                break;
            case 1:
                item.setLiked(0);
                item.setLikeCount(item.getLikeCount() - 1);
                break;
        }
    }
}
