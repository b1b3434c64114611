/*
 * Gives typed access to the sixteen child views of the view_common_horizontal_gift layout, which
 * has a RelativeLayout root. Its first ten ids and their lookup order match ViewCommonGiftBinding,
 * followed by six more image, LinearLayout and text views. Inflating through either overload, or
 * passing an existing tree to bind, both end in bind, which returns a binding only when every id
 * resolves. Otherwise it throws, naming the first id it could not find. The fields are final and
 * set once, so they are non-null for the binding's whole life.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

import vn.cyveren.live.R;

public final class ViewCommonHorizontalGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so bind's argument must really be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView gifGiftSendName;

  @NonNull
  public final TextView gifGiftTip;

  @NonNull
  public final LinearLayout gifGiftTipGroup;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivGuardian;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llGiftTips;

  @NonNull
  public final LinearLayout llVipIn;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipName;

  /**
   * The sixteen views are matched to fields by argument position only. Swapping two arguments of
   * the same type, such as ivGuardian and ivVipLevel or tvUserName and tvVipName, would still
   * compile but would bind each field to the other's view.
   */
  private ViewCommonHorizontalGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView gifGiftSendName,
      @NonNull TextView gifGiftTip, @NonNull LinearLayout gifGiftTipGroup,
      @NonNull GifImageView giftGif, @NonNull FrameLayout giftGroup1,
      @NonNull FrameLayout giftGroup2, @NonNull SVGAImageView giftSvga,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivGuardian, @NonNull ImageView ivVipLevel,
      @NonNull LinearLayout llGiftTips, @NonNull LinearLayout llVipIn,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvUserName,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.gifGiftSendName = gifGiftSendName;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGif = giftGif;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.giftSvga = giftSvga;
    this.ivAvatarBg = ivAvatarBg;
    this.ivGuardian = ivGuardian;
    this.ivVipLevel = ivVipLevel;
    this.llGiftTips = llGiftTips;
    this.llVipIn = llVipIn;
    this.rlAvatar = rlAvatar;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHorizontalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams; prefer
    // the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonHorizontalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed here even when attaching, so that inflate returns the
    // inflated root rather than parent; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_common_horizontal_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonHorizontalGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null, and id keeps that entry's value. For example, if only
    // ll_vip_in is absent, twelve lookups succeed, id ends as R.id.ll_vip_in, and the later ids
    // rl_avatar, tv_user_name and tv_vip_name are never looked up.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.gif_gift_send_name;
      TextView gifGiftSendName = rootView.findViewById(id);
      if (gifGiftSendName == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip;
      TextView gifGiftTip = rootView.findViewById(id);
      if (gifGiftTip == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip_group;
      LinearLayout gifGiftTipGroup = rootView.findViewById(id);
      if (gifGiftTipGroup == null) {
        break missingId;
      }

      id = R.id.gift_gif;
      GifImageView giftGif = rootView.findViewById(id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = rootView.findViewById(id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = rootView.findViewById(id);
      if (giftGroup2 == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      // From here on the ids are the six extra ones; removing any of them from the layout makes
      // every bind call throw, even if callers never touch that field.
      id = R.id.iv_guardian;
      ImageView ivGuardian = rootView.findViewById(id);
      if (ivGuardian == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ll_gift_tips;
      LinearLayout llGiftTips = rootView.findViewById(id);
      if (llGiftTips == null) {
        break missingId;
      }

      id = R.id.ll_vip_in;
      LinearLayout llVipIn = rootView.findViewById(id);
      if (llVipIn == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type, and only
      // after all sixteen lookups have passed.
      return new ViewCommonHorizontalGiftBinding((RelativeLayout) rootView, civAvatar, gifGiftSendName,
          gifGiftTip, gifGiftTipGroup, giftGif, giftGroup1, giftGroup2, giftSvga, ivAvatarBg,
          ivGuardian, ivVipLevel, llGiftTips, llVipIn, rlAvatar, tvUserName, tvVipName);
    }
    // getResourceName gives the package:type/entry form of the id, which is clearer in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
