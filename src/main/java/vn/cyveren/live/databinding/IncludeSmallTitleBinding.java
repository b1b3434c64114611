/*
 * Binds the include_small_title layout, rooted in a RelativeLayout, to an ImageView, the root, a
 * TextView and a plain View v1. inflate inflates the layout and delegates to bind. bind looks up
 * iv_other_set, casts the root for rlSmallTitle, then looks up tv_smale_title and v_1, throwing
 * with the name of the first missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class IncludeSmallTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOtherSet;

  /**
   * Same RelativeLayout instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSmallTitle;

  @NonNull
  public final TextView tvSmaleTitle;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View v1;

  private IncludeSmallTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOtherSet, @NonNull RelativeLayout rlSmallTitle,
      @NonNull TextView tvSmaleTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.ivOtherSet = ivOtherSet;
    this.rlSmallTitle = rlSmallTitle;
    this.tvSmaleTitle = tvSmaleTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional attach goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_small_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_other_set;
      ImageView ivOtherSet = rootView.findViewById(id);
      if (ivOtherSet == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing iv_other_set is reported before the root type
      // is checked, while a wrong root type is caught before tv_smale_title is looked up.
      RelativeLayout rlSmallTitle = (RelativeLayout) rootView;

      id = R.id.tv_smale_title;
      TextView tvSmaleTitle = rootView.findViewById(id);
      if (tvSmaleTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new IncludeSmallTitleBinding((RelativeLayout) rootView, ivOtherSet, rlSmallTitle,
          tvSmaleTitle, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with iv_other_set but no tv_smale_title passes the first check, stops
    // at the second and reports tv_smale_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
