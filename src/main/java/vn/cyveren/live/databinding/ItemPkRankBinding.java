/*
 * Binds the item_pk_rank layout: a RelativeLayout root with a circular avatar image, a crown image
 * and a rank frame image. inflate builds the tree and bind resolves the three IDs in order,
 * throwing with the name of the first one missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemPkRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivRankFrame;

  private ItemPkRankBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCrown, @NonNull ImageView ivRankFrame) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivRankFrame = ivRankFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout params but attached only if the flag asks for it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // ivAvatar is typed as CircleImageView, so the iv_avatar element must be that class or a
      // subclass; a plain ImageView there throws ClassCastException instead of returning null.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_rank_frame;
      ImageView ivRankFrame = rootView.findViewById(id);
      if (ivRankFrame == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPkRankBinding((RelativeLayout) rootView, ivAvatar, ivCrown, ivRankFrame);
    }
    // Reports only the first missing ID; with iv_crown and iv_rank_frame both absent, the message
    // names iv_crown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
