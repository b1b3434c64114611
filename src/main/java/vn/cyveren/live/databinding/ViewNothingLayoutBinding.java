/*
 * Inflates or wraps a layout that has no child lookups; the binding only exposes its
 * RelativeLayout root, both through getRoot() and through rlNothing.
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

public final class ViewNothingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNothing;

  private ViewNothingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNothing) {
    this.rootView = rootView;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNothingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view takes no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_nothing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNothingLayoutBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, and casting null succeeds, so without this check
    // a null root would yield a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlNothing is the root itself, so it and getRoot() return the same object; a root that is not
    // a RelativeLayout throws ClassCastException here.
    RelativeLayout rlNothing = (RelativeLayout) rootView;

    return new ViewNothingLayoutBinding((RelativeLayout) rootView, rlNothing);
  }
}
