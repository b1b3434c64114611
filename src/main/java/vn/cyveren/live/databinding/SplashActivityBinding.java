/*
 * Inflates the splash_activity layout or wraps a view that is already inflated, looks up nine
 * child views by ID, and keeps them as final fields next to the ConstraintLayout root. Both
 * inflate overloads end in bind, which is the only caller of the private constructor, so every
 * instance has all of its fields filled. A missing view makes bind throw a NullPointerException
 * that names the resource, rather than leaving a null field for callers to hit later.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import vn.cyveren.live.R;
import vn.cyveren.refactor.common.widget.video.PlayerViewSimple;
import vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSplashAdsIgnore;

  @NonNull
  public final AppCompatImageView ivSplashAdsClose;

  @NonNull
  public final AppCompatImageView ivSplashAdsDefaultAds;

  @NonNull
  public final LinearLayout llSplashAdsIgnore;

  @NonNull
  public final PlayerViewSimple pvsSplashAdsByVideo;

  @NonNull
  public final TabLayout tabSplashAds;

  @NonNull
  public final AppCompatTextView tvSplashGoToAdsLink;

  @NonNull
  public final AdvanceViewpager vpSplashAds;

  @NonNull
  public final WebView wvSplashAdsByWebView;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSplashAdsIgnore, @NonNull AppCompatImageView ivSplashAdsClose,
      @NonNull AppCompatImageView ivSplashAdsDefaultAds, @NonNull LinearLayout llSplashAdsIgnore,
      @NonNull PlayerViewSimple pvsSplashAdsByVideo, @NonNull TabLayout tabSplashAds,
      @NonNull AppCompatTextView tvSplashGoToAdsLink, @NonNull AdvanceViewpager vpSplashAds,
      @NonNull WebView wvSplashAdsByWebView) {
    this.rootView = rootView;
    this.cbSplashAdsIgnore = cbSplashAdsIgnore;
    this.ivSplashAdsClose = ivSplashAdsClose;
    this.ivSplashAdsDefaultAds = ivSplashAdsDefaultAds;
    this.llSplashAdsIgnore = llSplashAdsIgnore;
    this.pvsSplashAdsByVideo = pvsSplashAdsByVideo;
    this.tabSplashAds = tabSplashAds;
    this.tvSplashGoToAdsLink = tvSplashGoToAdsLink;
    this.vpSplashAds = vpSplashAds;
    this.wvSplashAdsByWebView = wvSplashAdsByWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root is not attached to any container and its
    // layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the layout's own root. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and findViewById searches rootView and its descendants. The
    // first null breaks out with id still set to that view's ID, so if both ivSplashAdsClose and
    // tabSplashAds are absent, only ivSplashAdsClose is reported.
    missingId: {
      id = R.id.cbSplashAdsIgnore;
      AppCompatCheckBox cbSplashAdsIgnore = rootView.findViewById(id);
      if (cbSplashAdsIgnore == null) {
        break missingId;
      }

      id = R.id.ivSplashAdsClose;
      AppCompatImageView ivSplashAdsClose = rootView.findViewById(id);
      if (ivSplashAdsClose == null) {
        break missingId;
      }

      id = R.id.ivSplashAdsDefaultAds;
      AppCompatImageView ivSplashAdsDefaultAds = rootView.findViewById(id);
      if (ivSplashAdsDefaultAds == null) {
        break missingId;
      }

      id = R.id.llSplashAdsIgnore;
      LinearLayout llSplashAdsIgnore = rootView.findViewById(id);
      if (llSplashAdsIgnore == null) {
        break missingId;
      }

      id = R.id.pvsSplashAdsByVideo;
      PlayerViewSimple pvsSplashAdsByVideo = rootView.findViewById(id);
      if (pvsSplashAdsByVideo == null) {
        break missingId;
      }

      id = R.id.tabSplashAds;
      TabLayout tabSplashAds = rootView.findViewById(id);
      if (tabSplashAds == null) {
        break missingId;
      }

      id = R.id.tvSplashGoToAdsLink;
      AppCompatTextView tvSplashGoToAdsLink = rootView.findViewById(id);
      if (tvSplashGoToAdsLink == null) {
        break missingId;
      }

      id = R.id.vpSplashAds;
      AdvanceViewpager vpSplashAds = rootView.findViewById(id);
      if (vpSplashAds == null) {
        break missingId;
      }

      id = R.id.wvSplashAdsByWebView;
      WebView wvSplashAdsByWebView = rootView.findViewById(id);
      if (wvSplashAdsByWebView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new SplashActivityBinding((ConstraintLayout) rootView, cbSplashAdsIgnore,
          ivSplashAdsClose, ivSplashAdsDefaultAds, llSplashAdsIgnore, pvsSplashAdsByVideo,
          tabSplashAds, tvSplashGoToAdsLink, vpSplashAds, wvSplashAdsByWebView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
