/*
 * Binds the team_info_bottom_sheet_ygj layout, exposing its LinearLayout root and four TextViews
 * found by the IDs cancel, title1, title2 and title3. The inflate overloads build the view tree
 * and hand its root to bind. bind resolves the four IDs in that order and returns an instance only
 * when all are present; otherwise it throws a NullPointerException naming the first missing one.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class TeamInfoBottomSheetYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private TeamInfoBottomSheetYgjBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInfoBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInfoBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflated root, not the parent, the value passed to
    // bind; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.team_info_bottom_sheet_ygj, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInfoBottomSheetYgjBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If title1 and title3 are both absent, cancel passes,
    // title1 breaks, and title3 is never checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // All four view parameters are TextViews, so the argument order is the only thing tying each
      // field to its ID. The cast throws ClassCastException if the root is not a LinearLayout.
      return new TeamInfoBottomSheetYgjBinding((LinearLayout) rootView, cancel, title1, title2,
          title3);
    }
    // Only reached through break; the message carries the full resource name, e.g.
    // "vn.cyveren.live:id/title2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
