/*
 * Exposes three views of soldavik_news_category_activity as final fields: a back image, a
 * GridGroupRecyclerView and a FrameLayout. It offers static factories for inflating or binding
 * that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.soldavik_news_category_activity. Each bind overload reaches ViewDataBinding.bind with
 * the same id and casts the result to this type. Overloads that take no component use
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
 * Base for soldavik_news_category_activity. SoldavikNewsCategoryActivityBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategoryActivityBinding extends ViewDataBinding {
  /**
   * The view under R.id.ivNewsCategoryBack, an AppCompatImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsCategoryBack;

  /**
   * The view under R.id.rvNewsCategoryContent, typed as the project's GridGroupRecyclerView.
   */
  @NonNull
  public final vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView rvNewsCategoryContent;

  /**
   * The view under R.id.flNewsCategoryRoot. Despite its id, it is not the root returned by
   * getRoot(), which is a LinearLayout.
   */
  @NonNull
  public final android.widget.FrameLayout flNewsCategoryRoot;

  /**
   * The views are stored exactly as the subclass passes them; the order is back image, content
   * list, frame.
   */
  protected SoldavikNewsCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsCategoryBack, vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView rvNewsCategoryContent, android.widget.FrameLayout flNewsCategoryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsCategoryBack = ivNewsCategoryBack;
    this.rvNewsCategoryContent = rvNewsCategoryContent;
    this.flNewsCategoryRoot = flNewsCategoryRoot;
  }

  @NonNull
  public static SoldavikNewsCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot decide the parent and attachment, as in LayoutInflater.inflate.
    return ViewDataBinding.<SoldavikNewsCategoryActivityBinding>inflateInternal(inflater, R.layout.soldavik_news_category_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached with no parent, for example for passing binding.getRoot() to an activity's
    // setContentView.
    return ViewDataBinding.<SoldavikNewsCategoryActivityBinding>inflateInternal(inflater, R.layout.soldavik_news_category_activity, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed by R.layout.soldavik_news_category_activity, so the cast only holds for
    // a view of that layout.
    return (SoldavikNewsCategoryActivityBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_activity);
  }
}
