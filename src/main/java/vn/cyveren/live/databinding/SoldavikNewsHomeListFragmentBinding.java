/*
 * Binds a list layout that references four views: a SmartRefreshLayout, a RecyclerView, an
 * AppCompatImageView and a FrameLayout. The static factories inflate the layout or attach to one
 * already inflated. The forms without a component fill in DataBindingUtil's default component and
 * defer to deprecated forms, which give this layout's resource id to ViewDataBinding.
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
 * Base for soldavik_news_home_list_fragment. SoldavikNewsHomeListFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsHomeListFragmentBinding extends ViewDataBinding {
  /**
   * The refresh container with id srfNewsHomeList; refresh listeners are attached by callers, not
   * here.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsHomeList;

  /**
   * The RecyclerView with id rvNewsHomeListContent.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsHomeListContent;

  /**
   * The image with id ivNewHomeListNonData. The id spells "New", not "News", so code looking it up
   * by id must use that spelling.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewHomeListNonData;

  /**
   * The FrameLayout with id flNewsHomeListLoading, separate from the root FrameLayout that the
   * subclass keeps.
   */
  @NonNull
  public final android.widget.FrameLayout flNewsHomeListLoading;

  /**
   * The parameter order must match the subclass's casts of bindings[1] through bindings[4], so
   * that each field gets the view with its id.
   */
  protected SoldavikNewsHomeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout srfNewsHomeList, androidx.recyclerview.widget.RecyclerView rvNewsHomeListContent, androidx.appcompat.widget.AppCompatImageView ivNewHomeListNonData, android.widget.FrameLayout flNewsHomeListLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srfNewsHomeList = srfNewsHomeList;
    this.rvNewsHomeListContent = rvNewsHomeListContent;
    this.ivNewHomeListNonData = ivNewHomeListNonData;
    this.flNewsHomeListLoading = flNewsHomeListLoading;
  }

  @NonNull
  public static SoldavikNewsHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the tree becomes a child of root. Otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<SoldavikNewsHomeListFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_home_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Nothing is attached, and no container is used to resolve the root's layout parameters.
    return ViewDataBinding.<SoldavikNewsHomeListFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_home_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsHomeListFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsHomeListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be this layout's root, since the binding is looked up by this layout id
    // before the cast.
    return (SoldavikNewsHomeListFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_home_list_fragment);
  }
}
