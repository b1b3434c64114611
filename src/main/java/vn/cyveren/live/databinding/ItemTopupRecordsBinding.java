/*
 * Wraps the top-up record row layout, rooted in a RelativeLayout, in three typed TextView fields,
 * for the event, the price and the time. Both inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass the row to bind. bind finds the three views
 * in a fixed order and throws on the first one absent, naming its ID, before any cast of the root
 * takes place.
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

public final class ItemTopupRecordsBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; it is not found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemTopupRecordsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEvent,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopupRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopupRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the row; a given parent still sets the row's
    // layout params.
    View root = inflater.inflate(R.layout.item_topup_records, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopupRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. Example:
    // if tv_price is absent, tv_event was found, tv_time is never searched, and the message names
    // tv_price.
    missingId: {
      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, only after all three
      // children were found.
      return new ItemTopupRecordsBinding((RelativeLayout) rootView, tvEvent, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
