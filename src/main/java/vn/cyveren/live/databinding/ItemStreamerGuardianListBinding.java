/*
 * Binds one row of a streamer's guardian list: a RelativeLayout whose nine children include level
 * and VIP images, a guardian icon, an avatar container with a circular avatar, a nickname row and
 * text, a coin DrawableTextView and a follow TextView. Both inflate overloads build
 * R.layout.item_streamer_guardian_list and end in bind. bind resolves all nine children in one
 * pass and throws on the first gap, so a returned binding never has a null field.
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
import vn.cyveren.live.widget.DrawableTextView;

public final class ItemStreamerGuardianListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuardian;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * rlAvatar and userAvatar are bound separately, so callers can act on the avatar container
   * without reaching into it.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Typed as DrawableTextView, so the layout's tv_coin must be that class, or bind fails at its
   * cast.
   */
  @NonNull
  public final DrawableTextView tvCoin;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private; bind builds every instance from nine children it has already checked for null, passed
   * in the same order as the fields.
   */
  private ItemStreamerGuardianListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuardian, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVipLevel, @NonNull LinearLayout llNickname,
      @NonNull RelativeLayout rlAvatar, @NonNull DrawableTextView tvCoin,
      @NonNull TextView tvFollow, @NonNull TextView tvNickname,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivGuardian = ivGuardian;
    this.ivUserLevel = ivUserLevel;
    this.ivVipLevel = ivVipLevel;
    this.llNickname = llNickname;
    this.rlAvatar = rlAvatar;
    this.tvCoin = tvCoin;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamerGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamerGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a parent supply layout parameters without attaching.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_streamer_guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamerGuardianListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in a fixed order: iv_guardian, iv_user_level, iv_vip_level,
    // ll_nickname, rl_avatar, tv_coin, tv_follow, tv_nickname, user_avatar. id is reassigned
    // before each search, so a break leaves it at the first missing child. For example, if only
    // tv_follow is absent, the first six succeed, the seventh breaks, and tv_follow's resource
    // name is reported, while tv_nickname and user_avatar are never searched.
    missingId: {
      id = R.id.iv_guardian;
      ImageView ivGuardian = (ImageView) rootView.findViewById(id);
      if (ivGuardian == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = (ImageView) rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = (ImageView) rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = (LinearLayout) rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      // A tv_coin that is not a DrawableTextView throws ClassCastException here instead of the
      // missing-ID message.
      DrawableTextView tvCoin = (DrawableTextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemStreamerGuardianListBinding((RelativeLayout) rootView, ivGuardian, ivUserLevel,
          ivVipLevel, llNickname, rlAvatar, tvCoin, tvFollow, tvNickname, userAvatar);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
