/*
 * Gives typed access to one TextView of soldavik_video_error_view_layout and static ways to get
 * the binding. inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and
 * bind overloads pass it to ViewDataBinding.bind and cast the result. Overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and call the deprecated
 * variant. The single field is final and is set once in the protected constructor.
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
 * Base for soldavik_video_error_view_layout. SoldavikVideoErrorViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoErrorViewLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped array, the view with id tvVideoErrorViewRetry.
   */
  @NonNull
  public final android.widget.TextView tvVideoErrorViewRetry;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
   */
  protected SoldavikVideoErrorViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVideoErrorViewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoErrorViewRetry = tvVideoErrorViewRetry;
  }

  @NonNull
  public static SoldavikVideoErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component reaches the library unchanged, null included.
    return ViewDataBinding.<SoldavikVideoErrorViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_error_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and attachToRoot false, so the caller must add the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikVideoErrorViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_error_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoErrorViewLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoErrorViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of soldavik_video_error_view_layout.
    return (SoldavikVideoErrorViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_error_view_layout);
  }
}
