/*
 * Wraps the soldavik_news_category_item layout and exposes its four identified views as public
 * final fields: a card, a thumbnail, a title and a like image. The static inflate and bind
 * overloads all pass this layout id to a ViewDataBinding helper that returns the concrete
 * subclass, using DataBindingUtil.getDefaultComponent() when no component is given. A caller
 * inflates a new item view or binds an existing one, then works through the fields.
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
 * Base for soldavik_news_category_item. SoldavikNewsCategoryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategoryItemBinding extends ViewDataBinding {
  /**
   * CardView with its own id, inside the root FrameLayout that the subclass holds separately.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvNewsCategoriesItm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewCategoriesThumb;

  @NonNull
  public final android.widget.TextView tvNewCategoriesTitle;

  /**
   * Like image; this class gives it no click handling or state, so callers handle both.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewCategoriesLike;

  /**
   * The four view arguments come in slot order 1 to 4 from the subclass casts.
   */
  protected SoldavikNewsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvNewsCategoriesItm, androidx.appcompat.widget.AppCompatImageView ivNewCategoriesThumb, android.widget.TextView tvNewCategoriesTitle, androidx.appcompat.widget.AppCompatImageView ivNewCategoriesLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNewsCategoriesItm = cvNewsCategoriesItm;
    this.ivNewCategoriesThumb = ivNewCategoriesThumb;
    this.tvNewCategoriesTitle = tvNewCategoriesTitle;
    this.ivNewCategoriesLike = ivNewCategoriesLike;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the inflater adds the view
   * to root.
   */
  @NonNull
  public static SoldavikNewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the inflation and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the root is returned detached, without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating one.
   */
  @NonNull
  public static SoldavikNewsCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (SoldavikNewsCategoryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_item);
  }
}
