/*
 * Holds typed references to the views of the home_user_center_activity layout, whose root is a
 * RelativeLayout. Callers either inflate the layout, which can attach it to a parent and then
 * calls bind, or pass an already inflated root to bind. bind searches for twenty children by id in
 * a fixed order, starting with appBarLayout and ending with vp_fragment. It aborts at the first
 * absent view with a NullPointerException that names its resource. Every public field of a
 * returned holder is therefore non-null and fixed for the life of the holder.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class HomeUserCenterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Must be a CircleImageView from the circleimageview library; a view of another class with this
   * id throws a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBackround;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIslive;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipLevel;

  /**
   * Typed as LinearLayout, so the ll_name view must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so the only source of instances is bind, which calls this after all twenty children
   * are found.
   */
  private HomeUserCenterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivAuthentic, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBackround,
      @NonNull ImageView ivChat, @NonNull ImageView ivGender, @NonNull ImageView ivIslive,
      @NonNull ImageView ivUserLevel, @NonNull ImageView ivVipLevel, @NonNull LinearLayout llName,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RelativeLayout rlAvatar,
      @NonNull TabLayout tlTab, @NonNull TextView tvFollow, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowing, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBackround = ivBackround;
    this.ivChat = ivChat;
    this.ivGender = ivGender;
    this.ivIslive = ivIslive;
    this.ivUserLevel = ivUserLevel;
    this.ivVipLevel = ivVipLevel;
    this.llName = llName;
    this.mainCollapsing = mainCollapsing;
    this.rlAvatar = rlAvatar;
    this.tlTab = tlTab;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.home_user_center_activity, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all twenty null checks into one exit; id is set before each
    // search, so it always holds the id of the lookup that failed.
    missingId: {
      // Each of these searches walks the view tree under the root, so callers should bind once and
      // keep the holder rather than binding again for every access.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // The assignment performs the cast to CircleImageView, so a wrong view class fails here and
      // not through the missing-view path.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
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

      id = R.id.iv_backround;
      ImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_islive;
      ImageView ivIslive = rootView.findViewById(id);
      if (ivIslive == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = rootView.findViewById(id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root is cast without a lookup; if the layout's root is not a RelativeLayout, this
      // throws a ClassCastException.
      return new HomeUserCenterActivityBinding((RelativeLayout) rootView, appBarLayout, civAvatar,
          ivAuthentic, ivAvatarBg, ivBackround, ivChat, ivGender, ivIslive, ivUserLevel, ivVipLevel,
          llName, mainCollapsing, rlAvatar, tlTab, tvFollow, tvFollowers, tvFollowing, tvId, tvName,
          vpFragment);
    }
    // Resources.getResourceName gives the id in package:type/entry form. For example, if iv_gender
    // is absent, the first six lookups succeed and the seventh fails, so id is R.id.iv_gender and
    // the message ends with the name of the form package:id/iv_gender. Only that first missing
    // view is reported, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown in place of a null result so that callers never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
