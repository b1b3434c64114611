/*
 * Declares the abstract data-binding type for the soldavik_article_activity layout: six public
 * view references plus static factories. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes an
 * explicit binding component. The inflate paths end in ViewDataBinding.inflateInternal with this
 * layout's ID, and bind ends in ViewDataBinding.bind. The object returned is whatever the
 * data-binding library builds for that layout ID, cast to this type. The shown subclass fills the
 * fields through the protected constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

/**
 * Base for soldavik_article_activity. SoldavikArticleActivityBindingImpl fills these fields once through
 * the constructor and handles rebinding.
 */
public abstract class SoldavikArticleActivityBinding extends ViewDataBinding {
  /**
   * Set from the subclass's bindings slot 2. Like the other view fields, it is final and is
   * assigned only in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivArticleBackArrow;

  @NonNull
  public final AppCompatImageView ivArticleNonData;

  @NonNull
  public final RelativeLayout rlArticle;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final SmartRefreshLayout srfArticleList;

  @NonNull
  public final TextView tvArticleTitle;

  protected SoldavikArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArticleBackArrow, AppCompatImageView ivArticleNonData,
      RelativeLayout rlArticle, RecyclerView rvArticleContent, SmartRefreshLayout srfArticleList,
      TextView tvArticleTitle) {
    // SoldavikArticleActivityBindingImpl passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleBackArrow = ivArticleBackArrow;
    this.ivArticleNonData = ivArticleNonData;
    this.rlArticle = rlArticle;
    this.rvArticleContent = rvArticleContent;
    this.srfArticleList = srfArticleList;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static SoldavikArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so callers that never set one get the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through unchanged; with true, root must be the ViewGroup that
    // receives the inflated hierarchy.
    return ViewDataBinding.<SoldavikArticleActivityBinding>inflateInternal(inflater, R.layout.soldavik_article_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates without a parent, so the root has no parent layout params until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the hierarchy is inflated detached.
    return ViewDataBinding.<SoldavikArticleActivityBinding>inflateInternal(inflater, R.layout.soldavik_article_activity, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikArticleActivityBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from soldavik_article_activity.
    return (SoldavikArticleActivityBinding)bind(bindingComponent, view, R.layout.soldavik_article_activity);
  }
}
