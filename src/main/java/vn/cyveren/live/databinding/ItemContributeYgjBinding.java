/*
 * Wraps the item_contribute_ygj layout: a RelativeLayout root holding a circular avatar_header
 * image and an iv_rank image. inflate creates the view tree and passes it to bind. bind looks both
 * views up under the root and returns a binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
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

public final class ItemContributeYgjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under avatar_header must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarHeader;

  @NonNull
  public final ImageView ivRank;

  private ItemContributeYgjBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarHeader, @NonNull ImageView ivRank) {
    this.rootView = rootView;
    this.avatarHeader = avatarHeader;
    this.ivRank = ivRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributeYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attach getRoot() yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributeYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contribute_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributeYgjBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_header;
      CircleImageView avatarHeader = rootView.findViewById(id);
      if (avatarHeader == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ItemContributeYgjBinding((RelativeLayout) rootView, avatarHeader, ivRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
