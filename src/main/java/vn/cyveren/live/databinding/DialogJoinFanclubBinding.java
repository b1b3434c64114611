/*
 * Binds the dialog_join_fanclub layout, whose root is a RelativeLayout, to seven child views: a
 * CircleImageView from the hdodenhof library, an ImageView, a ProgressBar, a nested RelativeLayout
 * and three TextViews. inflate creates the tree and always returns through bind. bind looks the
 * children up one by one and gives up at the first missing ID, so a binding exists only when all
 * seven were found. The fields are final, so a binding keeps pointing at the same views for its
 * whole lifetime.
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

public final class DialogJoinFanclubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView fanclubAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFanclubLevel2;

  @NonNull
  public final TextView tvFanclubPoint;

  private DialogJoinFanclubBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fanclubAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull ProgressBar pbLevel, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvConfirm,
      @NonNull TextView tvFanclubLevel2, @NonNull TextView tvFanclubPoint) {
    this.rootView = rootView;
    this.fanclubAvatar = fanclubAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.pbLevel = pbLevel;
    this.rlAvatar = rlAvatar;
    this.tvConfirm = tvConfirm;
    this.tvFanclubLevel2 = tvFanclubLevel2;
    this.tvFanclubPoint = tvFanclubPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFanclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return the inflated root instead of the parent, while the
    // parent still supplies layout params; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_join_fanclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFanclubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from fanclub_avatar to tv_fanclub_point. Example: with both
    // pb_level and tv_confirm missing, only pb_level is reported, because the search stops at the
    // first null.
    missingId: {
      id = R.id.fanclub_avatar;
      // The cast expects the view with this ID to be a CircleImageView; a plain ImageView under
      // that ID throws ClassCastException rather than NullPointerException.
      CircleImageView fanclubAvatar = (CircleImageView) rootView.findViewById(id);
      if (fanclubAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = (ImageView) rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = (ProgressBar) rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      // rl_avatar is a child found by ID, unlike the root, so it gets the same null check as the
      // other children.
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_level_2;
      TextView tvFanclubLevel2 = (TextView) rootView.findViewById(id);
      if (tvFanclubLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_point;
      TextView tvFanclubPoint = (TextView) rootView.findViewById(id);
      if (tvFanclubPoint == null) {
        break missingId;
      }

      return new DialogJoinFanclubBinding((RelativeLayout) rootView, fanclubAvatar, ivAvatarBg,
          pbLevel, rlAvatar, tvConfirm, tvFanclubLevel2, tvFanclubPoint);
    }
    // Resolves the int ID left by the failed lookup to its resource name, so the message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
