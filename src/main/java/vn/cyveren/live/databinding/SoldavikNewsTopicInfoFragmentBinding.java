/*
 * Gives code typed access to the eight views of the topic info layout: a ConstraintLayout, two
 * images, three text views, a SmartRefreshLayout and a GridGroupRecyclerView. Callers get an
 * instance through the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * soldavik_news_topic_info_fragment. They can also call bind on an existing view of that layout.
 * Because every field is final, one binding stays tied to one view tree.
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
 * Base for soldavik_news_topic_info_fragment. SoldavikNewsTopicInfoFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsTopicInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ctlNewsTopicInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsTopicInfoBack;

  @NonNull
  public final android.widget.TextView tvNewsTopicInfoTitle;

  @NonNull
  public final android.widget.TextView tvNewsTopicInfoDescription;

  @NonNull
  public final android.widget.TextView tvNewsTopicInfoTotal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsTopicInfoLike;

  /**
   * Typed as the library's SmartRefreshLayout, so callers can use its refresh API directly without
   * a cast.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlNewsTopicInfoListNews;

  /**
   * Declared with the app's own GridGroupRecyclerView type, so the layout must use that class at
   * this id for the subclass cast to succeed.
   */
  @NonNull
  public final vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView rvNewsTopicInfoListNews;

  /**
   * The eight views arrive in the order of their slots, 1 to 8, and are stored without checks.
   */
  protected SoldavikNewsTopicInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ctlNewsTopicInfo, androidx.appcompat.widget.AppCompatImageView ivNewsTopicInfoBack, android.widget.TextView tvNewsTopicInfoTitle, android.widget.TextView tvNewsTopicInfoDescription, android.widget.TextView tvNewsTopicInfoTotal, androidx.appcompat.widget.AppCompatImageView ivNewsTopicInfoLike, com.scwang.smartrefresh.layout.SmartRefreshLayout smlNewsTopicInfoListNews, vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView rvNewsTopicInfoListNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlNewsTopicInfo = ctlNewsTopicInfo;
    this.ivNewsTopicInfoBack = ivNewsTopicInfoBack;
    this.tvNewsTopicInfoTitle = tvNewsTopicInfoTitle;
    this.tvNewsTopicInfoDescription = tvNewsTopicInfoDescription;
    this.tvNewsTopicInfoTotal = tvNewsTopicInfoTotal;
    this.ivNewsTopicInfoLike = ivNewsTopicInfoLike;
    this.smlNewsTopicInfoListNews = smlNewsTopicInfoListNews;
    this.rvNewsTopicInfoListNews = rvNewsTopicInfoListNews;
  }

  @NonNull
  public static SoldavikNewsTopicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; otherwise it is identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, and the method still returns
    // the binding rather than root.
    return ViewDataBinding.<SoldavikNewsTopicInfoFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_topic_info_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, for code that attaches the view later.
    return ViewDataBinding.<SoldavikNewsTopicInfoFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_topic_info_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsTopicInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsTopicInfoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the generic result. The view must have come from soldavik_news_topic_info_fragment.
    return (SoldavikNewsTopicInfoFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_topic_info_fragment);
  }
}
