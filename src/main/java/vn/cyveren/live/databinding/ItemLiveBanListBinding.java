/*
 * Holds references to an item_live_ban_list view tree: a RelativeLayout root and twelve children,
 * namely one CircleImageView, five ImageViews, one LinearLayout, one nested RelativeLayout and
 * four TextViews. inflate builds the tree from the layout and hands its root to bind. bind looks
 * up each child in declared order, stops at the first absent ID, and otherwise calls the private
 * constructor. The fields are final, so a binding keeps the views it was built with.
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

public final class ItemLiveBanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * rlAvatar is a nested RelativeLayout found by ID, separate from rootView even though both share
   * the type.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, and only after all twelve lookups have returned non-null.
   */
  private ItemLiveBanListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView iv1, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivStatus, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvCancel,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.iv1 = iv1;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivStatus = ivStatus;
    this.ivUserLevel = ivUserLevel;
    this.llInfo = llInfo;
    this.rlAvatar = rlAvatar;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, for bind
    // to search. Passing the parent still gives the root layout params that match it.
    View root = inflater.inflate(R.layout.item_live_ban_list, parent, false);
    // attachToParent true requires a non-null parent, since attaching is done by this addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBanListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // findViewById searches rootView and all its descendants, checking IDs in field declaration
    // order from civ_avatar to tv_time.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      // Example: with civ_avatar present but iv_1 absent, the block exits with id equal to
      // R.id.iv_1. The remaining ten lookups are skipped, and the message names iv_1.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when every child exists; a root of another type
      // throws ClassCastException here.
      return new ItemLiveBanListBinding((RelativeLayout) rootView, civAvatar, iv1, ivAuthentic,
          ivAvatarBg, ivStatus, ivUserLevel, llInfo, rlAvatar, tvCancel, tvId, tvName, tvTime);
    }
    // Converts the integer ID to its package:type/entry resource name for the message. An ID that
    // is unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
