/*
 * Exposes one search news row's thumbnail image and three TextViews, named title, category and
 * time, as public final fields. Static factories inflate R.layout.soldavik_search_news_item or
 * bind to an already inflated row. The overloads that take no component add the default
 * DataBindingComponent and forward to the deprecated overloads. Those overloads pass the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Base for soldavik_search_news_item. SoldavikSearchNewsItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikSearchNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSearchNewsThumb;

  @NonNull
  public final android.widget.TextView tvSearchNewsTitle;

  @NonNull
  public final android.widget.TextView tvNewsByTopicCategory;

  @NonNull
  public final android.widget.TextView tvNewsByTopicTime;

  /**
   * Parameters are stored in order: thumbnail, title, category, time.
   * SoldavikSearchNewsItemBindingImpl passes slots 1 to 4 in that order.
   */
  protected SoldavikSearchNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivSearchNewsThumb, android.widget.TextView tvSearchNewsTitle, android.widget.TextView tvNewsByTopicCategory, android.widget.TextView tvNewsByTopicTime) {
    // The superclass keeps the root and component. _localFieldCount of 0 from the subclass means
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchNewsThumb = ivSearchNewsThumb;
    this.tvSearchNewsTitle = tvSearchNewsTitle;
    this.tvNewsByTopicCategory = tvNewsByTopicCategory;
    this.tvNewsByTopicTime = tvNewsByTopicTime;
  }

  @NonNull
  public static SoldavikSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
    // parameters, which the caller uses when attaching the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the item layout and returns its binding typed as this base class.
    return ViewDataBinding.<SoldavikSearchNewsItemBinding>inflateInternal(inflater, R.layout.soldavik_search_news_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false keep the row detached.
    return ViewDataBinding.<SoldavikSearchNewsItemBinding>inflateInternal(inflater, R.layout.soldavik_search_news_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikSearchNewsItemBinding bind(@NonNull View view) {
    // Binds to a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from soldavik_search_news_item.
    return (SoldavikSearchNewsItemBinding)bind(bindingComponent, view, R.layout.soldavik_search_news_item);
  }
}
