/*
 * Exposes four views of soldavik_news_by_topic_layout as final fields: a thumbnail plus title,
 * category and time texts. It provides static factories for inflating or binding that layout. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.soldavik_news_by_topic_layout. Each bind overload reaches ViewDataBinding.bind with the
 * same id and casts the result to this type. Overloads without a component fall back to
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
 * Base for soldavik_news_by_topic_layout. SoldavikNewsByTopicLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsByTopicLayoutBinding extends ViewDataBinding {
  /**
   * The view under R.id.ivNewsByTopicThumb, an AppCompatImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsByTopicThumb;

  /**
   * The view under R.id.tvNewsByTopicTitle.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicTitle;

  /**
   * The view under R.id.tvNewsByTopicCategory.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicCategory;

  /**
   * The view under R.id.tvNewsByTopicTime.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicTime;

  /**
   * The order of the parameters must match the subclass's casts: thumb, title, category, time. The
   * three TextViews share a type, so a swap would not be caught by the compiler.
   */
  protected SoldavikNewsByTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsByTopicThumb, android.widget.TextView tvNewsByTopicTitle, android.widget.TextView tvNewsByTopicCategory, android.widget.TextView tvNewsByTopicTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsByTopicThumb = ivNewsByTopicThumb;
    this.tvNewsByTopicTitle = tvNewsByTopicTitle;
    this.tvNewsByTopicCategory = tvNewsByTopicCategory;
    this.tvNewsByTopicTime = tvNewsByTopicTime;
  }

  @NonNull
  public static SoldavikNewsByTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attachment follow root and attachToRoot.
    return ViewDataBinding.<SoldavikNewsByTopicLayoutBinding>inflateInternal(inflater, R.layout.soldavik_news_by_topic_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsByTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<SoldavikNewsByTopicLayoutBinding>inflateInternal(inflater, R.layout.soldavik_news_by_topic_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsByTopicLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolved by R.layout.soldavik_news_by_topic_layout, so the cast holds only for a view of
    // that layout.
    return (SoldavikNewsByTopicLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_news_by_topic_layout);
  }
}
