/*
 * Binds the item_gift_history layout, whose root is a RelativeLayout holding three text views, and
 * exposes them as final fields. inflate creates the tree and delegates to bind, which finds the
 * three children by ID and throws if any is missing.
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

public final class ItemGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  private ItemGiftHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGift,
      @NonNull TextView tvSenderName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own RelativeLayout, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_gift_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run tv_gift, tv_sender_name, tv_time; the first that returns null ends the block and
    // its ID is the one reported, so with tv_gift and tv_time both missing the message names
    // tv_gift.
    missingId: {
      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemGiftHistoryBinding((RelativeLayout) rootView, tvGift, tvSenderName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
