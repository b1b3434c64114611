/*
 * Wraps the item_contact_ygj layout, a LinearLayout root with a contact_name text view and an
 * iv_logo image view exposed as final fields. bind checks contact_name first and iv_logo second,
 * so when both are absent only contact_name appears in the exception. inflate inflates the layout,
 * optionally attaches it, and reuses bind.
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

public final class ItemContactYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Private constructor; bind is the only path here, so both view fields are known to be non-null.
   */
  private ItemContactYgjBinding(@NonNull LinearLayout rootView, @NonNull TextView contactName,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while false keeps attachment under the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_contact_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactYgjBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ItemContactYgjBinding((LinearLayout) rootView, contactName, ivLogo);
    }
    // id is whichever lookup failed, for example iv_logo when contact_name was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
