/*
 * Inflates or wraps an info card layout whose root is a RelativeLayout and exposes fourteen typed
 * children: several images, a progress bar, nested RelativeLayouts and a group of text views.
 * inflate builds the view tree and hands it to bind, and bind can also be called directly on a
 * tree that is already inflated. bind searches for all fourteen IDs in a fixed order and throws on
 * the first one it cannot find, so a binding is only built when every field can be filled.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ViewMyClubbingInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivTop;

  /**
   * Found by ID like the other fields; because findViewById also matches the view it is called on,
   * this is whichever view in the tree, the root included, carries ll_root.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFanHot;

  @NonNull
  public final TextView tvFanclubLevel;

  @NonNull
  public final TextView tvFanclubPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private ViewMyClubbingInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivCalender, @NonNull ImageView ivTop,
      @NonNull RelativeLayout llRoot, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlTop, @NonNull TextView tvFanHot,
      @NonNull TextView tvFanclubLevel, @NonNull TextView tvFanclubPoint, @NonNull TextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivCalender = ivCalender;
    this.ivTop = ivTop;
    this.llRoot = llRoot;
    this.pbLevel = pbLevel;
    this.rlAvatar = rlAvatar;
    this.rlTop = rlTop;
    this.tvFanHot = tvFanHot;
    this.tvFanclubLevel = tvFanclubLevel;
    this.tvFanclubPoint = tvFanclubPoint;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyClubbingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card takes no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyClubbingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; addView below attaches the card when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_clubbing_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyClubbingInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so the break reports the first absent view in
    // declaration order; for example, if tv_fanclub_point is missing, the message names
    // tv_fanclub_point even when tv_name and tv_top are missing too.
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

      id = R.id.iv_calender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fan_hot;
      TextView tvFanHot = rootView.findViewById(id);
      if (tvFanHot == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_level;
      TextView tvFanclubLevel = rootView.findViewById(id);
      if (tvFanclubLevel == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_point;
      TextView tvFanclubPoint = rootView.findViewById(id);
      if (tvFanclubPoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewMyClubbingInfoLayoutBinding((RelativeLayout) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivCalender, ivTop, llRoot, pbLevel, rlAvatar, rlTop, tvFanHot,
          tvFanclubLevel, tvFanclubPoint, tvName, tvTop);
    }
    // Converts the ID left in id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
