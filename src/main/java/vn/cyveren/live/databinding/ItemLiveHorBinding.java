/*
 * Binds item_live_hor. Its CardView root contains a shadow image, a thumbnail, three text views
 * and a circular avatar. inflate delegates to bind, which resolves the six children in order and
 * throws a NullPointerException naming the first missing id. getRoot returns the CardView itself,
 * typed as CardView, so callers can use its card methods without a cast.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLiveHorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLiveHot;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private and called only from bind, after all six children have been found.
   */
  private ItemLiveHorBinding(@NonNull CardView rootView, @NonNull ImageView ivShadow,
      @NonNull ImageView ivThumb, @NonNull TextView tvLiveHot, @NonNull TextView tvRoomType,
      @NonNull TextView tvSubTitle, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.tvLiveHot = tvLiveHot;
    this.tvRoomType = tvRoomType;
    this.tvSubTitle = tvSubTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. The explicit addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order is shadow, thumbnail, hot text, room type, subtitle, avatar. With tv_room_type and
    // user_avatar both absent, the break happens at tv_room_type, and the message names it.
    missingId: {
      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_live_hot;
      TextView tvLiveHot = rootView.findViewById(id);
      if (tvLiveHot == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast to CardView runs only after every lookup succeeds. A root of another type then
      // throws ClassCastException rather than the missing-view error.
      return new ItemLiveHorBinding((CardView) rootView, ivShadow, ivThumb, tvLiveHot, tvRoomType,
          tvSubTitle, userAvatar);
    }
    // getResourceName turns the int id back into a "package:id/name" string. For example, it ends
    // in "id/iv_thumb" when the thumbnail was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
