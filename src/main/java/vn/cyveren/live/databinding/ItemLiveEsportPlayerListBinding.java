/*
 * Binds item_live_esport_player_list to final fields. Its RelativeLayout root holds a name text, a
 * nation text and a circular avatar. inflate inflates the layout and delegates to bind. bind finds
 * the three children in turn and throws a NullPointerException naming the first missing id.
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

public final class ItemLiveEsportPlayerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private. bind passes in the cast root plus the three children it found.
   */
  private ItemLiveEsportPlayerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvNation, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEsportPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEsportPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_live_esport_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEsportPlayerListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups go name, then nation, then avatar. If only user_avatar is missing, the first two
    // lookups succeed, id is left at R.id.user_avatar, and the message names that view.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout then fails with ClassCastException.
      return new ItemLiveEsportPlayerListBinding((RelativeLayout) rootView, tvName, tvNation,
          userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
