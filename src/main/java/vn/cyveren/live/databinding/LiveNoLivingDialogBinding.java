/*
 * Binds the live_no_living_dialog layout: a LinearLayout root with an ImageView, three TextViews
 * and a CircleImageView from the de.hdodenhof library. Callers inflate it here or pass an already
 * inflated root to bind, which finds all five views by ID in a fixed order. The binding is built
 * only when every view is found; otherwise bind throws and no instance exists.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class LiveNoLivingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  /**
   * The layout must declare CircleImageView at user_avatar; a plain ImageView there would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  private LiveNoLivingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvId, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvId = tvId;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNoLivingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNoLivingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent, while
    // the inflated view itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.live_no_living_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNoLivingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run from iv_close to user_avatar. If tv_message and user_avatar were both absent, id
    // holds tv_message's ID at the break, so only tv_message is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new LiveNoLivingDialogBinding((LinearLayout) rootView, ivClose, tvId, tvMessage,
          tvNickname, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
