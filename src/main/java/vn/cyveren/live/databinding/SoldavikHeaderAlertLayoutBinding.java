/*
 * Holds the four views of soldavik_header_alert_layout that have ids, and offers ways to get a
 * binding: inflate with or without a parent, or bind a view already inflated. Every entry point
 * hands the layout's resource id to ViewDataBinding, which builds the concrete binding; overloads
 * without a component pass DataBindingUtil's default one.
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
 * Base for soldavik_header_alert_layout. SoldavikHeaderAlertLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikHeaderAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constHeaderAlertBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeaderAlertIcon;

  @NonNull
  public final android.widget.TextView tvHeaderAlertTitle;

  @NonNull
  public final android.widget.TextView tvHeaderAlertContent;

  /**
   * Called by the subclass with the views it collected; _localFieldCount is how many observed
   * fields the binding tracks, 0 from SoldavikHeaderAlertLayoutBindingImpl.
   */
  protected SoldavikHeaderAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constHeaderAlertBackground, androidx.appcompat.widget.AppCompatImageView ivHeaderAlertIcon, android.widget.TextView tvHeaderAlertTitle, android.widget.TextView tvHeaderAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constHeaderAlertBackground = constHeaderAlertBackground;
    this.ivHeaderAlertIcon = ivHeaderAlertIcon;
    this.tvHeaderAlertTitle = tvHeaderAlertTitle;
    this.tvHeaderAlertContent = tvHeaderAlertContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SoldavikHeaderAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikHeaderAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikHeaderAlertLayoutBinding>inflateInternal(inflater, R.layout.soldavik_header_alert_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout attributes take effect only once it is added to
   * one.
   */
  @NonNull
  public static SoldavikHeaderAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikHeaderAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikHeaderAlertLayoutBinding>inflateInternal(inflater, R.layout.soldavik_header_alert_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikHeaderAlertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static SoldavikHeaderAlertLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikHeaderAlertLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_header_alert_layout);
  }
}
