/*
 * Binds the views of the live_pk_watch_dialog layout, a round avatar image and six text views,
 * under a RelativeLayout root. The inflate methods inflate that layout and hand it to bind, which
 * can also be called on a view inflated elsewhere. bind looks up each id in a fixed order under
 * the root. It throws NullPointerException naming the first id it cannot find, so every field of a
 * returned instance is set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class LivePkWatchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById returns the view under the declared type, so a view with civ_avatar that is not a
   * CircleImageView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private LivePkWatchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPublish, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPublish = tvPublish;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkWatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params from the layout file are not applied
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkWatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never adds the root. parent still shapes
    // its layout params, and the addView below attaches it, so true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.live_pk_watch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkWatchDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      // tv_cancel and tv_start share their id names with the regulation dialog, but each lookup
      // searches only under this root, so the two layouts do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type.
      return new LivePkWatchDialogBinding((RelativeLayout) rootView, civAvatar, tvCancel, tvName,
          tvNumber, tvPublish, tvStart, tvTime);
    }
    // Only reached through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
