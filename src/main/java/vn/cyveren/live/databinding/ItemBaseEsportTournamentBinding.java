/*
 * Binds the item_base_esport_tournament layout: a RelativeLayout root with a title LinearLayout, a
 * RecyclerView and a title TextView. inflate creates the tree, attaching it to parent when asked,
 * and passes the root to bind, which resolves the three children by id in order ll_title,
 * rv_base_tournament, tv_title and throws naming the first one missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemBaseEsportTournamentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvBaseTournament;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseEsportTournamentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvBaseTournament,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvBaseTournament = rvBaseTournament;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseEsportTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseEsportTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_esport_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseEsportTournamentBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of the labeled block on a null result, leaving id set to the failed
    // lookup, for example R.id.rv_base_tournament when the title bar exists but the list does not.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_base_tournament;
      RecyclerView rvBaseTournament = rootView.findViewById(id);
      if (rvBaseTournament == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding only holds references; the RecyclerView gets no adapter or layout manager
      // here, so the caller must set them before it shows items.
      return new ItemBaseEsportTournamentBinding((RelativeLayout) rootView, llTitle,
          rvBaseTournament, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
