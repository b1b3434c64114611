/*
 * Binds the item_moment_video layout to typed references for its root LinearLayout and twenty-five
 * child views, among them a VideoView, a circular avatar, text views and icon views. Callers can
 * inflate a fresh view tree through either inflate method, and both end in bind, or they can pass
 * an existing tree straight to bind. bind resolves every child by resource ID in a fixed order and
 * builds the instance only when all are found, so an instance never holds a null view. All fields
 * are final and set once in the private constructor, so the binding is a fixed snapshot of one
 * view tree.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemMomentVideoBinding implements ViewBinding {
    /**
     * Root of the tree this binding was built from. bind casts its argument to LinearLayout before
     * storing it here, so a layout whose top element is another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below refers to a descendant that bind finds under the ID matching the
     * field name in snake case, for example civAvatar under R.id.civ_avatar.
     */
    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final ImageView ivAuthentic;

    @NonNull
    public final ImageView ivAvatarBg;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLiveBlue;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivUserLevel;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlLike;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentCountBlue;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLikeCountBlue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the parameters follow the same order as the fields.
     */
    private ItemMomentVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
            @NonNull ImageView ivAuthentic, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivComment,
            @NonNull ImageView ivLike, @NonNull ImageView ivLiveBlue, @NonNull ImageView ivMore,
            @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull ImageView ivUserLevel,
            @NonNull LinearLayout llName, @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlComment,
            @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlShare,
            @NonNull TextView tvComment, @NonNull TextView tvCommentCountBlue, @NonNull TextView tvContent,
            @NonNull TextView tvLike, @NonNull TextView tvLikeCountBlue, @NonNull TextView tvName,
            @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivAuthentic = ivAuthentic;
        this.ivAvatarBg = ivAvatarBg;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivLiveBlue = ivLiveBlue;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivStatus = ivStatus;
        this.ivUserLevel = ivUserLevel;
        this.llName = llName;
        this.rlAvatar = rlAvatar;
        this.rlComment = rlComment;
        this.rlLike = rlLike;
        this.rlName = rlName;
        this.rlShare = rlShare;
        this.tvComment = tvComment;
        this.tvCommentCountBlue = tvCommentCountBlue;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvLikeCountBlue = tvLikeCountBlue;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns the same root object that was passed to bind or produced by inflate, typed as
     * LinearLayout so callers can add it to a container without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent means the root's layout parameters are not built from any
     * container and the view is not attached anywhere.
     */
    @NonNull
    public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly and would throw NullPointerException on null.
     */
    @NonNull
    public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that the call returns the layout's own root rather than
        // the parent, while a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.item_moment_video, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the item view itself, which
            // bind needs to cast to LinearLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentVideoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails, breaking out of the block
        // leaves it set to that ID, which the code after the block turns into the error message.
        int id;
        // Labeled block used as a forward jump: every failed lookup breaks to the code after it,
        // and only a run in which all twenty-five lookups return non-null views reaches the return
        // inside.
        missingId: {
            id = R.id.civ_avatar;
            // findViewById searches rootView and all its descendants, so the view need not be a
            // direct child; lookups run in field order and the first missing one stops the rest.
            CircleImageView civAvatar = rootView.findViewById(id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_authentic;
            ImageView ivAuthentic = rootView.findViewById(id);
            if (ivAuthentic == null) {
                break missingId;
            }

            id = R.id.iv_avatar_bg;
            ImageView ivAvatarBg = rootView.findViewById(id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_live_blue;
            ImageView ivLiveBlue = rootView.findViewById(id);
            if (ivLiveBlue == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = rootView.findViewById(id);
            if (ivUserLevel == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = rootView.findViewById(id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rl_like;
            RelativeLayout rlLike = rootView.findViewById(id);
            if (rlLike == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = rootView.findViewById(id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_count_blue;
            TextView tvCommentCountBlue = rootView.findViewById(id);
            if (tvCommentCountBlue == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_like_count_blue;
            TextView tvLikeCountBlue = rootView.findViewById(id);
            if (tvLikeCountBlue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the tree's root to be a
            // LinearLayout.
            return new ItemMomentVideoBinding((LinearLayout) rootView, civAvatar, ivAuthentic, ivAvatarBg, ivComment,
                    ivLike, ivLiveBlue, ivMore, ivShare, ivStatus, ivUserLevel, llName, rlAvatar, rlComment, rlLike,
                    rlName, rlShare, tvComment, tvCommentCountBlue, tvContent, tvLike, tvLikeCountBlue, tvName, tvShare,
                    tvTime, videoPlayer);
        }
        // Turns the saved ID into its full resource name. For example, if iv_like is absent, the
        // first four lookups pass, id still equals R.id.iv_like, and the message ends with
        // "<package>:id/iv_like".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so it surfaces when
        // bind is called rather than when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
