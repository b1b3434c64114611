/*
 * Wraps the moment_list_fragment layout, whose RelativeLayout root is the only view it binds. It
 * looks up no children, so bind succeeds for any non-null RelativeLayout root.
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

public final class MomentListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MomentListFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here. It must be non-null if
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.moment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to resolve, the only checks are the explicit null test and the cast, which
   * throws ClassCastException for a root of any other type.
   */
  @NonNull
  public static MomentListFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MomentListFragmentBinding((RelativeLayout) rootView);
  }
}
