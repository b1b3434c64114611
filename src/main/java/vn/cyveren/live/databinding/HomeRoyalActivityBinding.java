/*
 * Gathers six views of layout home_royal_activity beneath a LinearLayout root into final fields: a
 * back icon, a MagicIndicator, two RelativeLayouts, a title TextView and a ViewPager. inflate
 * turns the layout into a tree and hands it to bind. bind resolves each view by ID in a fixed
 * order and either builds the holder or throws, naming the first view it could not find. getRoot
 * returns the same root that bind received.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeRoyalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicRoyal;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpRoyal;

  /**
   * Reached only from bind with six non-null views, in the same order as that call.
   */
  private HomeRoyalActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicRoyal, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle, @NonNull ViewPager vpRoyal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicRoyal = magicRoyal;
    this.rlClose = rlClose;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.vpRoyal = vpRoyal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoyalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoyalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root; the flag passed
    // by the caller is applied by the addView below instead.
    View root = inflater.inflate(R.layout.home_royal_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoyalActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_royal;
      MagicIndicator magicRoyal = rootView.findViewById(id);
      if (magicRoyal == null) {
        break missingId;
      }

      id = R.id.rl_close;
      // rlClose and rlTitle share the RelativeLayout type, so only their IDs tell them apart;
      // swapping the IDs in the layout would swap the fields without any error.
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_royal;
      ViewPager vpRoyal = rootView.findViewById(id);
      if (vpRoyal == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new HomeRoyalActivityBinding((LinearLayout) rootView, ivBack, magicRoyal, rlClose,
          rlTitle, tvTitle, vpRoyal);
    }
    // id holds whichever ID was assigned last before the break. For example, if rl_title is
    // absent, id equals R.id.rl_title and the message names it, whether or not later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
