/*
 * Binds a layout whose only referenced view is the custom video player view. Component-free
 * inflate and bind calls forward to deprecated overloads with DataBindingUtil's default component.
 * Those overloads go to ViewDataBinding with this layout's resource id and return the instance as
 * this type.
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
 * Base for soldavik_news_detail_video_item. SoldavikNewsDetailVideoItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailVideoItemBinding extends ViewDataBinding {
  /**
   * Set once from the constructor. Its type comes from the app's own widget package, so the
   * layout's element must be exactly that view class for the cast to succeed.
   */
  @NonNull
  public final vn.cyveren.refactor.common.widget.video.PlayerViewSoldaVik pvNewsDetailVideo;

  /**
   * Subclass-only entry point; _localFieldCount sets how many observable fields the base class
   * tracks.
   */
  protected SoldavikNewsDetailVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, vn.cyveren.refactor.common.widget.video.PlayerViewSoldaVik pvNewsDetailVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvNewsDetailVideo = pvNewsDetailVideo;
  }

  @NonNull
  public static SoldavikNewsDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and inflation still proceeds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated tree is added to root only when attachToRoot is true. Otherwise root, if
    // present, just supplies layout parameters.
    return ViewDataBinding.<SoldavikNewsDetailVideoItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_video_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Nothing is attached and no parent is used for layout parameters.
    return ViewDataBinding.<SoldavikNewsDetailVideoItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_video_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailVideoItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailVideoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The passed view must be this layout's root; the binding is found by the layout id and cast
    // to this type.
    return (SoldavikNewsDetailVideoItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_video_item);
  }
}
