/*
 * Gives typed access to the LinearLayout root and nine child views of the dialog_chose_room_type
 * layout. The fields form three image-view, three linear-layout and three text-view references,
 * sharing the suffixes normal, paid and private. inflate builds the tree and calls bind. bind
 * checks all nine ids and fails on the first one missing, so every field of a returned instance is
 * non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogChoseRoomTypeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other dialog bindings, so
   * getRoot returns LinearLayout and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are final and assigned once, so a caller holding the binding always sees the same
   * view objects for the life of the tree.
   */
  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private DialogChoseRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNormal,
      @NonNull ImageView ivPaid, @NonNull ImageView ivPrivate, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llPaid, @NonNull LinearLayout llPrivate, @NonNull TextView tvNormal,
      @NonNull TextView tvPaid, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.ivPaid = ivPaid;
    this.ivPrivate = ivPrivate;
    this.llNormal = llNormal;
    this.llPaid = llPaid;
    this.llPrivate = llPrivate;
    this.tvNormal = tvNormal;
    this.tvPaid = tvPaid;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView, because attaching is done by hand
   * after inflating with attach set to false.
   */
  @NonNull
  public static DialogChoseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chose_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three image views first, then the three containers, then the three text views; if
   * iv_paid and tv_paid were both missing, the exception would name iv_paid.
   */
  @NonNull
  public static DialogChoseRoomTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that was not found.
      id = R.id.iv_normal;
      ImageView ivNormal = rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_paid;
      ImageView ivPaid = rootView.findViewById(id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = rootView.findViewById(id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_paid;
      LinearLayout llPaid = rootView.findViewById(id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new DialogChoseRoomTypeBinding((LinearLayout) rootView, ivNormal, ivPaid, ivPrivate,
          llNormal, llPaid, llPrivate, tvNormal, tvPaid, tvPrivate);
    }
    // Reached only by a break; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
