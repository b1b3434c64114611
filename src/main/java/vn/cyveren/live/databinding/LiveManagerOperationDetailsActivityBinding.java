/*
 * Binds the live_manager_operation_details_activity layout to eleven typed child views under a
 * LinearLayout root: a CircleImageView, three ImageViews, a LinearLayout, a RelativeLayout and
 * five TextViews. inflate builds the tree and passes its root to bind, which looks each view up in
 * a fixed order. bind either constructs the binding with all eleven or throws. Views are kept
 * exactly as findViewById returns them; this class sets no text, images or listeners on them.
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

public final class LiveManagerOperationDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare that view class
   * at civ_avatar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvBanningTime;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  private LiveManagerOperationDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivStatus, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvBanningTime, @NonNull TextView tvBlock,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivStatus = ivStatus;
    this.llName = llName;
    this.rlAvatar = rlAvatar;
    this.tvBanningTime = tvBanningTime;
    this.tvBlock = tvBlock;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveManagerOperationDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveManagerOperationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. It also
    // keeps the inflated view, not parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.live_manager_operation_details_activity, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveManagerOperationDetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order from civ_avatar to tv_submit, and id tracks the current
    // one. If both iv_status and tv_block were absent, id would hold iv_status's ID when the block
    // breaks, so only that one is reported.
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

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_banning_time;
      TextView tvBanningTime = rootView.findViewById(id);
      if (tvBanningTime == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast then requires the root
      // itself to be a LinearLayout.
      return new LiveManagerOperationDetailsActivityBinding((LinearLayout) rootView, civAvatar,
          ivAuthentic, ivAvatarBg, ivStatus, llName, rlAvatar, tvBanningTime, tvBlock, tvId, tvName,
          tvSubmit);
    }
    // Gives the package-qualified name, for example "vn.cyveren.live:id/tv_submit" when tv_submit is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
