/*
 * Wraps an inflated activity_my_tournements layout whose LinearLayout root holds two required
 * ImageViews. The inflate overloads inflate the layout and delegate to bind. bind finds both views
 * and throws a NullPointerException naming the first missing id.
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

public final class ActivityMyTournementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivStatus;

  private ActivityMyTournementsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.ivStatus = ivStatus;
  }

  /**
   * Returns the root typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTournementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTournementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; the explicit addView attaches and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_tournements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTournementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // iv_sort is looked up first, so if both views are absent only iv_sort appears in the message.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityMyTournementsBinding((LinearLayout) rootView, ivSort, ivStatus);
    }
    // Resolves the absent id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
