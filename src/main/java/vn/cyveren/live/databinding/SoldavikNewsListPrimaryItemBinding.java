/*
 * Gives typed access to the six id-bearing views of the soldavik_news_list_primary_item layout: a
 * LinearLayout, a cover image and four text views including a title. The inflate overloads create
 * the view tree from the layout resource, while bind wraps a tree that already exists; both end in
 * ViewDataBinding, which creates the binding for this layout id and passes the found views to the
 * protected constructor. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated variants that take one.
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
 * Base for soldavik_news_list_primary_item. SoldavikNewsListPrimaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsListPrimaryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNewsListPrimaryItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsListPrimaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsListPrimaryItmTitle;

  @NonNull
  public final android.widget.TextView tvNewsListPrimaryItmOverview;

  @NonNull
  public final android.widget.TextView tvNewsListPrimaryItmCategory;

  @NonNull
  public final android.widget.TextView tvNewsListPrimaryItmCreateTime;

  /**
   * Stores each of the six views as given, in parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected SoldavikNewsListPrimaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsListPrimaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsListPrimaryItmCover, android.widget.TextView tvNewsListPrimaryItmTitle, android.widget.TextView tvNewsListPrimaryItmOverview, android.widget.TextView tvNewsListPrimaryItmCategory, android.widget.TextView tvNewsListPrimaryItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsListPrimaryItmRoot = llNewsListPrimaryItmRoot;
    this.ivNewsListPrimaryItmCover = ivNewsListPrimaryItmCover;
    this.tvNewsListPrimaryItmTitle = tvNewsListPrimaryItmTitle;
    this.tvNewsListPrimaryItmOverview = tvNewsListPrimaryItmOverview;
    this.tvNewsListPrimaryItmCategory = tvNewsListPrimaryItmCategory;
    this.tvNewsListPrimaryItmCreateTime = tvNewsListPrimaryItmCreateTime;
  }

  /**
   * A non-null parent with attachToRoot false gives the root that parent's layout params without
   * adding it as a child.
   */
  @NonNull
  public static SoldavikNewsListPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; the Object argument is forwarded
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsListPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit argument.
    return ViewDataBinding.<SoldavikNewsListPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_list_primary_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SoldavikNewsListPrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsListPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_list_primary_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static SoldavikNewsListPrimaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsListPrimaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (SoldavikNewsListPrimaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_list_primary_item);
  }
}
