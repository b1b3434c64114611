/*
 * Wraps the esport_stage_webview_fragment layout, whose root is a LanguagesWebView that is also
 * exposed as forumContext. inflate creates the view and hands it to bind, which only checks it for
 * null and casts it.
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

public final class EsportStageWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LanguagesWebView rootView;

  @NonNull
  public final LanguagesWebView forumContext;

  private EsportStageWebviewFragmentBinding(@NonNull LanguagesWebView rootView,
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
  public static EsportStageWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportStageWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only provides layout parameters; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.esport_stage_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportStageWebviewFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LanguagesWebView rootView2 = (LanguagesWebView) rootView;

    // Both fields receive the same view; a root of another type fails the cast with
    // ClassCastException.
    return new EsportStageWebviewFragmentBinding((LanguagesWebView) rootView, rootView2);
  }
}
