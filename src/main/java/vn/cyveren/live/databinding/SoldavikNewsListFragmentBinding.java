/*
 * Gives typed access to the pull-to-refresh container and the RecyclerView of the
 * soldavik_news_list_fragment layout. The inflate overloads create the tree from the layout
 * resource and bind wraps an existing one; ViewDataBinding then creates the binding and passes
 * both found views into the protected constructor. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated variants.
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
 * Base for soldavik_news_list_fragment. SoldavikNewsListFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsListFragmentBinding extends ViewDataBinding {
  /**
   * A SmartRefreshLayout from the SmartRefresh library, mapped to slot 1 of the binding array.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsList;

  /**
   * Stores both views unchanged; _localFieldCount is how many observable fields ViewDataBinding
   * tracks.
   */
  protected SoldavikNewsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsList, androidx.recyclerview.widget.RecyclerView rvNewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srfNewsList = srfNewsList;
    this.rvNewsList = rvNewsList;
  }

  /**
   * A parent with attachToRoot false gives the root layout params without attaching it.
   */
  @NonNull
  public static SoldavikNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<SoldavikNewsListFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment, so the root has no container layout params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsListFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_list_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SoldavikNewsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (SoldavikNewsListFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_list_fragment);
  }
}
