/*
 * Gives typed access to a screen layout with four referenced views: a MagicIndicator, two
 * AppCompatImageViews and a ViewPager. Static inflate and bind methods create or attach the
 * binding. Overloads lacking a component use DataBindingUtil's default and delegate to deprecated
 * versions, which pass this layout's resource id to ViewDataBinding.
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
 * Base for soldavik_news_fragment. SoldavikNewsFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsFragmentBinding extends ViewDataBinding {
  /**
   * The view with id miNewsListTitle; its navigator setup is left to callers.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator miNewsListTitle;

  /**
   * The image view with id ivNewsListCategory; click handling is not set here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsListCategory;

  /**
   * The image view with id ivNewsListReload; like the others, it is fixed at construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsListReload;

  /**
   * The ViewPager with id vpNewsListContent; its adapter comes from outside this class.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpNewsListContent;

  /**
   * The constructor parameters must come in the same order as the subclass's casts of bindings[1]
   * through bindings[4], or the fields would hold the wrong views.
   */
  protected SoldavikNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator miNewsListTitle, androidx.appcompat.widget.AppCompatImageView ivNewsListCategory, androidx.appcompat.widget.AppCompatImageView ivNewsListReload, androidx.viewpager.widget.ViewPager vpNewsListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miNewsListTitle = miNewsListTitle;
    this.ivNewsListCategory = ivNewsListCategory;
    this.ivNewsListReload = ivNewsListReload;
    this.vpNewsListContent = vpNewsListContent;
  }

  @NonNull
  public static SoldavikNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<SoldavikNewsFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Without a parent, the root LinearLayout's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SoldavikNewsFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be this layout's root for the lookup by id to give a matching binding.
    return (SoldavikNewsFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_fragment);
  }
}
