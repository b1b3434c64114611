/*
 * Holds references to the eight required child views of the item_pk_chat_invite layout under a
 * RelativeLayout root: a CircleImageView, three ImageViews, a LinearLayout, a nested
 * RelativeLayout and two TextViews. Both inflate overloads produce the tree and pass it to bind,
 * which resolves the IDs in a fixed order. If any ID is missing, bind throws a
 * NullPointerException naming the first one absent, so no partly filled binding is ever returned.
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

public final class ItemPkChatInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments arrive in the same order bind looks them up; since several are ImageViews, a
   * misordered call compiles and swaps views silently.
   */
  private ItemPkChatInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivGender, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvInvite, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivGender = ivGender;
    this.llInfo = llInfo;
    this.rlAvatar = rlAvatar;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkChatInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; the caller attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkChatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params without attaching the view, and
    // the flag below decides attachment, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pk_chat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkChatInviteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookups cover rootView and every descendant, so nesting the avatar inside rl_avatar still
      // resolves here.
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

      // If iv_gender is missing but the three earlier views exist, the break leaves id set to
      // iv_gender, and that name is what the exception reports.
      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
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

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemPkChatInviteBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivGender, llInfo, rlAvatar, tvInvite, tvName);
    }
    // getResourceName converts the numeric ID into its "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
