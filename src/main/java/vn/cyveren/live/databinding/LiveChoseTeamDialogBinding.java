/*
 * Binds the live_chose_team_dialog layout, whose root must be a LinearLayout, to its list and two
 * text views. Both inflate forms end in bind, which looks up rv_team, tv_cancel and tv_upcoming in
 * that order. At the first one not found, it throws a NullPointerException carrying that ID's
 * resource name.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveChoseTeamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpcoming;

  private LiveChoseTeamDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTeam,
      @NonNull TextView tvCancel, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.rvTeam = rvTeam;
    this.tvCancel = tvCancel;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChoseTeamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChoseTeamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's own root; with attachToParent true
    // the parent must be non-null, since it is used directly.
    View root = inflater.inflate(R.layout.live_chose_team_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChoseTeamDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view; for
    // example, with only tv_cancel absent, the message names tv_cancel and tv_upcoming is never
    // searched.
    missingId: {
      id = R.id.rv_team;
      RecyclerView rvTeam = rootView.findViewById(id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = rootView.findViewById(id);
      if (tvUpcoming == null) {
        break missingId;
      }

      return new LiveChoseTeamDialogBinding((LinearLayout) rootView, rvTeam, tvCancel, tvUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
