/*
 * Binds the user_center_header layout, rooted at a RelativeLayout, to fourteen typed fields: one
 * CircleImageView, seven ImageViews, a nested RelativeLayout, four TextViews and one plain View.
 * inflate builds the tree from the layout and passes its root to bind. bind searches for each id
 * in turn and calls the private constructor only when all fourteen are found, so the resulting
 * object has every field set and never changes. Adding, renaming or retyping an id in the layout
 * needs the matching field, constructor parameter and lookup changed together.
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

public final class UserCenterHeaderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, matching the cast in bind.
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
  public final ImageView ivBackround;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIslive;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so the lookup in bind accepts whatever element carries v_1, and callers
   * get only base View methods on it.
   */
  @NonNull
  public final View v1;

  private UserCenterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBackround, @NonNull ImageView ivGender,
      @NonNull ImageView ivIslive, @NonNull ImageView ivUserLevel, @NonNull ImageView ivVipLevel,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowing, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View v1) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBackround = ivBackround;
    this.ivGender = ivGender;
    this.ivIslive = ivIslive;
    this.ivUserLevel = ivUserLevel;
    this.ivVipLevel = ivVipLevel;
    this.rlAvatar = rlAvatar;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvId = tvId;
    this.tvName = tvName;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no LayoutParams from a container; the
    // caller must place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's LayoutParams
    // from it, while attaching is done below.
    View root = inflater.inflate(R.layout.user_center_header, parent, false);
    // The root is added before bind runs, so a bind failure can leave the root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Example:
    // if civ_avatar is absent, the very first check breaks with id equal to R.id.civ_avatar, and
    // none of the other thirteen ids are searched.
    missingId: {
      id = R.id.civ_avatar;
      // The generic findViewById result is assigned to CircleImageView. A view that has this id
      // but is of another class throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.iv_backround;
      ImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_islive;
      ImageView ivIslive = rootView.findViewById(id);
      if (ivIslive == null) {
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

      id = R.id.tv_followers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = rootView.findViewById(id);
      if (tvFollowing == null) {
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

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new UserCenterHeaderBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivBackround, ivGender, ivIslive, ivUserLevel, ivVipLevel, rlAvatar,
          tvFollowers, tvFollowing, tvId, tvName, v1);
    }
    // Only reached by a break. The numeric id is resolved to its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
