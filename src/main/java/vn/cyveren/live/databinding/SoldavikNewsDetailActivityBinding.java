/*
 * Gives typed access to the soldavik_news_detail_activity layout, either by inflating it or by
 * wrapping a root view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.soldavik_news_detail_activity. The overloads without a component argument pass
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
 * Base for soldavik_news_detail_activity. SoldavikNewsDetailActivityBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailActivityBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id flNewsDetailRoot. The field is final, so it names the same view for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout flNewsDetailRoot;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  protected SoldavikNewsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flNewsDetailRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNewsDetailRoot = flNewsDetailRoot;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. With false,
   * root only supplies the LayoutParams.
   */
  @NonNull
  public static SoldavikNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bindingComponent is passed through unchanged. With the default component this behaves like
   * the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailActivityBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * There is no parent, so LayoutInflater cannot turn the layout_ attributes on the layout's root
   * into LayoutParams.
   */
  @NonNull
  public static SoldavikNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailActivityBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_activity, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy inflated from soldavik_news_detail_activity, and the
   * result is cast to this type.
   */
  @NonNull
  public static SoldavikNewsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailActivityBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_activity);
  }
}
