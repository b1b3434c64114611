/*
 * Exposes typed references to the views of the share_clip_activity layout: an avatar, two
 * container layouts and eight text views under a RelativeLayout root. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or by passing an existing root to
 * bind. bind finds each child by ID in declaration order, building the binding when all are found
 * and otherwise throwing a NullPointerException that names the first missing ID. Text and images
 * are not set here; callers fill them through the public fields.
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

public final class ShareClipActivityBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a CircleImageView in the layout; the generic findViewById in bind casts to this type.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this, after all eleven lookups return non-null views.
   */
  private ShareClipActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveType, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rlContent = rlContent;
    this.rlUser = rlUser;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLiveName = tvLiveName;
    this.tvLiveType = tvLiveType;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareClipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are discarded; useful for
    // setContentView, which supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareClipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.share_clip_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareClipActivityBinding bind(@NonNull View rootView) {
    // Keeps the most recently attempted ID so the throw after the block can report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // rather than breaking out.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the unchecked cast requires a RelativeLayout root.
      return new ShareClipActivityBinding((RelativeLayout) rootView, civAvatar, rlContent, rlUser,
          tvContent, tvFollow, tvLiveName, tvLiveType, tvName, tvShare, tvTime, tvViewCount);
    }
    // If tv_content and tv_time are both absent, id holds tv_content, since it is checked first,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
