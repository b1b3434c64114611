/*
 * Binds the video_info_fragment layout, a NestedScrollView root whose content is exposed as 34
 * public view fields: avatar and user-info views, action icons with their RelativeLayout
 * containers and count TextViews, two RecyclerViews and several text fields. Callers get an
 * instance from inflate, which inflates and optionally attaches the root, or from bind on an
 * existing root. bind looks up every field's id inside one labeled block and constructs the
 * binding only after all lookups succeed, so each public field is non-null once an instance
 * exists. The first missing id ends the lookups and is reported in a NullPointerException.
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

public final class VideoInfoFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated layout root itself, not one of its children.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the view with id
   * civ_avatar must be that class or a subclass; findViewById's generic result is cast on
   * assignment in bind, and a different view type fails there with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivDonate;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUserLv;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCollectVideo;

  @NonNull
  public final RelativeLayout rlDonateVideo;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlLikeVideo;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvRecomment;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDonateCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLiveFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * there, and swapping two of the same type, such as tvLikeCount and tvSaveCount, would still
   * compile while wiring views to the wrong fields.
   */
  private VideoInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivDonate, @NonNull ImageView ivDownload,
      @NonNull ImageView ivForward, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivSave, @NonNull ImageView ivStatus, @NonNull ImageView ivUserLv,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlCollectVideo,
      @NonNull RelativeLayout rlDonateVideo, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rlLikeVideo, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvRecomment, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvCategory, @NonNull TextView tvDesc, @NonNull TextView tvDonateCount,
      @NonNull TextView tvDownload, @NonNull TextView tvForward, @NonNull TextView tvId,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLiveFollow, @NonNull TextView tvName,
      @NonNull TextView tvSaveCount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivDonate = ivDonate;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivSave = ivSave;
    this.ivStatus = ivStatus;
    this.ivUserLv = ivUserLv;
    this.rlAvatar = rlAvatar;
    this.rlCollectVideo = rlCollectVideo;
    this.rlDonateVideo = rlDonateVideo;
    this.rlDown = rlDown;
    this.rlLikeVideo = rlLikeVideo;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rlUserInfo = rlUserInfo;
    this.rvRecomment = rvRecomment;
    this.rvTopic = rvTopic;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvDonateCount = tvDonateCount;
    this.tvDownload = tvDownload;
    this.tvForward = tvForward;
    this.tvId = tvId;
    this.tvLikeCount = tvLikeCount;
    this.tvLiveFollow = tvLiveFollow;
    this.tvName = tvName;
    this.tvSaveCount = tvSaveCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, inflate would return
    // the parent, and bind would search the parent and cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.video_info_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found; ids after it are never checked.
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

      id = R.id.iv_donate;
      ImageView ivDonate = rootView.findViewById(id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_lv;
      ImageView ivUserLv = rootView.findViewById(id);
      if (ivUserLv == null) {
        break missingId;
      }

      // The RelativeLayout lookups begin here. The order of all checks matters only for which id
      // is reported when several views are absent, not for the result when all exist.
      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_collect_video;
      RelativeLayout rlCollectVideo = rootView.findViewById(id);
      if (rlCollectVideo == null) {
        break missingId;
      }

      id = R.id.rl_donate_video;
      RelativeLayout rlDonateVideo = rootView.findViewById(id);
      if (rlDonateVideo == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = rootView.findViewById(id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_like_video;
      RelativeLayout rlLikeVideo = rootView.findViewById(id);
      if (rlLikeVideo == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; this class sets no adapter or layout manager on
      // them, so users of the binding must attach those.
      id = R.id.rv_recomment;
      RecyclerView rvRecomment = rootView.findViewById(id);
      if (rvRecomment == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // The TextView lookups run last; tv_download and tv_forward share suffixes with iv_download
      // and iv_forward but are distinct ids with distinct fields.
      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_donate_count;
      TextView tvDonateCount = rootView.findViewById(id);
      if (tvDonateCount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_live_follow;
      TextView tvLiveFollow = rootView.findViewById(id);
      if (tvLiveFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_count;
      TextView tvSaveCount = rootView.findViewById(id);
      if (tvSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is cast only after all 34 children are found; a root of another type then throws
      // ClassCastException rather than the missing-view exception.
      return new VideoInfoFragmentBinding((NestedScrollView) rootView, civAvatar, ivAuthentic,
          ivAvatarBg, ivDonate, ivDownload, ivForward, ivLike, ivMore, ivSave, ivStatus, ivUserLv,
          rlAvatar, rlCollectVideo, rlDonateVideo, rlDown, rlLikeVideo, rlShare, rlTitle,
          rlUserInfo, rvRecomment, rvTopic, tvCategory, tvDesc, tvDonateCount, tvDownload, tvForward,
          tvId, tvLikeCount, tvLiveFollow, tvName, tvSaveCount, tvTime, tvTitle, tvViewCount);
    }
    // Example: if rv_topic is absent, the break leaves id equal to R.id.rv_topic, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and inflate to the caller with no
    // throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
