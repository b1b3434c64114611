/*
 * Exposes a layout whose only referenced view is a RecyclerView. The static factories either
 * inflate the layout or attach to an existing view. Overloads without a component pass
 * DataBindingUtil's default one to their deprecated twins, and those twins reach ViewDataBinding's
 * inflateInternal or bind with this layout's resource id.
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
 * Base for soldavik_news_detail_topic_group_item. SoldavikNewsDetailTopicGroupItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailTopicGroupItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; this is the RecyclerView with id rvNewsDetailTopicGroup, and
   * its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsDetailTopicGroup;

  /**
   * Only subclasses call this; the base class uses _localFieldCount to size its tracking of
   * observable fields.
   */
  protected SoldavikNewsDetailTopicGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvNewsDetailTopicGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsDetailTopicGroup = rvNewsDetailTopicGroup;
  }

  @NonNull
  public static SoldavikNewsDetailTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view joins root. When it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<SoldavikNewsDetailTopicGroupItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_topic_group_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<SoldavikNewsDetailTopicGroupItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_topic_group_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsDetailTopicGroupItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailTopicGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of this layout for the lookup by this layout id to give a binding
    // of this type.
    return (SoldavikNewsDetailTopicGroupItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_topic_group_item);
  }
}
