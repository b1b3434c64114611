/*
 * Wraps the soldavik_news_category_sub_title_item layout, whose single identified view is the
 * subtitle text view. Each inflate and bind overload ends in a ViewDataBinding helper given this
 * layout id, with DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Base for soldavik_news_category_sub_title_item. SoldavikNewsCategorySubTitleItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategorySubTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNewsCategoriesSubTitle;

  /**
   * Receives the text view from slot 1 of the subclass's view array.
   */
  protected SoldavikNewsCategorySubTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsCategoriesSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsCategoriesSubTitle = tvNewsCategoriesSubTitle;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the inflater adds the view
   * to root.
   */
  @NonNull
  public static SoldavikNewsCategorySubTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates the layout and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategorySubTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategorySubTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_sub_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategorySubTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false give a detached root with no parent layout params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategorySubTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategorySubTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_sub_title_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  @NonNull
  public static SoldavikNewsCategorySubTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategorySubTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid because this layout id selects a subclass of this type.
    return (SoldavikNewsCategorySubTitleItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_sub_title_item);
  }
}
