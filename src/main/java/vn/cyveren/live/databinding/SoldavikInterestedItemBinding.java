/*
 * Holds the three views of soldavik_interested_item that have ids, and offers the ways to obtain a
 * binding: inflate with or without a parent, or bind an inflated view. Each entry point gives
 * ViewDataBinding this layout's resource id to build the concrete binding, and overloads without a
 * component fall back to DataBindingUtil's default.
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
 * Base for soldavik_interested_item. SoldavikInterestedItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikInterestedItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvInterestedItmRoot;

  @NonNull
  public final android.widget.TextView ivInterestedItmTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInterestedItmRemove;

  /**
   * The subclass passes the views it collected; _localFieldCount counts observed fields, 0 from
   * SoldavikInterestedItemBindingImpl.
   */
  protected SoldavikInterestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView mcvInterestedItmRoot, android.widget.TextView ivInterestedItmTitle, androidx.appcompat.widget.AppCompatImageView ivInterestedItmRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvInterestedItmRoot = mcvInterestedItmRoot;
    this.ivInterestedItmTitle = ivInterestedItmTitle;
    this.ivInterestedItmRemove = ivInterestedItmRemove;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static SoldavikInterestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikInterestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikInterestedItemBinding>inflateInternal(inflater, R.layout.soldavik_interested_item, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root's layout attributes apply only after it is added to one.
   */
  @NonNull
  public static SoldavikInterestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikInterestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikInterestedItemBinding>inflateInternal(inflater, R.layout.soldavik_interested_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikInterestedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static SoldavikInterestedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikInterestedItemBinding)bind(bindingComponent, view, R.layout.soldavik_interested_item);
  }
}
