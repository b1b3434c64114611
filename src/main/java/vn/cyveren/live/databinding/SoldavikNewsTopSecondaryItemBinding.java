/*
 * Holds the ConstraintLayout root, cover image and overview text of the news top secondary item
 * layout, and offers static inflate and bind helpers for that layout. Every helper passes
 * R.layout.soldavik_news_top_secondary_item to ViewDataBinding, so a binding obtained here matches
 * this set of views.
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
 * Base for soldavik_news_top_secondary_item. SoldavikNewsTopSecondaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsTopSecondaryItemBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, where the other item layouts here use a LinearLayout at this
   * position.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constNewsTopSecondaryItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsTopSecondaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsTopSecondaryItmOverview;

  /**
   * The views are stored as passed. The subclass supplies them from the bindings array after the
   * tree walk.
   */
  protected SoldavikNewsTopSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constNewsTopSecondaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsTopSecondaryItmCover, android.widget.TextView tvNewsTopSecondaryItmOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constNewsTopSecondaryItmRoot = constNewsTopSecondaryItmRoot;
    this.ivNewsTopSecondaryItmCover = ivNewsTopSecondaryItmCover;
    this.tvNewsTopSecondaryItmOverview = tvNewsTopSecondaryItmOverview;
  }

  @NonNull
  public static SoldavikNewsTopSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding. With attachToRoot false, the caller must add
    // the view to a parent itself.
    return ViewDataBinding.<SoldavikNewsTopSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_top_secondary_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant takes no parent. It delegates with the default component and ends in
    // inflateInternal with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsTopSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_top_secondary_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopSecondaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view of this layout and narrows the result to this class.
    return (SoldavikNewsTopSecondaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_top_secondary_item);
  }
}
