/*
 * Binds activity_select_game_ygj: a LinearLayout root with a submit Button, a search EditText and
 * the gamesRl RecyclerView. bind resolves these three in that order and builds the instance only
 * once all are found. The inflate overloads just supply the root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivitySelectGameYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText gameSearch;

  @NonNull
  public final RecyclerView gamesRl;

  private ActivitySelectGameYgjBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText gameSearch, @NonNull RecyclerView gamesRl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gameSearch = gameSearch;
    this.gamesRl = gamesRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGameYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGameYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches separately. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_game_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGameYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btn_submit is present but game_search is missing, id ends at R.id.game_search and
    // games_rl is never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.game_search;
      EditText gameSearch = rootView.findViewById(id);
      if (gameSearch == null) {
        break missingId;
      }

      id = R.id.games_rl;
      RecyclerView gamesRl = rootView.findViewById(id);
      if (gamesRl == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivitySelectGameYgjBinding((LinearLayout) rootView, btnSubmit, gameSearch,
          gamesRl);
    }
    // Maps the failing int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
