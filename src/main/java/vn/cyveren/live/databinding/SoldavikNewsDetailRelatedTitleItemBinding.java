/*
 * Wraps one layout whose only referenced view is a TextView. Each static inflate or bind method
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. Each twin hands this layout's resource id to ViewDataBinding, which builds the
 * concrete subclass; the result is returned as this type.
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
 * Base for soldavik_news_detail_related_title_item. SoldavikNewsDetailRelatedTitleItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailRelatedTitleItemBinding extends ViewDataBinding {
  /**
   * Set once from the constructor, so it is the same TextView, the one with id
   * tvNewsDetailRelatedTitle, for as long as the binding lives.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailRelatedTitle;

  /**
   * Reached only through a subclass constructor; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected SoldavikNewsDetailRelatedTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsDetailRelatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsDetailRelatedTitle = tvNewsDetailRelatedTitle;
  }

  @NonNull
  public static SoldavikNewsDetailRelatedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument form; the default component may be null when the app never
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<SoldavikNewsDetailRelatedTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_related_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailRelatedTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root element's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<SoldavikNewsDetailRelatedTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_related_title_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailRelatedTitleItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, so nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in should be the root of this layout. The cast holds because the binding is
    // looked up by this layout's id.
    return (SoldavikNewsDetailRelatedTitleItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_related_title_item);
  }
}
