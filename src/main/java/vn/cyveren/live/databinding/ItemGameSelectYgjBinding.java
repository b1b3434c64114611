/*
 * Gives typed access to the item_game_select_ygj layout: a LinearLayout root with a circular head
 * image, a name text and a select image. inflate inflates the layout and hands the root to bind.
 * bind looks up the three children in the order game_head, game_name, game_select. It constructs
 * the instance only when all three are found.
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

public final class ItemGameSelectYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView gameHead;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gameSelect;

  private ItemGameSelectYgjBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView gameHead, @NonNull TextView gameName,
      @NonNull ImageView gameSelect) {
    this.rootView = rootView;
    this.gameHead = gameHead;
    this.gameName = gameName;
    this.gameSelect = gameSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSelectYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSelectYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; parent only provides layout params.
    // addView attaches when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_game_select_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSelectYgjBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.game_head;
      CircleImageView gameHead = rootView.findViewById(id);
      if (gameHead == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // If game_head and game_name are found but game_select is not, id holds R.id.game_select at
      // the break. The error message therefore names game_select.
      id = R.id.game_select;
      ImageView gameSelect = rootView.findViewById(id);
      if (gameSelect == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout root, and
      // any other root type throws ClassCastException.
      return new ItemGameSelectYgjBinding((LinearLayout) rootView, gameHead, gameName, gameSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
