/*
 * Binds the live_chat_horizotal_steamerinfo_fragment layout, rooted at a NestedScrollView, to
 * twelve typed final fields. These are image views, text views, two RelativeLayout containers and
 * a RecyclerView. An inflate overload creates the layout and calls bind, or a caller passes an
 * already inflated view to bind directly. bind finds each ID beneath the root in a fixed order and
 * builds the instance only when all twelve are present; otherwise it throws a NullPointerException
 * naming the first missing ID. The root itself is only cast, never looked up, so it must be a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class LiveChatHorizotalSteamerinfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind assigns the lookup result to this CircleImageView type, so a layout that declares a
   * different view class under civ_avatar fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSteamerLv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvRecomment;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LiveChatHorizotalSteamerinfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivMore, @NonNull ImageView ivSteamerLv,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvRecomment, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivMore = ivMore;
    this.ivSteamerLv = ivSteamerLv;
    this.rlAvatar = rlAvatar;
    this.rlUserInfo = rlUserInfo;
    this.rvRecomment = rvRecomment;
    this.tvAnnouncement = tvAnnouncement;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatHorizotalSteamerinfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one combination that cannot fail on the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatHorizotalSteamerinfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and attachment
    // happens below when requested.
    View root = inflater.inflate(R.layout.live_chat_horizotal_steamerinfo_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatHorizotalSteamerinfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup jumps past the return to the throw below, with id set to that lookup. For
    // example, a layout lacking only tv_room_id passes eleven checks and reports tv_room_id.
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

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_steamer_lv;
      ImageView ivSteamerLv = rootView.findViewById(id);
      if (ivSteamerLv == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_recomment;
      RecyclerView rvRecomment = rootView.findViewById(id);
      if (rvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all twelve lookups pass. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new LiveChatHorizotalSteamerinfoFragmentBinding((NestedScrollView) rootView, civAvatar,
          ivAuthentic, ivAvatarBg, ivMore, ivSteamerLv, rlAvatar, rlUserInfo, rvRecomment,
          tvAnnouncement, tvCategory, tvName, tvRoomId);
    }
    // Converts the numeric ID to its resource name for a readable message. An ID unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
