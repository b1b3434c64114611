/*
 * Declares the abstract data-binding type for the soldavik_article_item layout: eight public view
 * references plus static factories. Each non-deprecated factory adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload with an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.soldavik_article_item and cast the result to this type. The subclass shown maps the
 * inflated views and passes them to the protected constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.cyveren.live.R;

/**
 * Base for soldavik_article_item. SoldavikArticleItemBindingImpl supplies the views, including a
 * Guideline and a plain View, and handles rebinding.
 */
public abstract class SoldavikArticleItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, which only positions other views. It is exposed so its guide
   * position can be read or changed like the other views.
   */
  @NonNull
  public final Guideline glArticleItmV50;

  @NonNull
  public final AppCompatImageView ivArticleItmCover;

  @NonNull
  public final AppCompatImageView ivArticleLike;

  /**
   * The card container, taken from bindings slot 2 by the subclass even though it is the fourth
   * constructor argument.
   */
  @NonNull
  public final CardView mcvArticleItm;

  @NonNull
  public final AppCompatTextView tvArticleItmCategory;

  @NonNull
  public final AppCompatTextView tvArticleItmCreateTime;

  @NonNull
  public final AppCompatTextView tvArticleItmTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vArticleLine;

  /**
   * Each view is stored once. SoldavikArticleItemBindingImpl passes them from binding slots whose
   * numbering differs from this parameter order.
   */
  protected SoldavikArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glArticleItmV50, AppCompatImageView ivArticleItmCover,
      AppCompatImageView ivArticleLike, CardView mcvArticleItm,
      AppCompatTextView tvArticleItmCategory, AppCompatTextView tvArticleItmCreateTime,
      AppCompatTextView tvArticleItmTitle, View vArticleLine) {
    // SoldavikArticleItemBindingImpl passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.glArticleItmV50 = glArticleItmV50;
    this.ivArticleItmCover = ivArticleItmCover;
    this.ivArticleLike = ivArticleLike;
    this.mcvArticleItm = mcvArticleItm;
    this.tvArticleItmCategory = tvArticleItmCategory;
    this.tvArticleItmCreateTime = tvArticleItmCreateTime;
    this.tvArticleItmTitle = tvArticleItmTitle;
    this.vArticleLine = vArticleLine;
  }

  @NonNull
  public static SoldavikArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true, root must be the ViewGroup the item
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes attachToRoot through to inflateInternal unchanged, with the item layout's ID.
    return ViewDataBinding.<SoldavikArticleItemBinding>inflateInternal(inflater, R.layout.soldavik_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. An item inflated this way lacks parent layout params, which a list
    // container may then have to supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false keep the inflated hierarchy detached.
    return ViewDataBinding.<SoldavikArticleItemBinding>inflateInternal(inflater, R.layout.soldavik_article_item, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikArticleItemBinding bind(@NonNull View view) {
    // Binds an already-inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikArticleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from soldavik_article_item.
    return (SoldavikArticleItemBinding)bind(bindingComponent, view, R.layout.soldavik_article_item);
  }
}
