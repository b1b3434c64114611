/*
 * Gives typed access to the item_fan_member_rank layout: a RelativeLayout root holding an avatar
 * group, a rank group with an image and text, and name and heat texts. The llRoot field is the
 * root itself. inflate inflates the layout and delegates to bind. bind checks each required child
 * in a fixed order before building the instance. The first absent child aborts the lookup with a
 * NullPointerException naming that resource.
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

public final class ItemFanMemberRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFanHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private ItemFanMemberRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivTop, @NonNull RelativeLayout llRoot,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlTop, @NonNull TextView tvFanHot,
      @NonNull TextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivTop = ivTop;
    this.llRoot = llRoot;
    this.rlAvatar = rlAvatar;
    this.rlTop = rlTop;
    this.tvFanHot = tvFanHot;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_fan_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanMemberRankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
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

      // iv_top is the fourth lookup. If the first three succeed and this one fails, id holds
      // R.id.iv_top at the break, so the message names iv_top.
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // Unlike the other fields, llRoot is not searched for and cannot cause the break. It is the
      // root cast to RelativeLayout, so it throws ClassCastException for any other root type.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, so after a break it always reflects the view that
      // was just missing.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fan_hot;
      TextView tvFanHot = rootView.findViewById(id);
      if (tvFanHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The root is passed both as rootView and
      // as llRoot, so those two fields reference the same view.
      return new ItemFanMemberRankBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivTop, llRoot, rlAvatar, rlTop, tvFanHot, tvName, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
