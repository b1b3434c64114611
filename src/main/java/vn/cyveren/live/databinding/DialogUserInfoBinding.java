/*
 * Binds the dialog_user_info layout, a RelativeLayout root holding eighteen named views: a
 * CircleImageView avatar, eight ImageViews, three LinearLayouts, one RelativeLayout and five
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves all eighteen ids in
 * a fixed sequence and either returns a binding in which every field is set or throws for the
 * first id it could not find. The constructor's parameter list follows the same sequence, so
 * adding a view means adding its field, parameter, assignment and lookup together.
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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the lookup below assigns the found view
   * to this type, so the layout must declare civ_avatar with that class.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipBackround;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches field order and lookup order. bind passes the arguments by position,
   * and many neighbouring parameters share a type, so swapping two ImageViews would still compile
   * but would mix up the views.
   */
  private DialogUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivClose, @NonNull ImageView ivManager,
      @NonNull ImageView ivReport, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVipBackround, @NonNull ImageView ivVipLevel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLevel, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvChat, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvHomePage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivClose = ivClose;
    this.ivManager = ivManager;
    this.ivReport = ivReport;
    this.ivUserLevel = ivUserLevel;
    this.ivVipBackround = ivVipBackround;
    this.ivVipLevel = ivVipLevel;
    this.llBottom = llBottom;
    this.llLevel = llLevel;
    this.llName = llName;
    this.rlAvatar = rlAvatar;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvHomePage = tvHomePage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the return value is the dialog root; when
    // attachToParent is true, the parent, which must then be non-null, receives it through
    // addView.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order; for example, a layout missing both iv_report and tv_chat
    // fails with iv_report's resource name, and tv_chat is reported only once iv_report is
    // restored.
    missingId: {
      id = R.id.civ_avatar;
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

      // iv_close is searched for across the whole tree under the root; if more than one view
      // carries this id, findViewById returns the first one its traversal reaches.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = rootView.findViewById(id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_backround;
      ImageView ivVipBackround = rootView.findViewById(id);
      if (ivVipBackround == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Found views are typed by assignment, so a view with this id that is not a RelativeLayout
      // throws ClassCastException here instead of producing the missing-view error.
      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = rootView.findViewById(id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All eighteen lookups have passed at this point, but the root cast still throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogUserInfoBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivClose, ivManager, ivReport, ivUserLevel, ivVipBackround, ivVipLevel,
          llBottom, llLevel, llName, rlAvatar, tvChat, tvFollow, tvFollowCount, tvHomePage, tvName);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, which
    // ends in id/tv_name when tv_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
