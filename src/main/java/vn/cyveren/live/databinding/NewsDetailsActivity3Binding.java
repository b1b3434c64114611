/*
 * Holds the view tree of the news_details_activity_3 layout, whose root must be a RelativeLayout,
 * and exposes nine of its descendant views as typed final fields. Callers either use inflate,
 * which builds the tree and passes it to bind, or call bind on a tree they already have. bind
 * finds every required view before it creates the object, so a returned instance never has a null
 * field. The instance does not change after it is built.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.cyveren.live.R;

public final class NewsDetailsActivity3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpFragment;

  @NonNull
  public final WebView wvNews;

  /**
   * Private, so bind is the only code that creates an instance; the views are stored as given
   * because bind has already rejected nulls.
   */
  private NewsDetailsActivity3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivClose, @NonNull ImageView ivLive,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tlTab, @NonNull Toolbar toolbar, @NonNull ViewPager vpFragment,
      @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivClose = ivClose;
    this.ivLive = ivLive;
    this.mainCollapsing = mainCollapsing;
    this.rlTop = rlTop;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.vpFragment = vpFragment;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent instead of the layout's own root, and bind needs that root for its cast; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.news_details_activity_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsActivity3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On each break, id holds the resource id of the view that was not found, and the message
    // after the block uses it. For example, if appBarLayout is found but iv_close is not, id
    // equals R.id.iv_close and the views after it are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      id = R.id.wv_news;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new NewsDetailsActivity3Binding((RelativeLayout) rootView, appBarLayout, ivClose,
          ivLive, mainCollapsing, rlTop, tlTab, toolbar, vpFragment, wvNews);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
