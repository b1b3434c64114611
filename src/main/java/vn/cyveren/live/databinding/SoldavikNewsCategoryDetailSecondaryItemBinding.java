/*
 * Wraps the soldavik_news_category_detail_secondary_item layout, exposing five identified views as
 * public final fields: a LinearLayout, a cover image and three text views. Every inflate and bind
 * overload ends in a ViewDataBinding helper given this layout id, which returns the concrete
 * subclass. The overloads without a component supply DataBindingUtil.getDefaultComponent(). Unlike
 * the primary item, there is no overview text view, only title, category and time.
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
 * Base for soldavik_news_category_detail_secondary_item. SoldavikNewsCategoryDetailSecondaryItemBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsCategoryDetailSecondaryItemBinding extends ViewDataBinding {
  /**
   * Named as the root, but the binding's real root is the FrameLayout the subclass keeps in slot
   * 0; this LinearLayout fills slot 1.
   */
  @NonNull
  public final android.widget.LinearLayout llNewsCategoryDetailSecondaryItmRoot;

  /**
   * Cover image typed as AppCompatImageView, so callers use its compat API without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailSecondaryItmCover;

  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailSecondaryItmTitle;

  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailSecondaryItmCategory;

  /**
   * Text view for the creation time; the binding only holds it, and callers set its text.
   */
  @NonNull
  public final android.widget.TextView tvNewsCategoryDetailSecondaryItmCreateTime;

  /**
   * Parameters follow slots 1 to 5 from the subclass; changing their order means changing the
   * casts there too.
   */
  protected SoldavikNewsCategoryDetailSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNewsCategoryDetailSecondaryItmRoot, androidx.appcompat.widget.AppCompatImageView ivNewsCategoryDetailSecondaryItmCover, android.widget.TextView tvNewsCategoryDetailSecondaryItmTitle, android.widget.TextView tvNewsCategoryDetailSecondaryItmCategory, android.widget.TextView tvNewsCategoryDetailSecondaryItmCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsCategoryDetailSecondaryItmRoot = llNewsCategoryDetailSecondaryItmRoot;
    this.ivNewsCategoryDetailSecondaryItmCover = ivNewsCategoryDetailSecondaryItmCover;
    this.tvNewsCategoryDetailSecondaryItmTitle = tvNewsCategoryDetailSecondaryItmTitle;
    this.tvNewsCategoryDetailSecondaryItmCategory = tvNewsCategoryDetailSecondaryItmCategory;
    this.tvNewsCategoryDetailSecondaryItmCreateTime = tvNewsCategoryDetailSecondaryItmCreateTime;
  }

  /**
   * Inflates with the default component; the parent gives layout params, and attachToRoot decides
   * whether the inflater adds the view to it.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that performs the inflation and yields the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_secondary_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikNewsCategoryDetailSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is detached and has no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsCategoryDetailSecondaryItemBinding>inflateInternal(inflater, R.layout.soldavik_news_category_detail_secondary_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SoldavikNewsCategoryDetailSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsCategoryDetailSecondaryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on this layout id selecting a subclass of this type.
    return (SoldavikNewsCategoryDetailSecondaryItemBinding)bind(bindingComponent, view, R.layout.soldavik_news_category_detail_secondary_item);
  }
}
