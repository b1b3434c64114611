/*
 * Gives typed access to the ten child views of the view_common_gift layout, whose root is a
 * RelativeLayout. A caller can inflate the layout with either inflate overload, or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each child by id and builds
 * an instance only when every lookup succeeds. All fields are final and are set once in the
 * private constructor, so code holding a binding can use them without null checks.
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

public final class ViewCommonGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; that narrower type is why bind must cast the view it
   * receives.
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
  public final RelativeLayout rlAvatar;

  /**
   * Private, so instances only come from bind after all ten views were found non-null; the
   * arguments are stored exactly as given, with no checks of their own.
   */
  private ViewCommonGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView gifGiftSendName,
      @NonNull TextView gifGiftTip, @NonNull LinearLayout gifGiftTipGroup,
      @NonNull GifImageView giftGif, @NonNull FrameLayout giftGroup1,
      @NonNull FrameLayout giftGroup2, @NonNull SVGAImageView giftSvga,
      @NonNull ImageView ivAvatarBg, @NonNull RelativeLayout rlAvatar) {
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
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no LayoutParams to build for the root, so its layout_
   * attributes are dropped; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // LayoutParams while still returning the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.view_common_gift, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and only a full pass reaches the return. For example, if
    // gif_gift_tip is absent, civ_avatar and gif_gift_send_name are found, id is then set to
    // R.id.gif_gift_tip, the null check breaks out, and the error names gif_gift_tip.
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

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other type throws
      // ClassCastException here, and only after all ten child lookups succeeded.
      return new ViewCommonGiftBinding((RelativeLayout) rootView, civAvatar, gifGiftSendName,
          gifGiftTip, gifGiftTipGroup, giftGif, giftGroup1, giftGroup2, giftSvga, ivAvatarBg,
          rlAvatar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which layout entry is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
