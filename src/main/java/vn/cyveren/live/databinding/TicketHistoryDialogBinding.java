/*
 * Binds the ticket_history_dialog layout and exposes its six TextViews as final fields alongside a
 * LinearLayout root. Callers either inflate a fresh copy or hand an already inflated view to bind.
 * Both routes run the same lookups, so a holder exists only when every view was found.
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

public final class TicketHistoryDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvPendding;

  @NonNull
  public final TextView tvWaiting;

  private TicketHistoryDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvClose, @NonNull TextView tvClosed, @NonNull TextView tvInProgress,
      @NonNull TextView tvPendding, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvClosed = tvClosed;
    this.tvInProgress = tvInProgress;
    this.tvPendding = tvPendding;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container; use
    // the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHistoryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent ID, so only the first missing view
      // is reported even if several are gone.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvClosed;
      TextView tvClosed = rootView.findViewById(id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = rootView.findViewById(id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tv_pendding;
      TextView tvPendding = rootView.findViewById(id);
      if (tvPendding == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      return new TicketHistoryDialogBinding((LinearLayout) rootView, tvAll, tvClose, tvClosed,
          tvInProgress, tvPendding, tvWaiting);
    }
    // getResourceName gives the package:type/entry form; for example, a missing tv_close yields a
    // message ending in id/tv_close. Throwing here makes binding fail at once instead of when a
    // field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
