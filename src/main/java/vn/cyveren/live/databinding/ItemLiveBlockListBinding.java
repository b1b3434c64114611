/*
 * Holds references to an item_live_block_list view tree: a RelativeLayout root and nine children.
 * It uses the same child IDs as the ban-list binding except iv_1, iv_status and tv_time. inflate
 * builds the tree from the layout and gives its root to bind, which resolves each child by ID in
 * declared order. bind fails on the first absent child and otherwise fills the final fields once
 * through the private constructor.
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

public final class ItemLiveBlockListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * rlAvatar is a RelativeLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after confirming that all nine children exist.
   */
  private ItemLiveBlockListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivUserLevel, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvCancel, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivUserLevel = ivUserLevel;
    this.llInfo = llInfo;
    this.rlAvatar = rlAvatar;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind expects.
    // The parent is passed only so the root's layout params match it.
    View root = inflater.inflate(R.layout.item_live_block_list, parent, false);
    // attachToParent true assumes a non-null parent, since the attach is this explicit addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBlockListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups go from civ_avatar to tv_name and cover rootView plus all of its descendants.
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

      // Example: if the first three views are found but iv_user_level is missing, id equals
      // R.id.iv_user_level at the break. ll_info through tv_name are never searched, and the
      // message names iv_user_level.
      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once every lookup has succeeded; a root of another
      // type raises ClassCastException.
      return new ItemLiveBlockListBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivUserLevel, llInfo, rlAvatar, tvCancel, tvId, tvName);
    }
    // Turns the numeric ID into its package:type/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
