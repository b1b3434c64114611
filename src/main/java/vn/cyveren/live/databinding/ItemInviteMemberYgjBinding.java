/*
 * Wraps the item_invite_member_ygj layout, a LinearLayout row with a circular head image, id and
 * name texts, and a select image. Both inflate overloads end in bind, which resolves the four
 * children by id in a fixed order and throws on the first absent one, so a returned binding never
 * holds a null child.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemInviteMemberYgjBinding implements ViewBinding {
  /**
   * Top of the row, returned by getRoot; it is cast from the bound view, so bind throws
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView memberHead;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ImageView memberSelect;

  private ItemInviteMemberYgjBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView memberHead, @NonNull TextView memberId,
      @NonNull TextView memberName, @NonNull ImageView memberSelect) {
    this.rootView = rootView;
    this.memberHead = memberHead;
    this.memberId = memberId;
    this.memberName = memberName;
    this.memberSelect = memberSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteMemberYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMemberYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it; attaching
    // is done separately below, so one path serves both flag values.
    View root = inflater.inflate(R.layout.item_invite_member_ygj, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMemberYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.member_head;
      CircleImageView memberHead = rootView.findViewById(id);
      if (memberHead == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_select;
      ImageView memberSelect = rootView.findViewById(id);
      if (memberSelect == null) {
        break missingId;
      }

      return new ItemInviteMemberYgjBinding((LinearLayout) rootView, memberHead, memberId,
          memberName, memberSelect);
    }
    // Reached only by a break: with member_head and member_id present but member_name absent, id
    // holds R.id.member_name and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
