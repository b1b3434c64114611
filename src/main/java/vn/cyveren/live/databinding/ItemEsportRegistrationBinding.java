/*
 * Gives typed access to the item_esport_registration layout: a CardView root holding two images
 * and two texts, looked up in the order iv_bg, iv_registration_type, tv_registration_class,
 * tv_registration_title. Inflating always goes through bind. bind returns an instance only when
 * all four children exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemEsportRegistrationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRegistrationType;

  @NonNull
  public final TextView tvRegistrationClass;

  @NonNull
  public final TextView tvRegistrationTitle;

  private ItemEsportRegistrationBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivRegistrationType, @NonNull TextView tvRegistrationClass,
      @NonNull TextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRegistrationType = ivRegistrationType;
    this.tvRegistrationClass = tvRegistrationClass;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsportRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false only lets the inflater build matching layout params.
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_esport_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // If iv_bg was found but this lookup fails, id still holds R.id.iv_registration_type at the
      // break, so the error message names iv_registration_type rather than iv_bg.
      id = R.id.iv_registration_type;
      ImageView ivRegistrationType = rootView.findViewById(id);
      if (ivRegistrationType == null) {
        break missingId;
      }

      id = R.id.tv_registration_class;
      TextView tvRegistrationClass = rootView.findViewById(id);
      if (tvRegistrationClass == null) {
        break missingId;
      }

      id = R.id.tv_registration_title;
      TextView tvRegistrationTitle = rootView.findViewById(id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a CardView root and throws
      // ClassCastException for any other root type.
      return new ItemEsportRegistrationBinding((CardView) rootView, ivBg, ivRegistrationType,
          tvRegistrationClass, tvRegistrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
