/*
 * Inflates or wraps a layout whose root is a LinearLayout; bind finds one ImageView by ID and
 * exposes the root itself as a second field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewNothingAdminLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout rlNothing;

  private ViewNothingAdminLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout rlNothing) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNothingAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view takes no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNothingAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_nothing_admin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNothingAdminLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID lookup, so a missing iv_1 is the only thing that reaches the error
      // path below.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // rlNothing is not looked up by ID; it is the root cast to LinearLayout, so it and getRoot()
      // are the same instance, and the cast throws ClassCastException for any other root type.
      LinearLayout rlNothing = (LinearLayout) rootView;

      return new ViewNothingAdminLayoutBinding((LinearLayout) rootView, iv1, rlNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
