/*
 * Binds the home_edit_description_activity layout to typed view references. inflate builds the
 * tree and passes its root to bind, which finds the EditText and the TextView by id and hands
 * them, with the LinearLayout root, to the private constructor. Callers then read the public final
 * fields instead of searching the tree again.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeEditDescriptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDecription;

  @NonNull
  public final TextView tvDecriptionCount;

  private HomeEditDescriptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDecription, @NonNull TextView tvDecriptionCount) {
    this.rootView = rootView;
    this.etDecription = etDecription;
    this.tvDecriptionCount = tvDecriptionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEditDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEditDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater read the root's layout
    // attributes against that parent without attaching it. Attaching is done by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_edit_description_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEditDescriptionActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.et_decription;
      EditText etDecription = rootView.findViewById(id);
      if (etDecription == null) {
        break missingId;
      }

      id = R.id.tv_decription_count;
      TextView tvDecriptionCount = rootView.findViewById(id);
      if (tvDecriptionCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new HomeEditDescriptionActivityBinding((LinearLayout) rootView, etDecription,
          tvDecriptionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_decription_count, getResourceName returns a package:id/tv_decription_count
    // string, and that string ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
