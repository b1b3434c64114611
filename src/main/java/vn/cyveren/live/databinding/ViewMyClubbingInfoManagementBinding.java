/*
 * Inflates or wraps a layout whose root is a RelativeLayout and binds four TextViews by ID; bind
 * throws when any of them is absent, so callers only ever get a binding with every field filled.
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

import vn.cyveren.live.R;

public final class ViewMyClubbingInfoManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvFanclubStatus;

  @NonNull
  public final TextView tvMember;

  private ViewMyClubbingInfoManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvFanName, @NonNull TextView tvFanclubStatus,
      @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvFanName = tvFanName;
    this.tvFanclubStatus = tvFanclubStatus;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyClubbingInfoManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view takes no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyClubbingInfoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_clubbing_info_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyClubbingInfoManagementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_1, tv_fan_name, tv_fanclub_status, tv_member, and id holds
    // the current one, so the break reports only the first view that is missing.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fan_name;
      TextView tvFanName = rootView.findViewById(id);
      if (tvFanName == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_status;
      TextView tvFanclubStatus = rootView.findViewById(id);
      if (tvFanclubStatus == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      return new ViewMyClubbingInfoManagementBinding((RelativeLayout) rootView, tv1, tvFanName,
          tvFanclubStatus, tvMember);
    }
    // Resolves the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
