/*
 * Gives typed access to a single CyveRenLoadingView in soldavik_video_loading_view_layout, plus
 * static factories for the binding. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind and cast
 * the result. Overloads that take no component argument fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. The field
 * is final and assigned once in the protected constructor.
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
 * Base for soldavik_video_loading_view_layout. SoldavikVideoLoadingViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoLoadingViewLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped array, the view with id fbLoadingViewSoldaVik; its type is a
   * class from vn.cyveren.refactor.common.widget.video rather than a platform widget.
   */
  @NonNull
  public final vn.cyveren.refactor.common.widget.video.CyveRenLoadingView fbLoadingViewSoldaVik;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected SoldavikVideoLoadingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, vn.cyveren.refactor.common.widget.video.CyveRenLoadingView fbLoadingViewSoldaVik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLoadingViewSoldaVik = fbLoadingViewSoldaVik;
  }

  @NonNull
  public static SoldavikVideoLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent reaches the library as given, even when null.
    return ViewDataBinding.<SoldavikVideoLoadingViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_loading_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and attachToRoot false, so the returned root still has to
    // be added to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikVideoLoadingViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_loading_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoLoadingViewLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoLoadingViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of soldavik_video_loading_view_layout.
    return (SoldavikVideoLoadingViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_loading_view_layout);
  }
}
