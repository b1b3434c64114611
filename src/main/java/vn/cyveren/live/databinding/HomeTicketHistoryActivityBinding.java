/*
 * Holds typed references to the views of the home_ticket_history_activity layout, whose root is a
 * RelativeLayout. inflate creates the view tree, optionally attaches it to a parent, and then
 * delegates to bind. bind finds six children in a fixed order, starting with iv_1 and ending with
 * tv_status. It throws a NullPointerException naming the first one it cannot find, and otherwise
 * returns a holder whose fields are all non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeTicketHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only by bind once all six children have been found.
   */
  private HomeTicketHistoryActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvCategory, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlCategory = rlCategory;
    this.rlStatus = rlStatus;
    this.tvCategory = tvCategory;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.home_ticket_history_activity, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump to one shared error path instead of repeating
    // the throw six times.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class throws a
      // ClassCastException.
      return new HomeTicketHistoryActivityBinding((RelativeLayout) rootView, iv1, iv2, rlCategory,
          rlStatus, tvCategory, tvStatus);
    }
    // If iv_2 is missing, id was set to R.id.iv_2 just before its lookup, so the message names
    // iv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
