/*
 * Binds item_gift_vip_info, whose RelativeLayout root contains two image views, two nested
 * RelativeLayouts and five text views. The inflate overloads create the tree and call bind, which
 * resolves nine children by ID in a fixed order. It builds the immutable binding only when all
 * nine are found, and otherwise throws with the first missing ID's resource name. rlVipInfo is not
 * looked up: it is the root itself, so getRoot() and rlVipInfo return the same view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemGiftVipInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoWallet;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final RelativeLayout rlNoVip;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rlVipInfo;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvNoVipTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvVipTime;

  private ItemGiftVipInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoWallet,
      @NonNull ImageView ivVipLevel, @NonNull RelativeLayout rlNoVip,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlVipInfo,
      @NonNull TextView tvBuyNow, @NonNull TextView tvNoVipTips, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivGoWallet = ivGoWallet;
    this.ivVipLevel = ivVipLevel;
    this.rlNoVip = rlNoVip;
    this.rlVip = rlVip;
    this.rlVipInfo = rlVipInfo;
    this.tvBuyNow = tvBuyNow;
    this.tvNoVipTips = tvNoVipTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no parent-derived layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own RelativeLayout rather than the parent, as
    // bind's casts require.
    View root = inflater.inflate(R.layout.item_gift_vip_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, so when several views are missing the earliest is reported;
    // e.g. with rl_vip and tv_vip_time both absent, the message names rl_vip.
    missingId: {
      id = R.id.iv_go_wallet;
      ImageView ivGoWallet = rootView.findViewById(id);
      if (ivGoWallet == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.rl_no_vip;
      RelativeLayout rlNoVip = rootView.findViewById(id);
      if (rlNoVip == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      // The root stands in for rlVipInfo without a lookup or null check, and id is not updated; a
      // root that is not a RelativeLayout throws ClassCastException here, before tv_buy_now is
      // checked.
      RelativeLayout rlVipInfo = (RelativeLayout) rootView;

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_tips;
      TextView tvNoVipTips = rootView.findViewById(id);
      if (tvNoVipTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The repeated root cast cannot fail, because the identical cast for rlVipInfo already
      // succeeded.
      return new ItemGiftVipInfoBinding((RelativeLayout) rootView, ivGoWallet, ivVipLevel, rlNoVip,
          rlVip, rlVipInfo, tvBuyNow, tvNoVipTips, tvTips1, tvTips2, tvVipTime);
    }
    // Only a break reaches this line, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
