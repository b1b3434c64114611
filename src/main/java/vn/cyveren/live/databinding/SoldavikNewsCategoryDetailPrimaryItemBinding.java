/*
 * Wraps the soldavik_news_category_detail_primary_item layout and exposes its six identified views
 * as public final fields: a ConstraintLayout, a cover image and four text views. Each static
 * inflate and bind overload passes that layout id to a ViewDataBinding helper, which returns the
 * concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A caller either inflates a fresh item view or binds to
 * one already inflated from this layout, then reads the fields.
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
 * Base for soldavik_news_category_detail_primary_item. SoldavikNewsCategoryDetailPrimaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategoryDetailPrimaryItemBinding extends ViewDataBinding {
  /**
   * Inner ConstraintLayout with its own id; it is not the binding's root, which the subclass holds
   * separately as a FrameLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constNewsCategoryDetailPrimaryItmRoot;

  /**
   * Typed as AppCompatImageView, so callers get its compat API without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailPrimaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailPrimaryItmTitle;

  /**
   * Text view for the item's overview line, separate from the title above it.
   */
  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailPrimaryItmOverview;

  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailPrimaryItmCategory;

  /**
   * Its name matches R.id.tvNewsCategoryPrimaryItmCreateTime, which lacks the Detail part the
   * other ids carry; a lookup by id must use that exact spelling.
   */
  @NonNull
  public final android.widget.TextView tvNewsCategoryPrimaryItmCreateTime;

  /**
   * Arguments arrive in slot order 1 to 6 from the subclass, so any change to this parameter order
   * must be matched by the casts there.
   */
  protected SoldavikNewsCategoryDetailPrimaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constNewsCategoryDetailPrimaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailPrimaryItmCover, android.widget.TextView tvNewsCategoryDetailPrimaryItmTitle, android.widget.TextView tvNewsCategoryDetailPrimaryItmOverview, android.widget.TextView tvNewsCategoryDetailPrimaryItmCategory, android.widget.TextView tvNewsCategoryPrimaryItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constNewsCategoryDetailPrimaryItmRoot = constNewsCategoryDetailPrimaryItmRoot;
    this.ivNewsCategoryDetailPrimaryItmCover = ivNewsCategoryDetailPrimaryItmCover;
    this.tvNewsCategoryDetailPrimaryItmTitle = tvNewsCategoryDetailPrimaryItmTitle;
    this.tvNewsCategoryDetailPrimaryItmOverview = tvNewsCategoryDetailPrimaryItmOverview;
    this.tvNewsCategoryDetailPrimaryItmCategory = tvNewsCategoryDetailPrimaryItmCategory;
    this.tvNewsCategoryPrimaryItmCreateTime = tvNewsCategoryPrimaryItmCreateTime;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot decides whether the
   * inflater adds the view to that parent.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the actual inflation; the type argument fixes the return type to
   * this binding.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_primary_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryDetailPrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the item root without parent layout params until
   * it is added.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailPrimaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailPrimaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_primary_item, null, false, bindingComponent);
  }

  /**
   * Builds the binding around an existing item view instead of inflating one; the view must come
   * from this layout.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailPrimaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailPrimaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid because this layout id maps to a subclass of this type.
    return (SoldavikNewsCategoryDetailPrimaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_detail_primary_item);
  }
}
