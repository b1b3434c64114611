/*
 * Binds the news_details_activity layout, whose root must be a NestedScrollView, and exposes six
 * descendant views as typed final fields. inflate builds the tree with the parent's layout params,
 * attaches it only on request and passes it to bind. bind finds each view by id and throws on the
 * first one that is absent, so every field of a returned instance is non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class NewsDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RecyclerView rvRelatedNews;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final WebView wvNews;

  /**
   * Reached only from bind, which checks each argument for null before the call.
   */
  private NewsDetailsActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flVideo, @NonNull RecyclerView rvRelatedNews,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvNewsTitle, @NonNull TextView tvTopic,
      @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.rvRelatedNews = rvRelatedNews;
    this.rvTopic = rvTopic;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTopic = tvTopic;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.news_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first in
    // that order. For example, with both rv_topic and tv_topic missing, the message names
    // rv_topic.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.rv_related_news;
      RecyclerView rvRelatedNews = rootView.findViewById(id);
      if (rvRelatedNews == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.wv_news;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all six lookups, so a root of the wrong type is only
      // detected when every child is present.
      return new NewsDetailsActivityBinding((NestedScrollView) rootView, flVideo, rvRelatedNews,
          rvTopic, tvNewsTitle, tvTopic, wvNews);
    }
    // The resource name is taken from the id left by the break that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
