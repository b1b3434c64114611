/*
 * Exposes the search news screen's SmartRefreshLayout, data RecyclerView and no-data image as
 * public final fields. Static factories inflate R.layout.soldavik_search_news_fragment or bind to
 * views already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those deprecated overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Base for soldavik_search_news_fragment. SoldavikSearchNewsFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikSearchNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlSearchNews;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchNewsData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSearchNewsNoData;

  /**
   * Views are stored in parameter order: refresh layout, RecyclerView, no-data image.
   * SoldavikSearchNewsFragmentBindingImpl passes slots 1, 2 and 3 to match.
   */
  protected SoldavikSearchNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout srlSearchNews, androidx.recyclerview.widget.RecyclerView rvSearchNewsData, androidx.appcompat.widget.AppCompatImageView ivSearchNewsNoData) {
    // The superclass holds the root and component. A _localFieldCount of 0 from the subclass means
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.srlSearchNews = srlSearchNews;
    this.rvSearchNewsData = rvSearchNewsData;
    this.ivSearchNewsNoData = ivSearchNewsNoData;
  }

  @NonNull
  public static SoldavikSearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. False takes only layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fragment layout and returns its binding typed as this base
    // class.
    return ViewDataBinding.<SoldavikSearchNewsFragmentBinding>inflateInternal(inflater, R.layout.soldavik_search_news_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikSearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller supplies its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean no attachment and no parent layout parameters.
    return ViewDataBinding.<SoldavikSearchNewsFragmentBinding>inflateInternal(inflater, R.layout.soldavik_search_news_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikSearchNewsFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikSearchNewsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to come from soldavik_search_news_fragment, the layout id passed
    // in.
    return (SoldavikSearchNewsFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_search_news_fragment);
  }
}
