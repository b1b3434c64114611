/*
 * Holds typed references to the views of the live_toumament_sort_dialog layout: a LinearLayout
 * root and six TextViews. Both inflate overloads build the view tree and pass its root to bind.
 * bind fetches each child by id, in the order the fields are declared, and either returns a fully
 * populated instance or throws NullPointerException naming the missing id. getRoot gives the tree
 * back for use as dialog content or for attaching elsewhere.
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

public final class LiveToumamentSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAZ;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeastParticipants;

  @NonNull
  public final TextView tvMostParticipants;

  @NonNull
  public final TextView tvMostRencent;

  @NonNull
  public final TextView tvStarSoon;

  private LiveToumamentSortDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAZ,
      @NonNull TextView tvCancel, @NonNull TextView tvLeastParticipants,
      @NonNull TextView tvMostParticipants, @NonNull TextView tvMostRencent,
      @NonNull TextView tvStarSoon) {
    this.rootView = rootView;
    this.tvAZ = tvAZ;
    this.tvCancel = tvCancel;
    this.tvLeastParticipants = tvLeastParticipants;
    this.tvMostParticipants = tvMostParticipants;
    this.tvMostRencent = tvMostRencent;
    this.tvStarSoon = tvStarSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveToumamentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveToumamentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the inflated root; parent only
    // supplies layout params, and the attachToParent flag is applied separately below.
    View root = inflater.inflate(R.layout.live_toumament_sort_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveToumamentSortDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so when several views are absent
      // only the earliest one is reported, e.g. tv_a_z before tv_cancel.
      id = R.id.tv_a_z;
      TextView tvAZ = rootView.findViewById(id);
      if (tvAZ == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_least_participants;
      TextView tvLeastParticipants = rootView.findViewById(id);
      if (tvLeastParticipants == null) {
        break missingId;
      }

      id = R.id.tv_most_participants;
      TextView tvMostParticipants = rootView.findViewById(id);
      if (tvMostParticipants == null) {
        break missingId;
      }

      id = R.id.tv_most_rencent;
      TextView tvMostRencent = rootView.findViewById(id);
      if (tvMostRencent == null) {
        break missingId;
      }

      id = R.id.tv_star_soon;
      TextView tvStarSoon = rootView.findViewById(id);
      if (tvStarSoon == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new LiveToumamentSortDialogBinding((LinearLayout) rootView, tvAZ, tvCancel,
          tvLeastParticipants, tvMostParticipants, tvMostRencent, tvStarSoon);
    }
    // id holds the failed lookup, so the message names that view's resource, e.g. the tv_star_soon
    // entry if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
