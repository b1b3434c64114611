/*
 * Binds the view_join_clubbing_layout layout, whose RelativeLayout root exposes no child views.
 * bind only null-checks the root and casts it, so the binding adds nothing beyond typed access to
 * the root. Use the three-argument inflate when the future parent is known, so the root's layout_
 * attributes are applied.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewJoinClubbingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewJoinClubbingLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinClubbingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinClubbingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_join_clubbing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinClubbingLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here by
    // hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, a root of the wrong type is the only other failure, and it throws
    // ClassCastException here.
    return new ViewJoinClubbingLayoutBinding((RelativeLayout) rootView);
  }
}
