/*
 * Exposes three views of soldavik_news_ads_item as final fields: a ConstraintLayout, an
 * AdvanceViewpager and a TabLayout. It also supplies static factories for inflating or binding
 * that layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.soldavik_news_ads_item. Every bind overload reaches ViewDataBinding.bind with the same
 * id and casts the result to this type. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
 * Base for soldavik_news_ads_item. SoldavikNewsAdsItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsAdsItemBinding extends ViewDataBinding {
  /**
   * The view under R.id.constNewsAdsItmRoot. Despite its id, it sits inside the layout and is not
   * the root view returned by getRoot().
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constNewsAdsItmRoot;

  /**
   * The view under R.id.vpNewsAdsItmAdsBanner, typed as the project's AdvanceViewpager.
   */
  @NonNull
  public final vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager vpNewsAdsItmAdsBanner;

  /**
   * The view under R.id.tabNewsAdsItmAdsBanner, a Material TabLayout.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabNewsAdsItmAdsBanner;

  /**
   * The three views arrive already cast by the subclass and are stored without any checks.
   */
  protected SoldavikNewsAdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constNewsAdsItmRoot, vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager vpNewsAdsItmAdsBanner, com.google.android.material.tabs.TabLayout tabNewsAdsItmAdsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constNewsAdsItmRoot = constNewsAdsItmRoot;
    this.vpNewsAdsItmAdsBanner = vpNewsAdsItmAdsBanner;
    this.tabNewsAdsItmAdsBanner = tabNewsAdsItmAdsBanner;
  }

  @NonNull
  public static SoldavikNewsAdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so the caller does not have to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsAdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and whether the view is attached follow root and attachToRoot.
    return ViewDataBinding.<SoldavikNewsAdsItemBinding>inflateInternal(inflater, R.layout.soldavik_news_ads_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsAdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root view that is not attached to anything.
    return ViewDataBinding.<SoldavikNewsAdsItemBinding>inflateInternal(inflater, R.layout.soldavik_news_ads_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsAdsItemBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsAdsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binding is resolved by layout id, so the view must come from soldavik_news_ads_item for the
    // cast to hold.
    return (SoldavikNewsAdsItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_ads_item);
  }
}
