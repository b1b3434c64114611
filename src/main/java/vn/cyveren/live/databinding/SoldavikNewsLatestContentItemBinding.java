/*
 * Gives typed access to the five id-bearing views of the soldavik_news_latest_content_item layout:
 * a LinearLayout, a cover image and three text views. The inflate overloads create the view tree
 * from the layout resource, while bind wraps an existing one; in both cases ViewDataBinding
 * creates the binding for this layout id and passes the found views into the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated variants.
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
 * Base for soldavik_news_latest_content_item. SoldavikNewsLatestContentItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsLatestContentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNewsLatestContentItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsLatestContentItmCover;

  @NonNull
  public final android.widget.TextView tvNewsLatestContentItmOverview;

  @NonNull
  public final android.widget.TextView tvNewsLatestContentItmCategory;

  @NonNull
  public final android.widget.TextView tvNewsLatestContentItmCreateTime;

  /**
   * Stores each view argument unchanged; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected SoldavikNewsLatestContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsLatestContentItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsLatestContentItmCover, android.widget.TextView tvNewsLatestContentItmOverview, android.widget.TextView tvNewsLatestContentItmCategory, android.widget.TextView tvNewsLatestContentItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsLatestContentItmRoot = llNewsLatestContentItmRoot;
    this.ivNewsLatestContentItmCover = ivNewsLatestContentItmCover;
    this.tvNewsLatestContentItmOverview = tvNewsLatestContentItmOverview;
    this.tvNewsLatestContentItmCategory = tvNewsLatestContentItmCategory;
    this.tvNewsLatestContentItmCreateTime = tvNewsLatestContentItmCreateTime;
  }

  /**
   * A parent with attachToRoot false supplies layout params to the root without adding it as a
   * child.
   */
  @NonNull
  public static SoldavikNewsLatestContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers passing their own binding component, which is forwarded unchanged as an Object.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsLatestContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<SoldavikNewsLatestContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_latest_content_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SoldavikNewsLatestContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsLatestContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsLatestContentItemBinding>inflateInternal(inflater, R.layout.soldavik_news_latest_content_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating one.
   */
  @NonNull
  public static SoldavikNewsLatestContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsLatestContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding returned for the view is not this type.
    return (SoldavikNewsLatestContentItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_latest_content_item);
  }
}
