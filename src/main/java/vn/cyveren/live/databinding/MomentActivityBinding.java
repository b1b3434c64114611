/*
 * Holds typed references to the 26 child views of the moment_activity layout, all under a
 * RelativeLayout root: image views, text views, layout containers, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the hierarchy and passes it to bind. bind looks the children
 * up one by one in a fixed order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. Once built, every public field is
 * non-null and refers into the same hierarchy that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class MomentActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout so
   * callers get the concrete layout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView rather than ImageView, so the view under civ_avatar must be that
   * widget or a subclass; findViewById's generic result is cast on assignment in bind and throws
   * ClassCastException for another type.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * findViewById searches the root and all its descendants, so rvList and srfList are found at
   * whatever depth the layout nests them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * The private constructor takes views in the same order that bind passes them. Adding a view
   * means changing the fields, this signature, the assignments and the call in bind together.
   * Views of the same type, such as the seven TextViews, would swap silently if they were
   * misordered.
   */
  private MomentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivFace, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSend,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlShare, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfList, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivFace = ivFace;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivUserLevel = ivUserLevel;
    this.llName = llName;
    this.llSend = llSend;
    this.rlAvatar = rlAvatar;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlLike = rlLike;
    this.rlName = rlName;
    this.rlShare = rlShare;
    this.rvList = rvList;
    this.srfList = srfList;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent-derived LayoutParams and is
   * returned detached.
   */
  @NonNull
  public static MomentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while leaving attachment to the explicit addView below. If attachToParent is true and parent
    // is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.moment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere if it is a RelativeLayout containing every id below. Lookups
   * run in field order, so when two ids are absent the message names the earlier one: with iv_face
   * and tv_time both missing, the break at iv_face fires first.
   */
  @NonNull
  public static MomentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_avatar;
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

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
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

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SmartRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      // Reached only after all 26 lookups returned non-null views. The cast to RelativeLayout
      // throws ClassCastException if the layout's root is of another type.
      return new MomentActivityBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivFace, ivLike, ivShare, ivStatus, ivUserLevel, llName, llSend, rlAvatar,
          rlBottom, rlComment, rlContent, rlLike, rlName, rlShare, rvList, srfList, tvCommentCount,
          tvContent, tvFollow, tvLike, tvName, tvShare, tvTime);
    }
    // getResourceName gives the full package:type/entry name for the message. If these resources
    // do not know the id, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
