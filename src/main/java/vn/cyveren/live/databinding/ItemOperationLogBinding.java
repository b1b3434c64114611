/*
 * Gives typed access to the three TextViews of the item_operation_log layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind, which checks
 * tv_operation, tv_time and tv_type in that order and throws a NullPointerException with the
 * resource name of the first one missing.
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

public final class ItemOperationLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemOperationLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOperation,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the root is added only once the tree is
    // complete; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; other root types throw ClassCastException.
      return new ItemOperationLogBinding((RelativeLayout) rootView, tvOperation, tvTime, tvType);
    }
    // If both tv_time and tv_type are absent, only tv_time is reported, because the lookup stops
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
