/*
 * Gives typed access to eight views of soldavik_video_control_view_layout: a LinearLayout, three
 * AppCompatImageViews, two TextViews, a SeekBar and a ProgressBar. The static inflate overloads
 * pass this layout's id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind and cast the result. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one. Each public
 * field is final and assigned once in the protected constructor, so callers can hold the view
 * references for the binding's life. The field order here matches slots 1 to 8 of the array the
 * subclass maps.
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
 * Base for soldavik_video_control_view_layout. SoldavikVideoControlViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikVideoControlViewLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array.
   */
  @NonNull
  public final android.widget.LinearLayout lnVideoControlViewSoldaVikBottomContainer;

  /**
   * Slot 2; one of three AppCompatImageView fields, told apart only by their slot.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikPlay;

  /**
   * Slot 3; shares its type with tvVideoControlViewSoldaVikTotalTime at slot 5.
   */
  @NonNull
  public final android.widget.TextView tvVideoControlViewSoldaVikCurrentTime;

  /**
   * Slot 4, the only SeekBar in the binding.
   */
  @NonNull
  public final android.widget.SeekBar sbVideoControlViewSoldaVikProgress;

  /**
   * Slot 5.
   */
  @NonNull
  public final android.widget.TextView tvVideoControlViewSoldaVikTotalTime;

  /**
   * Slot 6.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikFullScreen;

  /**
   * Slot 7.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikReport;

  /**
   * Slot 8, the last slot, so the subclass sizes its array to 9.
   */
  @NonNull
  public final android.widget.ProgressBar pbVideoControlViewSoldaVikFullBottomProgress;

  /**
   * Argument order is the slot order 1 to 8; swapping the two TextViews or any two image views
   * would still compile but bind the wrong views.
   */
  protected SoldavikVideoControlViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnVideoControlViewSoldaVikBottomContainer, androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikPlay, android.widget.TextView tvVideoControlViewSoldaVikCurrentTime, android.widget.SeekBar sbVideoControlViewSoldaVikProgress, android.widget.TextView tvVideoControlViewSoldaVikTotalTime, androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikFullScreen, androidx.appcompat.widget.AppCompatImageView ivVideoControlViewSoldaVikReport, android.widget.ProgressBar pbVideoControlViewSoldaVikFullBottomProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnVideoControlViewSoldaVikBottomContainer = lnVideoControlViewSoldaVikBottomContainer;
    this.ivVideoControlViewSoldaVikPlay = ivVideoControlViewSoldaVikPlay;
    this.tvVideoControlViewSoldaVikCurrentTime = tvVideoControlViewSoldaVikCurrentTime;
    this.sbVideoControlViewSoldaVikProgress = sbVideoControlViewSoldaVikProgress;
    this.tvVideoControlViewSoldaVikTotalTime = tvVideoControlViewSoldaVikTotalTime;
    this.ivVideoControlViewSoldaVikFullScreen = ivVideoControlViewSoldaVikFullScreen;
    this.ivVideoControlViewSoldaVikReport = ivVideoControlViewSoldaVikReport;
    this.pbVideoControlViewSoldaVikFullBottomProgress = pbVideoControlViewSoldaVikFullBottomProgress;
  }

  @NonNull
  public static SoldavikVideoControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent is forwarded as given, even when null.
    return ViewDataBinding.<SoldavikVideoControlViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_control_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and attachToRoot false, so the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikVideoControlViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_video_control_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikVideoControlViewLayoutBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikVideoControlViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of soldavik_video_control_view_layout.
    return (SoldavikVideoControlViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_video_control_view_layout);
  }
}
