/*
 * Gives typed access to two views of the soldavik_standard_video_controller_layout resource, an
 * AppCompatImageView and a ProgressBar, and offers static ways to get a binding for it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind
 * overload ends in ViewDataBinding.bind. Overloads that take no component argument first fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one. The
 * two public fields are final and are set only in the protected constructor, so they point at the
 * same views for the binding's whole life.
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
 * Base for soldavik_standard_video_controller_layout. SoldavikStandardVideoControllerLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikStandardVideoControllerLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ivStandardVideoControllerLock, which sits in slot 1 of the mapped
   * bindings array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStandardVideoControllerLock;

  /**
   * Filled from slot 2 of the mapped bindings array, the view with id
   * pbStandardVideoControllerLoading.
   */
  @NonNull
  public final android.widget.ProgressBar pbStandardVideoControllerLoading;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its observer slots; callers here
   * pass 0.
   */
  protected SoldavikStandardVideoControllerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivStandardVideoControllerLock, android.widget.ProgressBar pbStandardVideoControllerLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStandardVideoControllerLock = ivStandardVideoControllerLock;
    this.pbStandardVideoControllerLoading = pbStandardVideoControllerLoading;
  }

  @NonNull
  public static SoldavikStandardVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the new view is added to root, as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikStandardVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is passed on unchanged to the library.
    return ViewDataBinding.<SoldavikStandardVideoControllerLayoutBinding>inflateInternal(inflater, R.layout.soldavik_standard_video_controller_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikStandardVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with no parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikStandardVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikStandardVideoControllerLayoutBinding>inflateInternal(inflater, R.layout.soldavik_standard_video_controller_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikStandardVideoControllerLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; only the component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikStandardVideoControllerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library result is cast to this type, so the view must be the root of this same layout.
    return (SoldavikStandardVideoControllerLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_standard_video_controller_layout);
  }
}
