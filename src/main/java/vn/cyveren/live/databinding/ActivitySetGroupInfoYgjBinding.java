/*
 * Binds activity_set_group_info_ygj: a LinearLayout root holding the etGroupName EditText, the
 * newGroupMember RecyclerView and the uploadAvatar CircleImageView. Instances are built only by
 * bind, which both inflate overloads call after inflating. bind refuses to build one unless all
 * three views are present.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ActivitySetGroupInfoYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final RecyclerView newGroupMember;

  @NonNull
  public final CircleImageView uploadAvatar;

  private ActivitySetGroupInfoYgjBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupName, @NonNull RecyclerView newGroupMember,
      @NonNull CircleImageView uploadAvatar) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.newGroupMember = newGroupMember;
    this.uploadAvatar = uploadAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupInfoYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupInfoYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_group_info_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupInfoYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run in field order. A missing et_group_name stops the search at once, leaving id at
    // R.id.et_group_name.
    missingId: {
      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.new_group_member;
      RecyclerView newGroupMember = rootView.findViewById(id);
      if (newGroupMember == null) {
        break missingId;
      }

      id = R.id.upload_avatar;
      // findViewById casts its result to the declared type on assignment. A view with ID
      // upload_avatar that is not a CircleImageView throws ClassCastException here, not the
      // missing-view exception.
      CircleImageView uploadAvatar = rootView.findViewById(id);
      if (uploadAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetGroupInfoYgjBinding((LinearLayout) rootView, etGroupName,
          newGroupMember, uploadAvatar);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
