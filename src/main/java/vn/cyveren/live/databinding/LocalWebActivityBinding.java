/*
 * Binds the local_web_activity layout: a RelativeLayout root containing one WebView. The inflate
 * overloads build the tree and pass it to bind. bind finds the WebView by id and throws
 * NullPointerException carrying its resource name if it is missing, so a returned binding always
 * holds a WebView.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LocalWebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvNews;

  private LocalWebActivityBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.local_web_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalWebActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wv_news;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a RelativeLayout.
      return new LocalWebActivityBinding((RelativeLayout) rootView, wvNews);
    }
    // Only the wv_news lookup can break out, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
