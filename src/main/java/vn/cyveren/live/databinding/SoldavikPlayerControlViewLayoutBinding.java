/*
 * Gives code direct handles on the eleven views of the player control layout: two LinearLayouts,
 * three images, a RadioGroup, a RelativeLayout, two text views, a plain View and a SeekBar. The
 * protected constructor sets each view once, and each is exposed as a final field. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with soldavik_player_control_view_layout.
 * bind reuses an existing view of that layout.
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
 * Base for soldavik_player_control_view_layout. SoldavikPlayerControlViewLayoutBindingImpl fills these fields once through the constructor.
 */
public abstract class SoldavikPlayerControlViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPlayerControlBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerControlMoreSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerControlFullScreen;

  @NonNull
  public final android.widget.LinearLayout llPlayerControlMore;

  /**
   * Typed as RadioGroup, so callers read or change the selection through its checked-id methods.
   */
  @NonNull
  public final android.widget.RadioGroup rdGrpPlayerControlMoreSpeed;

  @NonNull
  public final android.widget.RelativeLayout rlPlayerControlAds;

  @NonNull
  public final android.widget.TextView tvPlayerControlGoToAdsLink;

  @NonNull
  public final android.widget.TextView tvPlayerControlAdsSkip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerControlAdsPause;

  /**
   * Typed as a plain android.view.View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vPlayerControlBackground;

  /**
   * A SeekBar whose progress range is not set anywhere in this class.
   */
  @NonNull
  public final android.widget.SeekBar sbPlayerControlBrightness;

  /**
   * Takes the eleven views in field order and stores each one as passed.
   */
  protected SoldavikPlayerControlViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llPlayerControlBottom, androidx.appcompat.widget.AppCompatImageView ivPlayerControlMoreSetting, androidx.appcompat.widget.AppCompatImageView ivPlayerControlFullScreen, android.widget.LinearLayout llPlayerControlMore, android.widget.RadioGroup rdGrpPlayerControlMoreSpeed, android.widget.RelativeLayout rlPlayerControlAds, android.widget.TextView tvPlayerControlGoToAdsLink, android.widget.TextView tvPlayerControlAdsSkip, androidx.appcompat.widget.AppCompatImageView ivPlayerControlAdsPause, android.view.View vPlayerControlBackground, android.widget.SeekBar sbPlayerControlBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlayerControlBottom = llPlayerControlBottom;
    this.ivPlayerControlMoreSetting = ivPlayerControlMoreSetting;
    this.ivPlayerControlFullScreen = ivPlayerControlFullScreen;
    this.llPlayerControlMore = llPlayerControlMore;
    this.rdGrpPlayerControlMoreSpeed = rdGrpPlayerControlMoreSpeed;
    this.rlPlayerControlAds = rlPlayerControlAds;
    this.tvPlayerControlGoToAdsLink = tvPlayerControlGoToAdsLink;
    this.tvPlayerControlAdsSkip = tvPlayerControlAdsSkip;
    this.ivPlayerControlAdsPause = ivPlayerControlAdsPause;
    this.vPlayerControlBackground = vPlayerControlBackground;
    this.sbPlayerControlBrightness = sbPlayerControlBrightness;
  }

  @NonNull
  public static SoldavikPlayerControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the player control layout. Passing root with attachToRoot true adds the view to
    // root immediately.
    return ViewDataBinding.<SoldavikPlayerControlViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_control_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so the root of the returned binding has no parent yet.
    return ViewDataBinding.<SoldavikPlayerControlViewLayoutBinding>inflateInternal(inflater, R.layout.soldavik_player_control_view_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SoldavikPlayerControlViewLayoutBinding bind(@NonNull View view) {
    // The default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldavikPlayerControlViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Narrows the result of ViewDataBinding.bind to this class for a view of this layout.
    return (SoldavikPlayerControlViewLayoutBinding)bind(bindingComponent, view, R.layout.soldavik_player_control_view_layout);
  }
}
