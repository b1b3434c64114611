/*
 * Wraps the root of the home_topic_activity layout, a RelativeLayout with no child views bound, so
 * bind checks only the root itself.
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

public final class HomeTopicActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeTopicActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    return new HomeTopicActivityBinding((RelativeLayout) rootView);
  }
}
