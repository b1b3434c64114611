/*
 * Binds item_giveaway_history_item_szx, a layout whose RelativeLayout root holds a CircleImageView
 * and three text views. inflate creates the tree and passes its root to bind, which resolves the
 * four children by ID in order. bind returns the binding when all four exist and otherwise throws,
 * naming the first missing ID.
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

public final class ItemGiveawayHistoryItemSzxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvContactWinner;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemGiveawayHistoryItemSzxBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvContactWinner, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvContactWinner = tvContactWinner;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveawayHistoryItemSzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveawayHistoryItemSzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's RelativeLayout rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_giveaway_history_item_szx, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveawayHistoryItemSzxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order is civ_avatar, tv_contact_winner, tv_id, tv_name; e.g. if tv_id and tv_name are both
    // missing, id still holds tv_id when the block is left, so tv_id is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_winner;
      TextView tvContactWinner = rootView.findViewById(id);
      if (tvContactWinner == null) {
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

      // Requires a RelativeLayout root; any other type throws ClassCastException after all four
      // lookups succeed.
      return new ItemGiveawayHistoryItemSzxBinding((RelativeLayout) rootView, civAvatar,
          tvContactWinner, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
