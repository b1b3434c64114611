/*
 * Wraps the live_vip_list_fragment layout, whose binding exposes only its LinearLayout root and no
 * child views. Because there are no ids to resolve, bind only checks for null and casts.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveVipListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveVipListFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVipListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVipListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.live_vip_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVipListFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave rootView null, so this check rejects a null argument
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LiveVipListFragmentBinding((LinearLayout) rootView);
  }
}
