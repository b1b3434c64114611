/*
 * Wraps an inflated activity_my_team_ygj layout rooted at a RelativeLayout and exposes four
 * required children: a button, a SmartRefreshLayout, a nested RelativeLayout and a RecyclerView.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks each child in
 * order and throws a NullPointerException naming the first missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityMyTeamYgjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateTeam;

  @NonNull
  public final SmartRefreshLayout myTeamRefresh;

  @NonNull
  public final RelativeLayout rlNoTeam;

  @NonNull
  public final RecyclerView rvMyTeam;

  /**
   * Reached only through bind, after all four children are confirmed non-null.
   */
  private ActivityMyTeamYgjBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateTeam,
      @NonNull SmartRefreshLayout myTeamRefresh, @NonNull RelativeLayout rlNoTeam,
      @NonNull RecyclerView rvMyTeam) {
    this.rootView = rootView;
    this.btnCreateTeam = btnCreateTeam;
    this.myTeamRefresh = myTeamRefresh;
    this.rlNoTeam = rlNoTeam;
    this.rvMyTeam = rvMyTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container LayoutParams when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_team_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is btn_create_team, my_team_refresh, rl_no_team, rv_my_team. With only rl_no_team
    // absent, id is R.id.rl_no_team at the break, so the message names it and rv_my_team is
    // skipped.
    missingId: {
      id = R.id.btn_create_team;
      Button btnCreateTeam = rootView.findViewById(id);
      if (btnCreateTeam == null) {
        break missingId;
      }

      id = R.id.my_team_refresh;
      SmartRefreshLayout myTeamRefresh = rootView.findViewById(id);
      if (myTeamRefresh == null) {
        break missingId;
      }

      id = R.id.rl_no_team;
      RelativeLayout rlNoTeam = rootView.findViewById(id);
      if (rlNoTeam == null) {
        break missingId;
      }

      id = R.id.rv_my_team;
      RecyclerView rvMyTeam = rootView.findViewById(id);
      if (rvMyTeam == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyTeamYgjBinding((RelativeLayout) rootView, btnCreateTeam, myTeamRefresh,
          rlNoTeam, rvMyTeam);
    }
    // Turns the int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
