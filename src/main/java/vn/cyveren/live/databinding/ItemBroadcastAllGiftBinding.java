/*
 * Binds the item_broadcast_all_gift layout, a RelativeLayout root holding six TextViews (tv_1,
 * tv_2, tv_3, tv_anchor_name, tv_gift_name, tv_name) and a CircleImageView for user_avatar. The
 * inflate overloads produce the view tree and call bind, which performs seven id lookups in that
 * order and either returns the filled binding or throws a NullPointerException naming the first id
 * not found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemBroadcastAllGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userAvatar;

  private ItemBroadcastAllGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAnchorName,
      @NonNull TextView tvGiftName, @NonNull TextView tvName, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAnchorName = tvAnchorName;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_broadcast_all_gift, parent, false);
    // Only a true flag attaches the root, and it then needs a non-null parent; either way the
    // inflater used parent to pick the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastAllGiftBinding bind(@NonNull View rootView) {
    int id;
    // findViewById returns the first match in a depth-first search starting at the root, so if two
    // children shared an id the earlier one in the tree would be bound.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // user_avatar is checked last; if it is absent, all six TextViews were found but the binding
      // is still not built.
      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemBroadcastAllGiftBinding((RelativeLayout) rootView, tv1, tv2, tv3, tvAnchorName,
          tvGiftName, tvName, userAvatar);
    }
    // Example: a layout lacking tv_gift_name passes tv_1 through tv_anchor_name, breaks at
    // R.id.tv_gift_name, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
