/*
 * Exposes the player view layout's container FrameLayout and its ExoPlayer PlayerView as public
 * final fields. Static factories either inflate R.layout.soldavik_player_view_layout or attach to
 * a view already inflated from it. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They use the default DataBindingComponent unless a
 * component is passed in explicitly.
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
 * Base for soldavik_player_view_layout. SoldavikPlayerViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikPlayerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPlayerViewSoldaVikContainer;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView pvPlayerViewSoldaVik;

  protected SoldavikPlayerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPlayerViewSoldaVikContainer, com.google.android.exoplayer2.ui.PlayerView pvPlayerViewSoldaVik) {
    // _localFieldCount sizes the superclass's table of watched observable fields;
    // SoldavikPlayerViewLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlayerViewSoldaVikContainer = flPlayerViewSoldaVikContainer;
    this.pvPlayerViewSoldaVik = pvPlayerViewSoldaVik;
  }

  @NonNull
  public static SoldavikPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root. When it is false, root only
    // supplies layout parameters and the caller must add the views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Only this overload and its one-parameter sibling call inflateInternal; the non-deprecated
    // overloads reach it by supplying the default component.
    return ViewDataBinding.<SoldavikPlayerViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false means the views are neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<SoldavikPlayerViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerViewLayoutBinding bind(@NonNull View view) {
    // Reuses views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from soldavik_player_view_layout, the layout id passed in.
    return (SoldavikPlayerViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_player_view_layout);
  }
}
