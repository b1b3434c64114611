/*
 * Gives typed access to the views of the home_user_level_activity layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * eighteen child views by ID in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first ID it could not find. Each public field then
 * holds a final view reference for the life of the instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class HomeUserLevelActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns the concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BubbleSeekBar pbBsb;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvUserGift;

  @NonNull
  public final RecyclerView rvUserQuestion;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvLv4;

  @NonNull
  public final TextView tvLv5;

  @NonNull
  public final TextView tvLv6;

  @NonNull
  public final TextView tvLv7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private HomeUserLevelActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivClose, @NonNull BubbleSeekBar pbBsb,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvUserGift, @NonNull RecyclerView rvUserQuestion,
      @NonNull TextView tvLv1, @NonNull TextView tvLv2, @NonNull TextView tvLv3,
      @NonNull TextView tvLv4, @NonNull TextView tvLv5, @NonNull TextView tvLv6,
      @NonNull TextView tvLv7, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivClose = ivClose;
    this.pbBsb = pbBsb;
    this.rlAvatar = rlAvatar;
    this.rlTitle = rlTitle;
    this.rvUserGift = rvUserGift;
    this.rvUserQuestion = rvUserQuestion;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvLv4 = tvLv4;
    this.tvLv5 = tvLv5;
    this.tvLv6 = tvLv6;
    this.tvLv7 = tvLv7;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.home_user_level_activity, parent, false);
    // Attaching is done here by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so the missing-view check applies the same way
    // whether the root was just inflated or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static HomeUserLevelActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // only a run where all eighteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      // Lookups run in declaration order and stop at the first null, so if both civ_avatar and
      // tv_name were absent only civ_avatar would be reported.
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_bsb;
      BubbleSeekBar pbBsb = rootView.findViewById(id);
      if (pbBsb == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_user_gift;
      RecyclerView rvUserGift = rootView.findViewById(id);
      if (rvUserGift == null) {
        break missingId;
      }

      id = R.id.rv_user_question;
      RecyclerView rvUserQuestion = rootView.findViewById(id);
      if (rvUserQuestion == null) {
        break missingId;
      }

      id = R.id.tv_lv1;
      TextView tvLv1 = rootView.findViewById(id);
      if (tvLv1 == null) {
        break missingId;
      }

      id = R.id.tv_lv2;
      TextView tvLv2 = rootView.findViewById(id);
      if (tvLv2 == null) {
        break missingId;
      }

      id = R.id.tv_lv3;
      TextView tvLv3 = rootView.findViewById(id);
      if (tvLv3 == null) {
        break missingId;
      }

      id = R.id.tv_lv4;
      TextView tvLv4 = rootView.findViewById(id);
      if (tvLv4 == null) {
        break missingId;
      }

      id = R.id.tv_lv5;
      TextView tvLv5 = rootView.findViewById(id);
      if (tvLv5 == null) {
        break missingId;
      }

      id = R.id.tv_lv6;
      TextView tvLv6 = rootView.findViewById(id);
      if (tvLv6 == null) {
        break missingId;
      }

      id = R.id.tv_lv7;
      TextView tvLv7 = rootView.findViewById(id);
      if (tvLv7 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a root of another type passes every
      // lookup and then fails here with a ClassCastException.
      return new HomeUserLevelActivityBinding((NestedScrollView) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivClose, pbBsb, rlAvatar, rlTitle, rvUserGift, rvUserQuestion, tvLv1, tvLv2,
          tvLv3, tvLv4, tvLv5, tvLv6, tvLv7, tvName, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message shows a readable ID rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a layout that lacks a view fails here
    // instead of leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
