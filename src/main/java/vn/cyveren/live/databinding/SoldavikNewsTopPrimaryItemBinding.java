/*
 * Exposes the root LinearLayout, cover image and overview text of the news top primary item
 * layout. It also offers inflate and bind entry points that tie these views to that layout
 * resource. The one-argument and three-argument forms add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding.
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
 * Base for soldavik_news_top_primary_item. SoldavikNewsTopPrimaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsTopPrimaryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNewsTopPrimaryItmRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsTopPrimaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsTopPrimaryItmOverview;

  /**
   * The super call comes first, as Java requires, so the base binding state exists before the
   * three views are stored unchanged.
   */
  protected SoldavikNewsTopPrimaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsTopPrimaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsTopPrimaryItmCover, android.widget.TextView tvNewsTopPrimaryItmOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsTopPrimaryItmRoot = llNewsTopPrimaryItmRoot;
    this.ivNewsTopPrimaryItmCover = ivNewsTopPrimaryItmCover;
    this.tvNewsTopPrimaryItmOverview = tvNewsTopPrimaryItmOverview;
  }

  @NonNull
  public static SoldavikNewsTopPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates soldavik_news_top_primary_item through ViewDataBinding. When attachToRoot is true
    // the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<SoldavikNewsTopPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_top_primary_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopPrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the item is inflated on its own.
    return ViewDataBinding.<SoldavikNewsTopPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_top_primary_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopPrimaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopPrimaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout. The cast narrows the
    // general ViewDataBinding result.
    return (SoldavikNewsTopPrimaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_top_primary_item);
  }
}
