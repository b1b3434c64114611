/*
 * Holds typed references to the five identified views of the
 * soldavik_news_category_detail_fragment layout and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding static helper given R.layout.soldavik_news_category_detail_fragment, and that
 * helper produces the concrete binding instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No method here changes a field after construction, so a
 * binding never switches to a different view.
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
 * Base for soldavik_news_category_detail_fragment. SoldavikNewsCategoryDetailFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategoryDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailBackArrow;

  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailTitle;

  /**
   * Typed as the SmartRefreshLayout class, so callers can reach its refresh API without a cast.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsCategoryDetailList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsCategoryDetailContent;

  /**
   * Image named for the no-data case, placed beside the list; nothing in this class changes its
   * visibility.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailNonData;

  /**
   * _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
   */
  protected SoldavikNewsCategoryDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailBackArrow, android.widget.TextView tvNewsCategoryDetailTitle, com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsCategoryDetailList, androidx.recyclerview.widget.RecyclerView rvNewsCategoryDetailContent, androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailNonData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsCategoryDetailBackArrow = ivNewsCategoryDetailBackArrow;
    this.tvNewsCategoryDetailTitle = tvNewsCategoryDetailTitle;
    this.srfNewsCategoryDetailList = srfNewsCategoryDetailList;
    this.rvNewsCategoryDetailContent = rvNewsCategoryDetailContent;
    this.ivNewsCategoryDetailNonData = ivNewsCategoryDetailNonData;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id under the given parent and returns the binding for it,
   * typed to this class by the type argument.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root gets no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_fragment, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view instead of inflating one; the view must have been inflated from this
   * same layout.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only because the layout id passed here selects a subclass of this type.
    return (SoldavikNewsCategoryDetailFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_detail_fragment);
  }
}
