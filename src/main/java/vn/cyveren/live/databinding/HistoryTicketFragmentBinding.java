/*
 * Binds the history_ticket_fragment layout, whose RelativeLayout root holds two RelativeLayout
 * children and two TextView children. inflate builds the tree and bind looks up rl_category,
 * rl_status, tv_category and tv_status in that order. The instance is built only when all four are
 * found; otherwise a NullPointerException names the first missing id.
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

public final class HistoryTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so only bind can create an instance, and only after its four
   * non-null lookups; the constructor itself checks nothing.
   */
  private HistoryTicketFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvCategory, @NonNull TextView tvStatus) {
    this.rootView = rootView;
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
  public static HistoryTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; the parent is used only for
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.history_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTicketFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so if rl_status and tv_status are both missing, the message
    // names rl_status, the second id, and tv_status is never searched.
    missingId: {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException, even though all
      // four children were found.
      return new HistoryTicketFragmentBinding((RelativeLayout) rootView, rlCategory, rlStatus,
          tvCategory, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
