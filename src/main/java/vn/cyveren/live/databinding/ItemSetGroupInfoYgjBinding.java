/*
 * Binds one member cell for group info: a ConstraintLayout root with a circular head image and a
 * name TextView. The inflate overloads inflate R.layout.item_set_group_info_ygj and delegate to
 * bind. bind resolves the children in a fixed order and throws on the first missing one, so every
 * returned binding has both fields set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemSetGroupInfoYgjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView memberHead;

  @NonNull
  public final TextView memberName;

  /**
   * Private, so every instance is built by bind from children it has already checked for null.
   */
  private ItemSetGroupInfoYgjBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView memberHead, @NonNull TextView memberName) {
    this.rootView = rootView;
    this.memberHead = memberHead;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetGroupInfoYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetGroupInfoYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation, so the parent only affects layout parameters.
    // When attachToParent is true, the explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_set_group_info_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetGroupInfoYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: member_head, then member_name. id is set before each search, so a break carries the
    // missing child's id into the exception. For example, if member_head is missing, its resource
    // name is reported and member_name is never looked at.
    missingId: {
      id = R.id.member_head;
      // A view with this id that is not a CircleImageView throws ClassCastException here, not the
      // missing-ID exception.
      CircleImageView memberHead = (CircleImageView) rootView.findViewById(id);
      if (memberHead == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = (TextView) rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSetGroupInfoYgjBinding((ConstraintLayout) rootView, memberHead, memberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
