/*
 * Binds the team_achievement_bottom_sheet_ygj layout, exposing its LinearLayout root and two
 * TextViews found by the IDs cancel and title. bind checks cancel first and title second, and
 * throws a NullPointerException naming the first ID it cannot find. Both inflate overloads create
 * the tree and then call bind.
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

public final class TeamAchievementBottomSheetYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title;

  private TeamAchievementBottomSheetYgjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamAchievementBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamAchievementBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.team_achievement_bottom_sheet_ygj, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAchievementBottomSheetYgjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cancel is missing, title is never looked up, so the error names cancel even when both
      // are absent.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The two TextView parameters share a type, so their order must match the constructor; the
      // root must be a LinearLayout or the cast throws.
      return new TeamAchievementBottomSheetYgjBinding((LinearLayout) rootView, cancel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
