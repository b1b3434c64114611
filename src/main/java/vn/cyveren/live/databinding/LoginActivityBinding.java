/*
 * Binds the login_activity layout, whose RelativeLayout root is also exposed as coordinator. bind
 * does no id lookups, so it never reads resources and cannot fail on a missing child.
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

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coordinator;

  private LoginActivityBinding(@NonNull RelativeLayout rootView,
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
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result equal to the layout root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Rejects null explicitly; otherwise both casts would succeed on null and the binding would
    // hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coordinator is the root itself, so coordinator and getRoot return the same view.
    RelativeLayout coordinator = (RelativeLayout) rootView;

    return new LoginActivityBinding((RelativeLayout) rootView, coordinator);
  }
}
