/*
 * Binds the item_all_member_ygj layout, whose root is a SwipeMenuLayout, to typed fields for the
 * kick TextView, the member_head CircleImageView and the member_name and member_role TextViews.
 * inflate creates the tree and delegates to bind, which fills the fields by id lookup; bind also
 * accepts a root inflated elsewhere if it holds all four ids.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.SwipeMenuLayout;

public final class ItemAllMemberYgjBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView kick;

  @NonNull
  public final CircleImageView memberHead;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRole;

  private ItemAllMemberYgjBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView kick,
      @NonNull CircleImageView memberHead, @NonNull TextView memberName,
      @NonNull TextView memberRole) {
    this.rootView = rootView;
    this.kick = kick;
    this.memberHead = memberHead;
    this.memberName = memberName;
    this.memberRole = memberRole;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMemberYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMemberYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_member_ygj, parent, false);
    // Attaching is left to this step, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMemberYgjBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order kick, member_head, member_name, member_role; findViewById searches
    // the tree including the root itself and returns the first match, so a duplicated id binds
    // whichever view the search reaches first.
    missingId: {
      id = R.id.kick;
      TextView kick = rootView.findViewById(id);
      if (kick == null) {
        break missingId;
      }

      id = R.id.member_head;
      CircleImageView memberHead = rootView.findViewById(id);
      if (memberHead == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = rootView.findViewById(id);
      if (memberRole == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemAllMemberYgjBinding((SwipeMenuLayout) rootView, kick, memberHead, memberName,
          memberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
