/*
 * Holds typed references to a layout with a LinearLayout root and three of its children: a nested
 * LinearLayout, a RecyclerView and an EditText. inflate builds the tree from the layout resource
 * and passes the root to bind. bind looks up each child by id in order and returns a new object
 * only when all three are present. A missing child ends the lookups and becomes a
 * NullPointerException whose message carries that child's resource name.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityGamePlayerYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llSearch has the same type as the root, and findViewById checks the root as well as its
   * descendants, so a root carrying the ll_search id would be returned here.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView playerRl;

  @NonNull
  public final EditText playerSearch;

  private ActivityGamePlayerYgjBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView playerRl,
      @NonNull EditText playerSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.playerRl = playerRl;
    this.playerSearch = playerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePlayerYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePlayerYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent fails
    // there rather than in the inflater.
    View root = inflater.inflate(R.layout.activity_game_player_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePlayerYgjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run ll_search, player_rl, then player_search; the first null breaks out with id
    // still set to that view, so the exception names exactly one missing view.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.player_rl;
      RecyclerView playerRl = rootView.findViewById(id);
      if (playerRl == null) {
        break missingId;
      }

      id = R.id.player_search;
      EditText playerSearch = rootView.findViewById(id);
      if (playerSearch == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityGamePlayerYgjBinding((LinearLayout) rootView, llSearch, playerRl,
          playerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
