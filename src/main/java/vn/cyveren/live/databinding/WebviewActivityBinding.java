/*
 * Binds a layout whose root is itself a LanguagesWebView, exposing that one view both as getRoot()
 * and as forumContext. inflate and bind follow the same flow as the other bindings. With no child
 * lookups, bind fails only on a null root or a root of another type.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.LanguagesWebView;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LanguagesWebView rootView;

  @NonNull
  public final LanguagesWebView forumContext;

  private WebviewActivityBinding(@NonNull LanguagesWebView rootView,
      @NonNull LanguagesWebView forumContext) {
    this.rootView = rootView;
    this.forumContext = forumContext;
  }

  @Override
  @NonNull
  public LanguagesWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a clear message
    // instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    LanguagesWebView forumContext = (LanguagesWebView) rootView;

    return new WebviewActivityBinding((LanguagesWebView) rootView, forumContext);
  }
}
