/*
 * Inflates or wraps a layout whose root is a RelativeLayout and holds one required ImageView,
 * which bind finds by ID and throws on if it is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewNothingFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  private ViewNothingFollowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNothingFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNothingFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_nothing_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNothingFollowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup, so the error path below can only report iv_1.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewNothingFollowLayoutBinding((RelativeLayout) rootView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
