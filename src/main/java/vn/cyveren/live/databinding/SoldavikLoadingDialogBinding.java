/*
 * Exposes the dialog's background FrameLayout and its loading TextView from
 * soldavik_loading_dialog as final fields, with static factories to inflate or bind that layout.
 * The inflate variants all reach ViewDataBinding.inflateInternal with
 * R.layout.soldavik_loading_dialog. The bind variants reach ViewDataBinding.bind and cast the
 * result to this type. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Base for soldavik_loading_dialog. SoldavikLoadingDialogBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikLoadingDialogBinding extends ViewDataBinding {
  /**
   * The view under R.id.backgroundDialog. It is a separate FrameLayout, not the layout's root
   * view.
   */
  @NonNull
  public final android.widget.FrameLayout backgroundDialog;

  /**
   * The view under R.id.tvLoading, set once by the constructor.
   */
  @NonNull
  public final android.widget.TextView tvLoading;

  /**
   * The superclass receives _localFieldCount unchanged; the only subclass passes 0.
   */
  protected SoldavikLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout backgroundDialog, android.widget.TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDialog = backgroundDialog;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static SoldavikLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so the caller can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only if attachToRoot is false, as LayoutInflater requires when attaching to
    // a parent.
    return ViewDataBinding.<SoldavikLoadingDialogBinding>inflateInternal(inflater, R.layout.soldavik_loading_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // window or view.
    return ViewDataBinding.<SoldavikLoadingDialogBinding>inflateInternal(inflater, R.layout.soldavik_loading_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikLoadingDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the binding up by R.layout.soldavik_loading_dialog, so the cast only holds for a view
    // of that layout.
    return (SoldavikLoadingDialogBinding)bind(bindingComponent, view, R.layout.soldavik_loading_dialog);
  }
}
