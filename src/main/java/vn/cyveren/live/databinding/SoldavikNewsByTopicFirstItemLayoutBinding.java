/*
 * Exposes the five views of soldavik_news_by_topic_first_item_layout as final fields: a thumbnail
 * image plus title, overview, category and time texts. It also offers static factories for
 * inflating or binding that layout. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.soldavik_news_by_topic_first_item_layout. Each bind overload reaches
 * ViewDataBinding.bind with the same id and casts the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Base for soldavik_news_by_topic_first_item_layout. SoldavikNewsByTopicFirstItemLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsByTopicFirstItemLayoutBinding extends ViewDataBinding {
  /**
   * The view under R.id.ivNewsByTopicFirstItemThumb, typed as an AppCompatImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsByTopicFirstItemThumb;

  /**
   * The view under R.id.tvNewsByTopicFirstItemTitle.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicFirstItemTitle;

  /**
   * The view under R.id.tvNewsByTopicFirstItemOverView.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicFirstItemOverView;

  /**
   * The view under R.id.tvNewsByTopicFirstItemCategory.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicFirstItemCategory;

  /**
   * The view under R.id.tvNewsByTopicFirstItemTime.
   */
  @NonNull
  public final android.widget.TextView tvNewsByTopicFirstItemTime;

  /**
   * The five views must be passed in the same order as the fields: thumb, title, overview,
   * category, time. Swapping two TextViews would compile but would wire the wrong views.
   */
  protected SoldavikNewsByTopicFirstItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsByTopicFirstItemThumb, android.widget.TextView tvNewsByTopicFirstItemTitle, android.widget.TextView tvNewsByTopicFirstItemOverView, android.widget.TextView tvNewsByTopicFirstItemCategory, android.widget.TextView tvNewsByTopicFirstItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsByTopicFirstItemThumb = ivNewsByTopicFirstItemThumb;
    this.tvNewsByTopicFirstItemTitle = tvNewsByTopicFirstItemTitle;
    this.tvNewsByTopicFirstItemOverView = tvNewsByTopicFirstItemOverView;
    this.tvNewsByTopicFirstItemCategory = tvNewsByTopicFirstItemCategory;
    this.tvNewsByTopicFirstItemTime = tvNewsByTopicFirstItemTime;
  }

  @NonNull
  public static SoldavikNewsByTopicFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot decide the parent and attachment, as with LayoutInflater.inflate.
    return ViewDataBinding.<SoldavikNewsByTopicFirstItemLayoutBinding>inflateInternal(inflater, R.layout.soldavik_news_by_topic_first_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsByTopicFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, which suits views that a caller adds to a
    // container later.
    return ViewDataBinding.<SoldavikNewsByTopicFirstItemLayoutBinding>inflateInternal(inflater, R.layout.soldavik_news_by_topic_first_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsByTopicFirstItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsByTopicFirstItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup uses this layout's id, so the cast holds only for a view inflated from it.
    return (SoldavikNewsByTopicFirstItemLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_news_by_topic_first_item_layout);
  }
}
