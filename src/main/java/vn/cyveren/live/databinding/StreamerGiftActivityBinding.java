/*
 * Wraps the root of the streamer_gift_activity layout, which has no views bound by ID, so bind
 * only checks the root and casts it.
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

public final class StreamerGiftActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StreamerGiftActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only when asked; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.streamer_gift_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerGiftActivityBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on a null root, and casting null succeeds in Java, so
    // this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new StreamerGiftActivityBinding((LinearLayout) rootView);
  }
}
