/*
 * Gives typed access to the six identified views of soldavik_news_detail_fragment: three
 * AppCompatImageViews, a TextView, a ProgressBar and a RecyclerView. A binding comes from
 * inflating the layout or binding an existing root. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.soldavik_news_detail_fragment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the @Deprecated ones take the component explicitly.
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
 * Base for soldavik_news_detail_fragment. SoldavikNewsDetailFragmentBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikNewsDetailFragmentBinding extends ViewDataBinding {
  /**
   * AppCompatImageView with id ivNewsDetailBack, from slot 1 of the mapped array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsDetailBack;

  /**
   * TextView with id tvNewsDetailTitle, from slot 2. Nothing in this binding sets its text.
   */
  @NonNull
  public final android.widget.TextView tvNewsDetailTitle;

  /**
   * AppCompatImageView with id ivNewsDetailLike, from slot 3.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsDetailLike;

  /**
   * AppCompatImageView with id ivNewsDetailShare, from slot 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsDetailShare;

  /**
   * ProgressBar with id pbNewDetails, from slot 5. Its visibility is not managed here.
   */
  @NonNull
  public final android.widget.ProgressBar pbNewDetails;

  /**
   * RecyclerView with id rvNewsDetailGroup, from slot 6. The binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsDetailGroup;

  /**
   * The parameter order must match the cast order in the subclass's super call, because each
   * argument comes from a fixed slot: slots 1 to 6 map to these six views in the order listed.
   * Three parameters share the AppCompatImageView type, so swapping two of them would still
   * compile.
   */
  protected SoldavikNewsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivNewsDetailBack, android.widget.TextView tvNewsDetailTitle, androidx.appcompat.widget.AppCompatImageView ivNewsDetailLike, androidx.appcompat.widget.AppCompatImageView ivNewsDetailShare, android.widget.ProgressBar pbNewDetails, androidx.recyclerview.widget.RecyclerView rvNewsDetailGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsDetailBack = ivNewsDetailBack;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.ivNewsDetailLike = ivNewsDetailLike;
    this.ivNewsDetailShare = ivNewsDetailShare;
    this.pbNewDetails = pbNewDetails;
    this.rvNewsDetailGroup = rvNewsDetailGroup;
  }

  /**
   * Passing a container with attachToRoot false builds LayoutParams against the container without
   * adding the view to it.
   */
  @NonNull
  public static SoldavikNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit bindingComponent is forwarded as is to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SoldavikNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams.
   */
  @NonNull
  public static SoldavikNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SoldavikNewsDetailFragmentBinding>inflateInternal(inflater, R.layout.soldavik_news_detail_fragment, null, false, bindingComponent);
  }

  /**
   * Use this on a view whose hierarchy came from this layout; the returned binding is cast to this
   * class.
   */
  @NonNull
  public static SoldavikNewsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikNewsDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SoldavikNewsDetailFragmentBinding)bind(bindingComponent, view, R.layout.soldavik_news_detail_fragment);
  }
}
