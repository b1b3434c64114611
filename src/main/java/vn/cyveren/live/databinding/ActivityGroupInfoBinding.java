/*
 * Wraps an inflated activity_group_info layout rooted at a ConstraintLayout and exposes seven
 * required children: an image, a list, four TextViews and a plain View. Either inflate overload
 * inflates the layout and delegates to bind. bind can also be applied to an existing view. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first missing
 * id. Instances hold nothing but these final references.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView groupHeader;

  @NonNull
  public final RecyclerView groupInfoList;

  @NonNull
  public final TextView groupMemberAll;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView leave;

  @NonNull
  public final View line;

  /**
   * Only bind calls this, after confirming that none of the seven views is null.
   */
  private ActivityGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView groupHeader, @NonNull RecyclerView groupInfoList,
      @NonNull TextView groupMemberAll, @NonNull TextView groupMemberCount,
      @NonNull TextView groupName, @NonNull TextView leave, @NonNull View line) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
    this.groupInfoList = groupInfoList;
    this.groupMemberAll = groupMemberAll;
    this.groupMemberCount = groupMemberCount;
    this.groupName = groupName;
    this.leave = leave;
    this.line = line;
  }

  /**
   * Covariant override, so callers get the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked to; the parent only supplies LayoutParams, and
    // the explicit addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves id holding the id of the view just missed. For example, if group_header,
    // group_info_list and group_member_all are found but group_member_count is not, the message
    // names group_member_count and the last three lookups are skipped.
    missingId: {
      id = R.id.group_header;
      CircleImageView groupHeader = rootView.findViewById(id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_info_list;
      RecyclerView groupInfoList = rootView.findViewById(id);
      if (groupInfoList == null) {
        break missingId;
      }

      id = R.id.group_member_all;
      TextView groupMemberAll = rootView.findViewById(id);
      if (groupMemberAll == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = rootView.findViewById(id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leave = rootView.findViewById(id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even after every
      // child lookup succeeded.
      return new ActivityGroupInfoBinding((ConstraintLayout) rootView, groupHeader, groupInfoList,
          groupMemberAll, groupMemberCount, groupName, leave, line);
    }
    // Converts the int id into package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
