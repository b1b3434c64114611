/*
 * Exposes the soldavik_news_detail_content_item layout as a typed binding whose one public view is
 * a WebView. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.soldavik_news_detail_content_item, and both bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a component argument supply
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
 * Base for soldavik_news_detail_content_item. SoldavikNewsDetailContentItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailContentItemBinding extends ViewDataBinding {
  /**
   * The WebView with id wvNewsDetailContent, taken from slot 1 of the mapped array. Nothing in
   * this binding configures it or loads content into it.
   */
  @NonNull
  public final android.webkit.WebView wvNewsDetailContent;

  /**
   * Each field is assigned exactly once here and is final, so a binding always refers to the views
   * it was built from.
   */
  protected SoldavikNewsDetailContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wvNewsDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvNewsDetailContent = wvNewsDetailContent;
  }

  /**
   * With a parent and attachToRoot false, the item gets LayoutParams built against that parent but
   * is not added to it. Passing true adds it at once.
   */
  @NonNull
  public static SoldavikNewsDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the explicit bindingComponent differs from the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_content_item, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so no LayoutParams are created from the attributes on the layout's root.
   */
  @NonNull
  public static SoldavikNewsDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_content_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SoldavikNewsDetailContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailContentItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_content_item);
  }
}
