/*
 * Exposes three views with ids in soldavik_your_save_articles_item as public final fields: a
 * RelativeLayout, an image view and a TextView. An instance comes from the inflate overloads, each
 * reaching ViewDataBinding.inflateInternal with this layout's id, or from the bind overloads,
 * which attach to a view already inflated from it through ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Base for soldavik_your_save_articles_item. SoldavikYourSaveArticlesItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikYourSaveArticlesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlYourSaveArticles;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivYourSaveArticlesIcon;

  @NonNull
  public final android.widget.TextView tvYourSaveArticlesTitle;

  /**
   * The subclass passes 0 for _localFieldCount, because the layout observes no fields, and passes
   * the views in the order of its slots 1 to 3.
   */
  protected SoldavikYourSaveArticlesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlYourSaveArticles, androidx.appcompat.widget.AppCompatImageView ivYourSaveArticlesIcon, android.widget.TextView tvYourSaveArticlesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlYourSaveArticles = rlYourSaveArticles;
    this.ivYourSaveArticlesIcon = ivYourSaveArticlesIcon;
    this.tvYourSaveArticlesTitle = tvYourSaveArticlesTitle;
  }

  @NonNull
  public static SoldavikYourSaveArticlesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false sizes the root by the parent's layout params but
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikYourSaveArticlesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikYourSaveArticlesItemBinding>inflateInternal(inflater, R.layout.soldavik_your_save_articles_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikYourSaveArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikYourSaveArticlesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No root and no attach, so the returned view has no parent.
    return ViewDataBinding.<SoldavikYourSaveArticlesItemBinding>inflateInternal(inflater, R.layout.soldavik_your_save_articles_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikYourSaveArticlesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikYourSaveArticlesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (SoldavikYourSaveArticlesItemBinding)bind(bindingComponent, view, R.layout.soldavik_your_save_articles_item);
  }
}
