/*
 * Binds item_live_fanclub_badge_list. Its RelativeLayout root holds a circular avatar, a choice
 * image and three text views, and the root is exposed twice, as rootView and as llRoot. inflate
 * delegates to bind. bind finds five children in a fixed order and throws a NullPointerException
 * naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLiveFanclubBadgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTodayHeat;

  /**
   * Private, so bind is the only way in. rootView and llRoot always hold the same object.
   */
  private ItemLiveFanclubBadgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvLevelProgress, @NonNull TextView tvName,
      @NonNull TextView tvTodayHeat) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivChoose = ivChoose;
    this.llRoot = llRoot;
    this.tvLevelProgress = tvLevelProgress;
    this.tvName = tvName;
    this.tvTodayHeat = tvTodayHeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFanclubBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFanclubBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without the view being attached. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_live_fanclub_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFanclubBadgeListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order is civ_avatar, then iv_choose, then the root cast, then the three text views. The
    // first failing step decides which error is thrown.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // The root is cast midway through the checks. With a root that is not a RelativeLayout, a
      // missing civ_avatar or iv_choose still gives the missing-view error. A missing text view is
      // never reached, because ClassCastException is thrown here first.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_level_progress;
      TextView tvLevelProgress = rootView.findViewById(id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_today_heat;
      TextView tvTodayHeat = rootView.findViewById(id);
      if (tvTodayHeat == null) {
        break missingId;
      }

      return new ItemLiveFanclubBadgeListBinding((RelativeLayout) rootView, civAvatar, ivChoose,
          llRoot, tvLevelProgress, tvName, tvTodayHeat);
    }
    // If tv_today_heat were the only missing view, id would hold R.id.tv_today_heat, and the
    // message would end in "id/tv_today_heat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
