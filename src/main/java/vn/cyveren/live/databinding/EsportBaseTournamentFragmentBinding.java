/*
 * Binds the esport_base_tournament_fragment layout, whose root is a NestedScrollView holding a
 * RecyclerView with id rv_esport_base_tournament. inflate creates the tree and passes it to bind,
 * which finds that one child and returns the holder, or throws a NullPointerException naming the
 * id when it is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class EsportBaseTournamentFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands the caller the scroll container directly, without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvEsportBaseTournament;

  private EsportBaseTournamentFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvEsportBaseTournament) {
    this.rootView = rootView;
    this.rvEsportBaseTournament = rvEsportBaseTournament;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportBaseTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportBaseTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params made for parent
    // while keeping the returned view as the root itself.
    View root = inflater.inflate(R.layout.esport_base_tournament_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportBaseTournamentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_esport_base_tournament;
      RecyclerView rvEsportBaseTournament = rootView.findViewById(id);
      if (rvEsportBaseTournament == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here.
      return new EsportBaseTournamentFragmentBinding((NestedScrollView) rootView,
          rvEsportBaseTournament);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
