/*
 * Binds the item_guardian_list_top3 layout, which has the same children as the other guardian list
 * item plus an extra ivTop image, under a RelativeLayout root. inflate creates the tree and passes
 * its root to bind, and bind can also be called alone on an existing item view. bind looks up nine
 * ids one after another and fails fast on the first miss, so a returned binding always has every
 * field set. Nothing is cached beyond the final view references taken at bind time.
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

public final class ItemGuardianListTop3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuardian;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final DrawableTextView tvCoin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final CircleImageView userAvatar;

  private ItemGuardianListTop3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuardian, @NonNull ImageView ivTop, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVipLevel, @NonNull LinearLayout llNickname,
      @NonNull RelativeLayout rlAvatar, @NonNull DrawableTextView tvCoin,
      @NonNull TextView tvNickname, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivGuardian = ivGuardian;
    this.ivTop = ivTop;
    this.ivUserLevel = ivUserLevel;
    this.ivVipLevel = ivVipLevel;
    this.llNickname = llNickname;
    this.rlAvatar = rlAvatar;
    this.tvCoin = tvCoin;
    this.tvNickname = tvNickname;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardianListTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is returned detached, and the caller
    // decides where it goes and with what layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardianListTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent is used for addView and must not be null.
    View root = inflater.inflate(R.layout.item_guardian_list_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardianListTop3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_guardian;
      ImageView ivGuardian = (ImageView) rootView.findViewById(id);
      if (ivGuardian == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // iv_top is checked second, right after iv_guardian. A layout missing both therefore reports
      // iv_guardian, because the reported id depends on this lookup order.
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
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
      DrawableTextView tvCoin = (DrawableTextView) rootView.findViewById(id);
      if (tvCoin == null) {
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

      // The root cast means bind accepts only this layout's root view. Passing a child or another
      // layout's root throws ClassCastException even after every id has resolved.
      return new ItemGuardianListTop3Binding((RelativeLayout) rootView, ivGuardian, ivTop,
          ivUserLevel, ivVipLevel, llNickname, rlAvatar, tvCoin, tvNickname, userAvatar);
    }
    // id still holds the first lookup that returned null. Its resource name is put into the
    // NullPointerException message so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
