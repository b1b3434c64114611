/*
 * Gives typed access to the item_fan_join_rank layout: a RelativeLayout root holding an avatar
 * group, a badge image and three texts. The llRoot field is the root itself. inflate inflates the
 * layout and hands the root to bind. bind looks up each child in a fixed order and builds the
 * instance only if every child exists. A missing child raises a NullPointerException naming the
 * first absent id.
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

public final class ItemFanJoinRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvFanMember;

  @NonNull
  public final TextView tvFanclubStatus;

  @NonNull
  public final TextView tvName;

  private ItemFanJoinRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull RelativeLayout llRoot,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvFanMember,
      @NonNull TextView tvFanclubStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.llRoot = llRoot;
    this.rlAvatar = rlAvatar;
    this.tvFanMember = tvFanMember;
    this.tvFanclubStatus = tvFanclubStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanJoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanJoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater only derives layout params from it. Attachment
    // is done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fan_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanJoinRankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      // Example: if civ_avatar is found but iv_authentic is not, the break leaves id at
      // R.id.iv_authentic. The message then names iv_authentic, regardless of whether later views
      // exist.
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

      // llRoot is the root cast rather than looked up, so it can never trigger the break. It
      // matches getRoot and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fan_member;
      TextView tvFanMember = rootView.findViewById(id);
      if (tvFanMember == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_status;
      TextView tvFanclubStatus = rootView.findViewById(id);
      if (tvFanclubStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed. The root is cast again for the rootView
      // field, so it and llRoot are the same object.
      return new ItemFanJoinRankBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, llRoot, rlAvatar, tvFanMember, tvFanclubStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
