/*
 * Exposes the title TextView and the RecyclerView of the soldavik_interested_topic_item layout as
 * final fields, and offers static ways to get a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.soldavik_interested_topic_item. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id and cast the result to this type.
 * The overloads that take no binding component pass DataBindingUtil.getDefaultComponent() in its
 * place.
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
 * Base for soldavik_interested_topic_item. SoldavikInterestedTopicItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikInterestedTopicItemBinding extends ViewDataBinding {
  /**
   * Holds the view found under R.id.tvInterestedTopicItmTitle. It is assigned once in the
   * constructor and, being final, never changes after that.
   */
  @NonNull
  public final android.widget.TextView tvInterestedTopicItmTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterestedTopicItmList;

  /**
   * _localFieldCount is the number of observable fields the superclass must track; the subclass in
   * this package passes 0.
   */
  protected SoldavikInterestedTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInterestedTopicItmTitle, androidx.recyclerview.widget.RecyclerView rvInterestedTopicItmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterestedTopicItmTitle = tvInterestedTopicItmTitle;
    this.rvInterestedTopicItmList = rvInterestedTopicItmList;
  }

  @NonNull
  public static SoldavikInterestedTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikInterestedTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view's parent and attachment are decided by root and attachToRoot, as with a plain
    // LayoutInflater.inflate call.
    return ViewDataBinding.<SoldavikInterestedTopicItemBinding>inflateInternal(inflater, R.layout.soldavik_interested_topic_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikInterestedTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikInterestedTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<SoldavikInterestedTopicItemBinding>inflateInternal(inflater, R.layout.soldavik_interested_topic_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikInterestedTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikInterestedTopicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from soldavik_interested_topic_item, because the
    // lookup is keyed by that layout id.
    return (SoldavikInterestedTopicItemBinding)bind(bindingComponent, view, R.layout.soldavik_interested_topic_item);
  }
}
