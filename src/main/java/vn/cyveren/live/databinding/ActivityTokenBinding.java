/*
 * Wraps the inflated activity_token layout so callers reach its root RelativeLayout through a
 * typed object instead of by id lookups. Either inflate overload reads the layout and hands the
 * resulting view to bind, which builds the instance; bind can also be called directly on a view
 * that is already inflated.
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

public final class ActivityTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coordinator;

  private ActivityTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator) {
    this.rootView = rootView;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root itself serves as coordinator, so coordinator and getRoot() return the same
    // RelativeLayout; the cast throws ClassCastException if the root is another type.
    RelativeLayout coordinator = (RelativeLayout) rootView;

    return new ActivityTokenBinding((RelativeLayout) rootView, coordinator);
  }
}
