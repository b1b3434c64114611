/*
 * Binds the live_float_view layout, whose RelativeLayout root is exposed both through getRoot and
 * as the field tv1.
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

public final class LiveFloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout tv1;

  private LiveFloatViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatViewBinding bind(@NonNull View rootView) {
    // No child is looked up, so this check is the only guard against a null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as tv1, so both constructor arguments below are the same view; a
    // root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout tv1 = (RelativeLayout) rootView;

    return new LiveFloatViewBinding((RelativeLayout) rootView, tv1);
  }
}
