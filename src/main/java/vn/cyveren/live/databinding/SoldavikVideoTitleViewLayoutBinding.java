/*
 * Gives typed access to one TextView of soldavik_video_title_view_layout and static ways to get
 * the binding. inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and
 * bind overloads pass it to ViewDataBinding.bind and cast the result. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and call the deprecated overload.
 * The field is final and set once in the protected constructor.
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
 * Base for soldavik_video_title_view_layout. SoldavikVideoTitleViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoTitleViewLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped array, the view with id tvVideoTitleViewTitle.
   */
  @NonNull
  public final android.widget.TextView tvVideoTitleViewTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected SoldavikVideoTitleViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVideoTitleViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoTitleViewTitle = tvVideoTitleViewTitle;
  }

  @NonNull
  public static SoldavikVideoTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the inflated tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component is handed to the library unchanged, null included.
    return ViewDataBinding.<SoldavikVideoTitleViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_title_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and attachToRoot false, so the caller must add the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikVideoTitleViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_title_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoTitleViewLayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoTitleViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of soldavik_video_title_view_layout.
    return (SoldavikVideoTitleViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_title_view_layout);
  }
}
