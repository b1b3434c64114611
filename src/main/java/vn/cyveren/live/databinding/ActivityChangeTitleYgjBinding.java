/*
 * Ties a layout with a LinearLayout root to an object holding its save button and the EditText
 * kept as newTitle. Either inflate builds the tree and forwards the root to bind, or bind runs on
 * an existing tree. bind returns only when both views are present, and otherwise throws naming the
 * one it could not find. The fields are final, so an instance stays tied to the one tree it was
 * bound to.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityChangeTitleYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText newTitle;

  private ActivityChangeTitleYgjBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText newTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.newTitle = newTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTitleYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTitleYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_change_title_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTitleYgjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view; e.g. a missing new_title with btn_save present yields an exception naming
    // new_title.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.new_title;
      EditText newTitle = rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityChangeTitleYgjBinding((LinearLayout) rootView, btnSave, newTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
