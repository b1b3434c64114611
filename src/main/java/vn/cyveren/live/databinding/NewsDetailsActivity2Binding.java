/*
 * Gives typed access to the news_details_activity_2 layout: a NestedScrollView root holding a
 * single WebView. inflate creates the tree and passes its root to bind. bind returns a binding
 * holding the root and the WebView, or throws with the missing ID's name when wv_news cannot be
 * found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class NewsDetailsActivity2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView wvNews;

  private NewsDetailsActivity2Binding(@NonNull NestedScrollView rootView,
      @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the explicit addView below controls attaching. That call
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_details_activity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsActivity2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the view is missing.
    int id;
    missingId: {
      // The same wv_news ID is used as in NewsActivityBinding, but it is resolved against this
      // layout's own tree.
      id = R.id.wv_news;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, after the WebView lookup succeeds. Any other
      // root type throws ClassCastException.
      return new NewsDetailsActivity2Binding((NestedScrollView) rootView, wvNews);
    }
    // Only one ID is checked, so the message always names wv_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
