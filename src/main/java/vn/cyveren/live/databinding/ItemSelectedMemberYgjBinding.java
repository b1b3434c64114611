/*
 * Binds a selected-member chip: a LinearLayout with a member-name TextView and a delete TextView.
 * The inflate overloads build R.layout.item_selected_member_ygj and pass the tree to bind. bind
 * finds both children or throws naming the first missing id, so any returned binding has every
 * field set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemSelectedMemberYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; bind is the only caller and passes children it has already checked for null.
   */
  private ItemSelectedMemberYgjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberName, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedMemberYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedMemberYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes layout parameters, because attaching is done by the explicit
    // addView when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_member_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedMemberYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // member_name is searched first, then tv_delete. Because id is reassigned before each search,
    // breaking out leaves the absent id in place. For example, a layout missing tv_delete puts
    // tv_delete's resource name in the message.
    missingId: {
      id = R.id.member_name;
      TextView memberName = (TextView) rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another type fails with
      // ClassCastException.
      return new ItemSelectedMemberYgjBinding((LinearLayout) rootView, memberName, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
