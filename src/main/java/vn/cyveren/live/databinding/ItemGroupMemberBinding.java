/*
 * Binds the item_group_member layout, whose root is a ConstraintLayout, and exposes its head image
 * and two text views as final fields. Callers either inflate, which creates the view tree and then
 * calls bind, or call bind directly on a view they already hold. bind either returns a binding
 * with every field filled or throws, so no field is ever null.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView memberHead;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRole;

  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView memberHead, @NonNull TextView memberName,
      @NonNull TextView memberRole) {
    this.rootView = rootView;
    this.memberHead = memberHead;
    this.memberName = memberName;
    this.memberRole = memberRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout's own ConstraintLayout,
    // which bind then casts. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.member_head;
      CircleImageView memberHead = (CircleImageView) rootView.findViewById(id);
      if (memberHead == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = (TextView) rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = (TextView) rootView.findViewById(id);
      if (memberRole == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's root ConstraintLayout. findViewById
      // searches that view and its whole subtree, so the ids may sit at any depth below it.
      return new ItemGroupMemberBinding((ConstraintLayout) rootView, memberHead, memberName,
          memberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
