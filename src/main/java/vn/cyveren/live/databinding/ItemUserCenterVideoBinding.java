/*
 * Wraps the video card layout shown in a user's center list, rooted in a CardView, in typed, final
 * fields. The card holds an avatar, a thumbnail with an image over it, and six text labels. Either
 * inflate overload inflates the card without attaching, adds it to a parent when asked, and passes
 * it to bind. bind finds all nine children by ID in a fixed order. It throws on the first one
 * absent, naming it, and only then casts the root to CardView.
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

public final class ItemUserCenterVideoBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; it is not found by ID.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID; the view carrying iv_avatar must be a CircleImageView, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final TextView tvWatchTime;

  private ItemUserCenterVideoBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivShadow,
      @NonNull ImageView ivThumb, @NonNull TextView tvNickname, @NonNull TextView tvRoomType,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVideoTime,
      @NonNull TextView tvWatchCount, @NonNull TextView tvWatchTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.tvNickname = tvNickname;
    this.tvRoomType = tvRoomType;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCount = tvWatchCount;
    this.tvWatchTime = tvWatchTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_user_center_video, parent, false);
    // Attaching by hand: a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterVideoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run top to bottom, and each writes id first. So when a break leaves this
    // block, id names the first missing view and the views after it are not searched. Example:
    // with iv_avatar through tv_room_type present but tv_sub_title absent, five lookups succeed
    // and the message names tv_sub_title.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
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

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_watch_time;
      TextView tvWatchTime = rootView.findViewById(id);
      if (tvWatchTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; the cast happens only after all
      // nine children were found.
      return new ItemUserCenterVideoBinding((CardView) rootView, ivAvatar, ivShadow, ivThumb,
          tvNickname, tvRoomType, tvSubTitle, tvVideoTime, tvWatchCount, tvWatchTime);
    }
    // Reached only through a break; getResourceName gives the failed ID's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
