/*
 * Binds the item_live_contribute layout, whose RelativeLayout root holds a CircleImageView avatar,
 * and exposes both through final fields. inflate creates the view and delegates to bind. bind
 * looks up the avatar by id and throws a NullPointerException naming that id when it is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLiveContributeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Only bind calls this. rootView and rlAvatar end up as the same RelativeLayout.
   */
  private ItemLiveContributeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull RelativeLayout rlAvatar) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveContributeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // findViewById searches the root and its descendants, so the avatar may sit at any depth in
      // the layout.
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      // The root is cast only after the avatar is found, so a root of another type throws
      // ClassCastException at this point.
      RelativeLayout rlAvatar = (RelativeLayout) rootView;

      return new ItemLiveContributeBinding((RelativeLayout) rootView, avatarIv, rlAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
