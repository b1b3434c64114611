/*
 * Binds the fragment_fanclub_task layout, whose root is a NestedScrollView, to typed references
 * for its 26 child views. Both inflate overloads inflate the layout without attaching it during
 * inflation and then pass the root to bind. bind looks up each required ID in a fixed order and
 * builds the object through the private constructor. If a lookup returns null, bind stops at that
 * view and throws a NullPointerException that names the ID's resource. Callers use getRoot as the
 * fragment's content view and read the public final fields, which cannot be reassigned after
 * construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class FragmentFanclubTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivFanCheckIn;

  @NonNull
  public final ImageView ivFanCoin;

  @NonNull
  public final ImageView ivFanDiamond;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInStatus;

  @NonNull
  public final TextView tvClubHot;

  @NonNull
  public final TextView tvClubMember;

  @NonNull
  public final TextView tvFanCoin;

  @NonNull
  public final TextView tvFanDiamond;

  @NonNull
  public final TextView tvFanInformation;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvFanclubRank;

  @NonNull
  public final TextView tvShare;

  /**
   * The constructor is private, so an instance only comes out of bind, after every lookup has
   * already returned non-null.
   */
  private FragmentFanclubTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivFanCheckIn, @NonNull ImageView ivFanCoin,
      @NonNull ImageView ivFanDiamond, @NonNull ImageView ivHelp, @NonNull ImageView ivShare,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlAvatar, @NonNull TextView tv1,
      @NonNull TextView tvAnchorName, @NonNull TextView tvCheckIn,
      @NonNull TextView tvCheckInStatus, @NonNull TextView tvClubHot,
      @NonNull TextView tvClubMember, @NonNull TextView tvFanCoin, @NonNull TextView tvFanDiamond,
      @NonNull TextView tvFanInformation, @NonNull TextView tvFanName,
      @NonNull TextView tvFanclubRank, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivFanCheckIn = ivFanCheckIn;
    this.ivFanCoin = ivFanCoin;
    this.ivFanDiamond = ivFanDiamond;
    this.ivHelp = ivHelp;
    this.ivShare = ivShare;
    this.llHeader = llHeader;
    this.rlAvatar = rlAvatar;
    this.tv1 = tv1;
    this.tvAnchorName = tvAnchorName;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInStatus = tvCheckInStatus;
    this.tvClubHot = tvClubHot;
    this.tvClubMember = tvClubMember;
    this.tvFanCoin = tvFanCoin;
    this.tvFanDiamond = tvFanDiamond;
    this.tvFanInformation = tvFanInformation;
    this.tvFanName = tvFanName;
    this.tvFanclubRank = tvFanclubRank;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type rather than plain View, so callers can use the scroll
    // container without casting.
    return rootView;
  }

  @NonNull
  public static FragmentFanclubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is attached nowhere;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanclubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root, not the
    // parent. The parent only supplies layout params here, so bind still receives the
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_fanclub_task, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null parent; with null
      // it throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanclubTaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error message names the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, skips the return and falls through to
    // the single throw below. Lookups run in the listed order, so only the first absent view is
    // reported. For example, if both iv_2 and tv_share are missing, the message names iv_2.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // local variable's type, so a view of another class under this ID fails with a
      // ClassCastException, not the missing-view error.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_authentic;
      ImageView ivAuthentic = rootView.findViewById(id);
      if (ivAuthentic == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_fan_check_in;
      ImageView ivFanCheckIn = rootView.findViewById(id);
      if (ivFanCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_fan_coin;
      ImageView ivFanCoin = rootView.findViewById(id);
      if (ivFanCoin == null) {
        break missingId;
      }

      id = R.id.iv_fan_diamond;
      ImageView ivFanDiamond = rootView.findViewById(id);
      if (ivFanDiamond == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in_status;
      TextView tvCheckInStatus = rootView.findViewById(id);
      if (tvCheckInStatus == null) {
        break missingId;
      }

      id = R.id.tv_club_hot;
      TextView tvClubHot = rootView.findViewById(id);
      if (tvClubHot == null) {
        break missingId;
      }

      id = R.id.tv_club_member;
      TextView tvClubMember = rootView.findViewById(id);
      if (tvClubMember == null) {
        break missingId;
      }

      id = R.id.tv_fan_coin;
      TextView tvFanCoin = rootView.findViewById(id);
      if (tvFanCoin == null) {
        break missingId;
      }

      id = R.id.tv_fan_diamond;
      TextView tvFanDiamond = rootView.findViewById(id);
      if (tvFanDiamond == null) {
        break missingId;
      }

      id = R.id.tv_fan_information;
      TextView tvFanInformation = rootView.findViewById(id);
      if (tvFanInformation == null) {
        break missingId;
      }

      id = R.id.tv_fan_name;
      TextView tvFanName = rootView.findViewById(id);
      if (tvFanName == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_rank;
      TextView tvFanclubRank = rootView.findViewById(id);
      if (tvFanclubRank == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's NestedScrollView root; any
      // other root type throws a ClassCastException here.
      return new FragmentFanclubTaskBinding((NestedScrollView) rootView, civAvatar, iv1, iv2, iv3,
          iv4, ivAuthentic, ivAvatarBg, ivFanCheckIn, ivFanCoin, ivFanDiamond, ivHelp, ivShare,
          llHeader, rlAvatar, tv1, tvAnchorName, tvCheckIn, tvCheckInStatus, tvClubHot, tvClubMember,
          tvFanCoin, tvFanDiamond, tvFanInformation, tvFanName, tvFanclubRank, tvShare);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
