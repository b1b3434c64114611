/*
 * Wraps the root ConstraintLayout of the chang_language_activity layout so callers can inflate
 * that layout or wrap a copy already inflated. inflate ends in bind, which only checks for null
 * and casts the root, since the binding holds no child views.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ChangLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChangLanguageActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting it use parent for layout
    // parameters; attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chang_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangLanguageActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangLanguageActivityBinding((ConstraintLayout) rootView);
  }
}
