/*
 * Binds the item_broadcast_buy_member layout: a RelativeLayout root with the iv_vip_type
 * ImageView, the tv_name and tv_vip_name TextViews and a user_avatar CircleImageView. inflate
 * creates the tree and hands it to bind, which looks these up in that order and either wraps them
 * or throws naming the first missing id.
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

public final class ItemBroadcastBuyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final CircleImageView userAvatar;

  private ItemBroadcastBuyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipType, @NonNull TextView tvName, @NonNull TextView tvVipName,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivVipType = ivVipType;
    this.tvName = tvName;
    this.tvVipName = tvVipName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_broadcast_buy_member, parent, false);
    // Attach stays false in inflate so the root is added at most once, here, and only when
    // requested; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBuyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on null, so control reaches the throw only with id
    // set to the view that was not found.
    missingId: {
      id = R.id.iv_vip_type;
      ImageView ivVipType = rootView.findViewById(id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after all four lookups; a different root type throws
      // ClassCastException instead of the missing-view message.
      return new ItemBroadcastBuyMemberBinding((RelativeLayout) rootView, ivVipType, tvName,
          tvVipName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
