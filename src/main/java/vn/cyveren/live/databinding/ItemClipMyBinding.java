/*
 * Binds the item_clip_my layout: a RelativeLayout root holding a circular avatar, a card-framed
 * thumbnail image, an rl_user row and ten text views, each exposed as a final field. inflate
 * builds the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up all fourteen child views in a fixed order and stops at the first one that is
 * absent, so an instance exists only when every field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemClipMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivVideoTumb;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvClipType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemClipMyBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull CardView cvVideoTumb, @NonNull ImageView ivVideoTumb,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAvatarName,
      @NonNull TextView tvClipType, @NonNull TextView tvContent, @NonNull TextView tvDuration,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveType, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.cvVideoTumb = cvVideoTumb;
    this.ivVideoTumb = ivVideoTumb;
    this.rlUser = rlUser;
    this.tvAvatarName = tvAvatarName;
    this.tvClipType = tvClipType;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvLiveName = tvLiveName;
    this.tvLiveType = tvLiveType;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind; for instances made by inflate, this is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ItemClipMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only point of attachment,
    // while parent is still used to build the root's layout params. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_clip_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and each searches the root and its descendants. If, say,
      // civ_avatar and cv_video_tumb exist but iv_video_tumb does not, the block is left with id
      // set to iv_video_tumb, and that is the only name reported, even if later views are missing
      // too.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cv_video_tumb;
      CardView cvVideoTumb = rootView.findViewById(id);
      if (cvVideoTumb == null) {
        break missingId;
      }

      id = R.id.iv_video_tumb;
      ImageView ivVideoTumb = rootView.findViewById(id);
      if (ivVideoTumb == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = rootView.findViewById(id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_clip_type;
      TextView tvClipType = rootView.findViewById(id);
      if (tvClipType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_type;
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast requires the passed view to be
      // a RelativeLayout; any other root type fails with ClassCastException rather than the
      // missing-view message.
      return new ItemClipMyBinding((RelativeLayout) rootView, civAvatar, cvVideoTumb, ivVideoTumb,
          rlUser, tvAvatarName, tvClipType, tvContent, tvDuration, tvLiveName, tvLiveType, tvName,
          tvTime, tvTitle, tvViewCount);
    }
    // Runs only after a break, so id still holds the identifier that was not found.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
