/*
 * Declares the five views of the news list secondary item layout as public final fields and gives
 * callers static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads go
 * through ViewDataBinding.bind. The short forms only add DataBindingUtil's default binding
 * component. The subclass passes the views in through the protected constructor, and the fields
 * never change afterwards.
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
 * Base for soldavik_news_list_secondary_item. SoldavikNewsListSecondaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsListSecondaryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNewsListSecondaryItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsListSecondaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsListSecondaryItmOverview;

  @NonNull
  public final android.widget.TextView tvNewsListSecondaryItmCategory;

  @NonNull
  public final android.widget.TextView tvNewsListSecondaryItmCreateTime;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored as given, in parameter order.
   */
  protected SoldavikNewsListSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsListSecondaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsListSecondaryItmCover, android.widget.TextView tvNewsListSecondaryItmOverview, android.widget.TextView tvNewsListSecondaryItmCategory, android.widget.TextView tvNewsListSecondaryItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsListSecondaryItmRoot = llNewsListSecondaryItmRoot;
    this.ivNewsListSecondaryItmCover = ivNewsListSecondaryItmCover;
    this.tvNewsListSecondaryItmOverview = tvNewsListSecondaryItmOverview;
    this.tvNewsListSecondaryItmCategory = tvNewsListSecondaryItmCategory;
    this.tvNewsListSecondaryItmCreateTime = tvNewsListSecondaryItmCreateTime;
  }

  @NonNull
  public static SoldavikNewsListSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached, so the caller adds it to a parent later.
    return ViewDataBinding.<SoldavikNewsListSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_list_secondary_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsListSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SoldavikNewsListSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_list_secondary_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsListSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListSecondaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of this layout. The cast relies on ViewDataBinding.bind returning
    // the binding class registered for this layout id.
    return (SoldavikNewsListSecondaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_list_secondary_item);
  }
}
