/*
 * Exposes six views of the prepare layout as public final fields: a thumbnail image, a start-play
 * image, a loading ProgressBar, the NetWaring FrameLayout with its status TextView, and a
 * stop-full-screen image. Static inflate overloads create the views from
 * R.layout.soldavik_prepare_view_layout, while bind overloads attach to an existing hierarchy. The
 * non-deprecated overloads supply the default DataBindingComponent and delegate to the deprecated
 * ones. Only the deprecated ones call into ViewDataBinding.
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
 * Base for soldavik_prepare_view_layout. SoldavikPrepareViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikPrepareViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrepareViewThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrepareViewStartPlay;

  @NonNull
  public final android.widget.ProgressBar pbPrepareViewLoading;

  @NonNull
  public final android.widget.FrameLayout flPrepareViewNetWaring;

  @NonNull
  public final android.widget.TextView tvPrepareViewNetWaringStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrepareViewStopFullScreen;

  /**
   * The six views are stored in parameter order. SoldavikPrepareViewLayoutBindingImpl passes slots
   * 1 to 6 in the same order, so each field receives the view of its declared type.
   */
  protected SoldavikPrepareViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivPrepareViewThumb, androidx.appcompat.widget.AppCompatImageView ivPrepareViewStartPlay, android.widget.ProgressBar pbPrepareViewLoading, android.widget.FrameLayout flPrepareViewNetWaring, android.widget.TextView tvPrepareViewNetWaringStatus, androidx.appcompat.widget.AppCompatImageView ivPrepareViewStopFullScreen) {
    // The superclass keeps the root and component, and sizes its observable-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrepareViewThumb = ivPrepareViewThumb;
    this.ivPrepareViewStartPlay = ivPrepareViewStartPlay;
    this.pbPrepareViewLoading = pbPrepareViewLoading;
    this.flPrepareViewNetWaring = flPrepareViewNetWaring;
    this.tvPrepareViewNetWaringStatus = tvPrepareViewNetWaringStatus;
    this.ivPrepareViewStopFullScreen = ivPrepareViewStopFullScreen;
  }

  @NonNull
  public static SoldavikPrepareViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the views to root. False uses root only to compute layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPrepareViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates soldavik_prepare_view_layout and returns its binding, cast to this
    // base type.
    return ViewDataBinding.<SoldavikPrepareViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_prepare_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikPrepareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPrepareViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false leave the views detached and without parent layout parameters.
    return ViewDataBinding.<SoldavikPrepareViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_prepare_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikPrepareViewLayoutBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPrepareViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds for a view inflated from soldavik_prepare_view_layout, whose id is passed in.
    return (SoldavikPrepareViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_prepare_view_layout);
  }
}
