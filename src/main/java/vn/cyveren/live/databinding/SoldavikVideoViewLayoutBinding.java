/*
 * Gives typed access to the one VideoView in soldavik_video_view_layout, either by inflating the
 * layout fresh or by attaching to a view tree that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument only add
 * DataBindingUtil's default component and pass the call on.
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
 * Base for soldavik_video_view_layout. SoldavikVideoViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final xyz.doikki.videoplayer.player.VideoView vvVideoViewSoldaVik;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the layout's subclass
   * passes 0.
   */
  protected SoldavikVideoViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, xyz.doikki.videoplayer.player.VideoView vvVideoViewSoldaVik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vvVideoViewSoldaVik = vvVideoViewSoldaVik;
  }

  @NonNull
  public static SoldavikVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; with a root but false, root only
    // supplies layout params.
    return ViewDataBinding.<SoldavikVideoViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root means the view is neither attached nor given a parent's layout params, so the
    // caller must add it.
    return ViewDataBinding.<SoldavikVideoViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikVideoViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_view_layout);
  }
}
