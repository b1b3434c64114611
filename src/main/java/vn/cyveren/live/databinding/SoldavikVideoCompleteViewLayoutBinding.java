/*
 * Gives typed access to two AppCompatImageView children of soldavik_video_complete_view_layout and
 * static factories for the binding. The inflate overloads hand this layout's id to
 * ViewDataBinding.inflateInternal; the bind overloads hand it to ViewDataBinding.bind and cast the
 * result. Forms without a component argument fetch DataBindingUtil.getDefaultComponent() and call
 * the deprecated forms that take one. Both public fields are final and set once in the protected
 * constructor.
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
 * Base for soldavik_video_complete_view_layout. SoldavikVideoCompleteViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoCompleteViewLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped array, the view with id ivVideoCompleteViewReplay.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoCompleteViewReplay;

  /**
   * Taken from slot 2, the view with id ivVideoCompleteViewBack; both fields have the same type,
   * so their order in the constructor matters.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoCompleteViewBack;

  /**
   * Parameter order must match the slot order the subclass uses: replay first, then back.
   */
  protected SoldavikVideoCompleteViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivVideoCompleteViewReplay, androidx.appcompat.widget.AppCompatImageView ivVideoCompleteViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCompleteViewReplay = ivVideoCompleteViewReplay;
    this.ivVideoCompleteViewBack = ivVideoCompleteViewBack;
  }

  @NonNull
  public static SoldavikVideoCompleteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoCompleteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component passed in, null or not, goes straight to the library.
    return ViewDataBinding.<SoldavikVideoCompleteViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_complete_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoCompleteViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoCompleteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikVideoCompleteViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_complete_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoCompleteViewLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout rather than a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoCompleteViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of soldavik_video_complete_view_layout.
    return (SoldavikVideoCompleteViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_complete_view_layout);
  }
}
