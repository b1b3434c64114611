/*
 * Binds a player row for a selection list: a LinearLayout holding a delete ImageView, a circular
 * head image and a name TextView. Either inflate overload turns R.layout.item_select_player_ygj
 * into a view tree and hands it to bind. bind resolves all three children once and fails on the
 * first one it cannot find, so holders can keep the returned fields for the row's lifetime.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemSelectPlayerYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deletePlayer;

  @NonNull
  public final CircleImageView playerHead;

  @NonNull
  public final TextView playerName;

  /**
   * Private, so instances come only from bind, which supplies children it has already checked for
   * null.
   */
  private ItemSelectPlayerYgjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deletePlayer, @NonNull CircleImageView playerHead,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.deletePlayer = deletePlayer;
    this.playerHead = playerHead;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPlayerYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPlayerYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. addView then attaches it
    // only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_select_player_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPlayerYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is delete_player, player_head, player_name. Each step stores its id before
    // searching, so if player_head is absent the loop breaks with id still set to player_head, and
    // that resource name goes into the exception. Later children are never searched.
    missingId: {
      id = R.id.delete_player;
      ImageView deletePlayer = (ImageView) rootView.findViewById(id);
      if (deletePlayer == null) {
        break missingId;
      }

      id = R.id.player_head;
      // The found view is cast to CircleImageView, so a view with this id but of another class
      // throws ClassCastException here.
      CircleImageView playerHead = (CircleImageView) rootView.findViewById(id);
      if (playerHead == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = (TextView) rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemSelectPlayerYgjBinding((LinearLayout) rootView, deletePlayer, playerHead,
          playerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
