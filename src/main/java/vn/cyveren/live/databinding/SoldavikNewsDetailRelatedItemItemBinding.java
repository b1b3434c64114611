/*
 * Provides typed handles to the thumbnail, title, category and time views of the
 * soldavik_news_detail_related_item_item layout. A caller obtains the binding either by inflating
 * the layout or by binding a view already built from it. Both routes pass
 * R.layout.soldavik_news_detail_related_item_item to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() unless a component is given. The protected constructor
 * takes the four views from the subclass in a fixed order.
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
 * Base for soldavik_news_detail_related_item_item. SoldavikNewsDetailRelatedItemItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailRelatedItemItemBinding extends ViewDataBinding {
  /**
   * AppCompatImageView with id ivNewsDetailRelatedItemThumb, from slot 1. This binding loads no
   * image into it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsDetailRelatedItemThumb;

  /**
   * TextView with id tvNewsDetailRelatedItemTitle, from slot 2.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailRelatedItemTitle;

  /**
   * TextView with id tvNewsDetailRelatedItemCategory, from slot 3.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailRelatedItemCategory;

  /**
   * TextView with id tvNewsDetailRelatedItemTime, from slot 4. Nothing here formats or sets its
   * text.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailRelatedItemTime;

  /**
   * The three TextView parameters share a type, so their order is enforced only by the subclass
   * passing slots 2, 3 and 4 in this sequence.
   */
  protected SoldavikNewsDetailRelatedItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsDetailRelatedItemThumb, android.widget.TextView tvNewsDetailRelatedItemTitle, android.widget.TextView tvNewsDetailRelatedItemCategory, android.widget.TextView tvNewsDetailRelatedItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsDetailRelatedItemThumb = ivNewsDetailRelatedItemThumb;
    this.tvNewsDetailRelatedItemTitle = tvNewsDetailRelatedItemTitle;
    this.tvNewsDetailRelatedItemCategory = tvNewsDetailRelatedItemCategory;
    this.tvNewsDetailRelatedItemTime = tvNewsDetailRelatedItemTime;
  }

  /**
   * With attachToRoot true and a non-null root, the view is added immediately. With false, root
   * only shapes the LayoutParams.
   */
  @NonNull
  public static SoldavikNewsDetailRelatedItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the explicit bindingComponent to inflateInternal without changing it.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailRelatedItemItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_related_item_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no LayoutParams come from the root's layout_ attributes.
   */
  @NonNull
  public static SoldavikNewsDetailRelatedItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailRelatedItemItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_related_item_item, null, false, bindingComponent);
  }

  /**
   * The view passed in must be the root of a hierarchy inflated from this layout.
   */
  @NonNull
  public static SoldavikNewsDetailRelatedItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding returned by ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailRelatedItemItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailRelatedItemItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_related_item_item);
  }
}
