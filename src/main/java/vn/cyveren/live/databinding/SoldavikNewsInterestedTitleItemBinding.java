/*
 * Gives typed access to the text view and ConstraintLayout Group of the
 * soldavik_news_interested_title_item layout. The inflate overloads create the view tree from the
 * layout resource and bind wraps an existing one; ViewDataBinding then builds the binding and
 * passes the two found views into the protected constructor. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Base for soldavik_news_interested_title_item. SoldavikNewsInterestedTitleItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsInterestedTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNewsInterestedTitleItm;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNewsInterestedTitleItm;

  /**
   * Stores both views as given; _localFieldCount is the number of observable fields
   * ViewDataBinding should track.
   */
  protected SoldavikNewsInterestedTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsInterestedTitleItm, androidx.constraintlayout.widget.Group groupNewsInterestedTitleItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsInterestedTitleItm = tvNewsInterestedTitleItm;
    this.groupNewsInterestedTitleItm = groupNewsInterestedTitleItm;
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout params without
   * adding it.
   */
  @NonNull
  public static SoldavikNewsInterestedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit argument.
    return ViewDataBinding.<SoldavikNewsInterestedTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_interested_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsInterestedTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsInterestedTitleItemBinding>inflateInternal(inflater, R.layout.soldavik_news_interested_title_item, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from this layout rather than inflating again.
   */
  @NonNull
  public static SoldavikNewsInterestedTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsInterestedTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (SoldavikNewsInterestedTitleItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_interested_title_item);
  }
}
