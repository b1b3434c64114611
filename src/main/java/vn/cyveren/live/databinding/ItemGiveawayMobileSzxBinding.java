/*
 * Wraps the item_giveaway_mobile_szx layout so callers get its RelativeLayout root and four child
 * views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id once and passes them all to the private constructor. A binding therefore
 * exists only when every view was found. It holds no other state, and its fields keep the views
 * found at bind time.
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

public final class ItemGiveawayMobileSzxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvMyselfBg;

  @NonNull
  public final TextView tvName;

  private ItemGiveawayMobileSzxBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvMyselfBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rlAvatar = rlAvatar;
    this.tvMyselfBg = tvMyselfBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveawayMobileSzxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the width and
    // height declared on the XML root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveawayMobileSzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than the parent, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_giveaway_mobile_szx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveawayMobileSzxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_myself_bg;
      TextView tvMyselfBg = (TextView) rootView.findViewById(id);
      if (tvMyselfBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGiveawayMobileSzxBinding((RelativeLayout) rootView, civAvatar, rlAvatar,
          tvMyselfBg, tvName);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // civ_avatar, rl_avatar and tv_myself_bg are found but tv_name is not, getResourceName turns
    // that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
