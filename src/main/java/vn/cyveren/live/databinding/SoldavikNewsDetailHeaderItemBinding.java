/*
 * Wraps the soldavik_news_detail_header_item layout and exposes its four identified TextViews as
 * final public fields. Callers either inflate a new item or bind a view already inflated from this
 * layout. Both routes pass R.layout.soldavik_news_detail_header_item to ViewDataBinding, along
 * with DataBindingUtil.getDefaultComponent() unless a component is supplied.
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
 * Base for soldavik_news_detail_header_item. SoldavikNewsDetailHeaderItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailHeaderItemBinding extends ViewDataBinding {
  /**
   * TextView with id tvNewsDetailHeaderContentTitle, from slot 1. Nothing in this binding sets its
   * text.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailHeaderContentTitle;

  /**
   * TextView with id tvNewsDetailHeaderAuthor, from slot 2.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailHeaderAuthor;

  /**
   * TextView with id tvNewsDetailHeaderTime, from slot 3. It holds whatever string a caller sets;
   * no formatting happens here.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailHeaderTime;

  /**
   * TextView with id tvNewsDetailHeaderOverview, from slot 4.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailHeaderOverview;

  /**
   * All four parameters share one type, so swapping two arguments would compile yet point a field
   * at the wrong view. The subclass passes slots 1 to 4 in exactly this order.
   */
  protected SoldavikNewsDetailHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsDetailHeaderContentTitle, android.widget.TextView tvNewsDetailHeaderAuthor, android.widget.TextView tvNewsDetailHeaderTime, android.widget.TextView tvNewsDetailHeaderOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsDetailHeaderContentTitle = tvNewsDetailHeaderContentTitle;
    this.tvNewsDetailHeaderAuthor = tvNewsDetailHeaderAuthor;
    this.tvNewsDetailHeaderTime = tvNewsDetailHeaderTime;
    this.tvNewsDetailHeaderOverview = tvNewsDetailHeaderOverview;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root. The return value is
   * still the binding for the item, not for root.
   */
  @NonNull
  public static SoldavikNewsDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bindingComponent is forwarded unchanged; with the default component this matches the
   * three-argument overload.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailHeaderItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_header_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a detached item that gets no LayoutParams from a parent.
   */
  @NonNull
  public static SoldavikNewsDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailHeaderItemBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_header_item, null, false, bindingComponent);
  }

  /**
   * Expects the root view of a hierarchy inflated from this layout.
   */
  @NonNull
  public static SoldavikNewsDetailHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailHeaderItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_header_item);
  }
}
