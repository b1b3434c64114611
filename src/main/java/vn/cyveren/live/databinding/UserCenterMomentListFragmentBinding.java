/*
 * Wraps the user_center_moment_list_fragment layout, whose root is a LinearLayout, and exposes
 * five child views as final fields. inflate creates the tree and passes its root to bind. bind
 * resolves civ_avatar, ll_top, rl_moment, rl_pic and rl_video in that order and builds the binding
 * only when all five exist.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class UserCenterMomentListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Stores the references without any checks; bind has already proved each one non-null.
   */
  private UserCenterMomentListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlMoment, @NonNull RelativeLayout rlPic,
      @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.llTop = llTop;
    this.rlMoment = rlMoment;
    this.rlPic = rlPic;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterMomentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterMomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attaching happens in the step that
    // follows.
    View root = inflater.inflate(R.layout.user_center_moment_list_fragment, parent, false);
    // Adding happens before bind, so if a lookup then fails, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterMomentListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so the error path knows which view failed. Example: if
    // only rl_pic is missing, civ_avatar, ll_top and rl_moment are found, the break leaves id as
    // R.id.rl_pic, and rl_video is never searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_moment;
      RelativeLayout rlMoment = rootView.findViewById(id);
      if (rlMoment == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups.
      return new UserCenterMomentListFragmentBinding((LinearLayout) rootView, civAvatar, llTop,
          rlMoment, rlPic, rlVideo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
