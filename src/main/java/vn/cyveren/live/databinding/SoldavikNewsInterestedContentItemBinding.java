/*
 * Gives typed access to the five id-bearing views of the soldavik_news_interested_content_item
 * layout, plus static ways to obtain that access. The inflate overloads build a new view tree from
 * the layout resource, while bind wraps a tree that already exists. Both paths end in
 * ViewDataBinding, which creates the binding for this layout id and passes the views it found into
 * the protected constructor. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated variants that take one.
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
 * Base for soldavik_news_interested_content_item. SoldavikNewsInterestedContentItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsInterestedContentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNewsInterestedContentItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsInterestedContentItmCover;

  @NonNull
  public final android.widget.TextView tvNewsInterestedContentItmOverview;

  @NonNull
  public final android.widget.TextView tvNewsInterestedContentItmCategory;

  @NonNull
  public final android.widget.TextView tvNewsInterestedContentItmCreateTime;

  /**
   * Stores each view argument as given; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it must track for this binding.
   */
  protected SoldavikNewsInterestedContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsInterestedContentItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsInterestedContentItmCover, android.widget.TextView tvNewsInterestedContentItmOverview, android.widget.TextView tvNewsInterestedContentItmCategory, android.widget.TextView tvNewsInterestedContentItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsInterestedContentItmRoot = llNewsInterestedContentItmRoot;
    this.ivNewsInterestedContentItmCover = ivNewsInterestedContentItmCover;
    this.tvNewsInterestedContentItmOverview = tvNewsInterestedContentItmOverview;
    this.tvNewsInterestedContentItmCategory = tvNewsInterestedContentItmCategory;
    this.tvNewsInterestedContentItmCreateTime = tvNewsInterestedContentItmCreateTime;
  }

  /**
   * A non-null parent with attachToRoot false lets the root take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static SoldavikNewsInterestedContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; the Object argument is forwarded
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the return type; inflateInternal inflates the layout id and
    // returns the binding created for it.
    return ViewDataBinding.<SoldavikNewsInterestedContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_interested_content_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SoldavikNewsInterestedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsInterestedContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_interested_content_item, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static SoldavikNewsInterestedContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (SoldavikNewsInterestedContentItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_interested_content_item);
  }
}
