/*
 * Exposes the nine views with ids in soldavik_welcome_ads_activity as public final fields: a pager
 * and a TabLayout, two image views, a PlayerViewSimple, a WebView, a LinearLayout, a CheckBox and
 * a TextView. Callers get an instance either by inflating the layout through an inflate overload,
 * each ending in ViewDataBinding.inflateInternal with this layout's id, or by attaching to a view
 * already inflated through bind, which ends in ViewDataBinding.bind. The fields hold no data of
 * their own. Any listeners or content come from the code that holds the binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.cyveren.live.R;

/**
 * Base for soldavik_welcome_ads_activity. SoldavikWelcomeAdsActivityBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikWelcomeAdsActivityBinding extends ViewDataBinding {
  @NonNull
  public final vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager vpWelcomeAds;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabWelcomeAds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWelcomeAdsDefaultAds;

  @NonNull
  public final vn.cyveren.refactor.common.widget.video.PlayerViewSimple pvsWelcomeAdsByVideo;

  @NonNull
  public final android.webkit.WebView wvWelcomeAdsByWebView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWelcomeAdsClose;

  @NonNull
  public final android.widget.LinearLayout llWelcomeAdsIgnore;

  @NonNull
  public final android.widget.CheckBox cbWelcomeAdsIgnore;

  @NonNull
  public final android.widget.TextView tvWelcomeGoToAdsLink;

  /**
   * Each argument lands in the field of the same name; the order must match the casts in the
   * layout's subclass, which reads them from slots 1 to 9.
   */
  protected SoldavikWelcomeAdsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager vpWelcomeAds, com.google.android.material.tabs.TabLayout tabWelcomeAds, androidx.appcompat.widget.AppCompatImageView ivWelcomeAdsDefaultAds, vn.cyveren.refactor.common.widget.video.PlayerViewSimple pvsWelcomeAdsByVideo, android.webkit.WebView wvWelcomeAdsByWebView, androidx.appcompat.widget.AppCompatImageView ivWelcomeAdsClose, android.widget.LinearLayout llWelcomeAdsIgnore, android.widget.CheckBox cbWelcomeAdsIgnore, android.widget.TextView tvWelcomeGoToAdsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpWelcomeAds = vpWelcomeAds;
    this.tabWelcomeAds = tabWelcomeAds;
    this.ivWelcomeAdsDefaultAds = ivWelcomeAdsDefaultAds;
    this.pvsWelcomeAdsByVideo = pvsWelcomeAdsByVideo;
    this.wvWelcomeAdsByWebView = wvWelcomeAdsByWebView;
    this.ivWelcomeAdsClose = ivWelcomeAdsClose;
    this.llWelcomeAdsIgnore = llWelcomeAdsIgnore;
    this.cbWelcomeAdsIgnore = cbWelcomeAdsIgnore;
    this.tvWelcomeGoToAdsLink = tvWelcomeGoToAdsLink;
  }

  @NonNull
  public static SoldavikWelcomeAdsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component; attachToRoot true adds
    // the new view to root, while false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikWelcomeAdsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikWelcomeAdsActivityBinding>inflateInternal(inflater, R.layout.soldavik_welcome_ads_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikWelcomeAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, not attached), so the caller must add the returned
    // root view to a container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikWelcomeAdsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikWelcomeAdsActivityBinding>inflateInternal(inflater, R.layout.soldavik_welcome_ads_activity, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikWelcomeAdsActivityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated soldavik_welcome_ads_activity; the
    // returned binding is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikWelcomeAdsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikWelcomeAdsActivityBinding)bind(bindingComponent, view, R.layout.soldavik_welcome_ads_activity);
  }
}
