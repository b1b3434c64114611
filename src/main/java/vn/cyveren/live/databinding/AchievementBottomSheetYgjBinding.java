/*
 * Binds the achievement_bottom_sheet_ygj layout, exposing its LinearLayout root and three
 * TextViews; bind requires all three ids to be found under the given root before it builds the
 * holder.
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

public final class AchievementBottomSheetYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private AchievementBottomSheetYgjBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementBottomSheetYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.achievement_bottom_sheet_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementBottomSheetYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception, so no holder with a null view is ever created.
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

      // Casting rootView to LinearLayout assumes the layout's root type; a different root type
      // throws ClassCastException here.
      return new AchievementBottomSheetYgjBinding((LinearLayout) rootView, cancel, title1, title2);
    }
    // getResourceName turns the missing id into its full resource name, for example
    // package:id/title2 when only title2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
