/*
 * Wraps the item_leader_board layout, a RelativeLayout row with a circular avatar, authentic,
 * avatar-background, user-level and VIP-level images, avatar and name containers, and rank, name,
 * diamond and follow texts. Both inflate overloads create the tree and pass it to bind, the only
 * caller of the private constructor. bind resolves all eleven children by id, stops at the first
 * absent one and throws, naming it. As a result, a returned binding has every field filled.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLeaderBoardBinding implements ViewBinding {
  /**
   * Top of the row as returned by getRoot; bind fills it by casting the supplied view to
   * RelativeLayout.
   */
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
  public final ImageView ivVipLevel;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Takes the root and the children bind has already checked for null; it only stores them and
   * does no checks of its own.
   */
  private ItemLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVipLevel, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlName, @NonNull TextView tvDiamond, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivUserLevel = ivUserLevel;
    this.ivVipLevel = ivVipLevel;
    this.rlAvatar = rlAvatar;
    this.rlName = rlName;
    this.tvDiamond = tvDiamond;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left unattached, so only the flag
    // decides whether it is attached.
    View root = inflater.inflate(R.layout.item_leader_board, parent, false);
    if (attachToParent) {
      // With the flag true and parent null, this add throws NullPointerException before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Eleven lookups run in field order; each one sets id before its search, so at any break the
      // value matches the view that failed.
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

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a RelativeLayout.
      return new ItemLeaderBoardBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivUserLevel, ivVipLevel, rlAvatar, rlName, tvDiamond, tvFollow, tvName,
          tvRank);
    }
    // If civ_avatar through tv_name are present but tv_rank is missing, the block breaks at the
    // last check and the message names tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
