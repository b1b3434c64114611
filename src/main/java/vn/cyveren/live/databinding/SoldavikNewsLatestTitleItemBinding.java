/*
 * Gives typed access to the text view and ConstraintLayout Group of the
 * soldavik_news_latest_title_item layout. The inflate overloads create the tree from the layout
 * resource and bind wraps an existing tree; ViewDataBinding creates the binding and hands the two
 * found views to the protected constructor. Component-less overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones.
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
 * Base for soldavik_news_latest_title_item. SoldavikNewsLatestTitleItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsLatestTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNewsLatestTitleItm;

  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNewsLatestTitleItm;

  /**
   * Both views are stored as given; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks.
   */
  protected SoldavikNewsLatestTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsLatestTitleItm, androidx.constraintlayout.widget.Group groupNewsLatestTitleItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsLatestTitleItm = tvNewsLatestTitleItm;
    this.groupNewsLatestTitleItm = groupNewsLatestTitleItm;
  }

  /**
   * With attachToRoot false the parent only lends layout params to the root.
   */
  @NonNull
  public static SoldavikNewsLatestTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsLatestTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<SoldavikNewsLatestTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_latest_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsLatestTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the root gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsLatestTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsLatestTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_latest_title_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  @NonNull
  public static SoldavikNewsLatestTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsLatestTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view is another type.
    return (SoldavikNewsLatestTitleItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_latest_title_item);
  }
}
