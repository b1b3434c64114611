/*
 * Gives typed access to the include_web layout: its root RelativeLayout and the WebView with id
 * wv_news. Both inflate overloads inflate the layout and pass the root to bind, which looks the
 * WebView up by id and either builds the binding or throws naming the missing id.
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

public final class IncludeWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvNews;

  private IncludeWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only borrows parent for layout params; the add
    // happens below, so attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.include_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_news;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      return new IncludeWebBinding((RelativeLayout) rootView, wvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
