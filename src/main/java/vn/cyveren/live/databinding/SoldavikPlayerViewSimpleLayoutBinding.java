/*
 * Exposes the simple player layout's PlayerView, controller container FrameLayout and play image
 * as public final fields. Static inflate and bind factories are supplied for
 * R.layout.soldavik_player_view_simple_layout. The two-argument inflate and one-argument bind
 * overloads pass DataBindingUtil.getDefaultComponent() into their deprecated counterparts. Those
 * counterparts hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Base for soldavik_player_view_simple_layout. SoldavikPlayerViewSimpleLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikPlayerViewSimpleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView pvPlayerViewSimpleVideo;

  @NonNull
  public final android.widget.FrameLayout flPlayerViewSimpleControllerContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerViewSimplePlay;

  /**
   * The views are stored in parameter order: video, controller container, play image.
   * SoldavikPlayerViewSimpleLayoutBindingImpl passes them from slots 1, 2 and 3 in that order.
   */
  protected SoldavikPlayerViewSimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView pvPlayerViewSimpleVideo, android.widget.FrameLayout flPlayerViewSimpleControllerContainer, androidx.appcompat.widget.AppCompatImageView ivPlayerViewSimplePlay) {
    // The superclass keeps the root view and component. _localFieldCount of 0 from the subclass
    // means no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPlayerViewSimpleVideo = pvPlayerViewSimpleVideo;
    this.flPlayerViewSimpleControllerContainer = flPlayerViewSimpleControllerContainer;
    this.ivPlayerViewSimplePlay = ivPlayerViewSimplePlay;
  }

  @NonNull
  public static SoldavikPlayerViewSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here as
    // this base class.
    return ViewDataBinding.<SoldavikPlayerViewSimpleLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_view_simple_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerViewSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the resulting root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing null and false keeps the new views detached and without parent layout parameters.
    return ViewDataBinding.<SoldavikPlayerViewSimpleLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_view_simple_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerViewSimpleLayoutBinding bind(@NonNull View view) {
    // Binds to an existing hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewSimpleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding class to create for the view.
    return (SoldavikPlayerViewSimpleLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_player_view_simple_layout);
  }
}
