/*
 * Gives typed access to the thumbnail image and title text of the
 * soldavik_news_detail_news_embedded_item layout. Every inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.soldavik_news_detail_news_embedded_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the @Deprecated ones let the caller choose the
 * component.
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
 * Base for soldavik_news_detail_news_embedded_item. SoldavikNewsDetailNewsEmbeddedItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailNewsEmbeddedItemBinding extends ViewDataBinding {
  /**
   * AppCompatImageView with id ivNewsDetailNewsEmbeddedThumb, from slot 1. No image is loaded into
   * it by this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsDetailNewsEmbeddedThumb;

  /**
   * TextView with id tvNewsDetailNewsEmbeddedTitle, from slot 2.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailNewsEmbeddedTitle;

  /**
   * The argument order is image first, then text, matching slots 1 and 2 of the mapped array.
   */
  protected SoldavikNewsDetailNewsEmbeddedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsDetailNewsEmbeddedThumb, android.widget.TextView tvNewsDetailNewsEmbeddedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsDetailNewsEmbeddedThumb = ivNewsDetailNewsEmbeddedThumb;
    this.tvNewsDetailNewsEmbeddedTitle = tvNewsDetailNewsEmbeddedTitle;
  }

  /**
   * Passing a parent with attachToRoot false gives the item LayoutParams from that parent without
   * adding it.
   */
  @NonNull
  public static SoldavikNewsDetailNewsEmbeddedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's bindingComponent directly to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailNewsEmbeddedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailNewsEmbeddedItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_news_embedded_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflation, so the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static SoldavikNewsDetailNewsEmbeddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailNewsEmbeddedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailNewsEmbeddedItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_news_embedded_item, null, false, bindingComponent);
  }

  /**
   * Builds the binding for a view already inflated from this layout, instead of inflating a fresh
   * one.
   */
  @NonNull
  public static SoldavikNewsDetailNewsEmbeddedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailNewsEmbeddedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailNewsEmbeddedItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_news_embedded_item);
  }
}
