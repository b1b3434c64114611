/*
 * Binds a layout whose root is a LinearLayout to one object that holds typed, non-null references
 * to its save button and its text field. A caller gets an instance from inflate, which builds the
 * view tree from the layout resource and passes its root to bind, or calls bind directly on a tree
 * it already has. bind returns an object only when both children are found, and throws otherwise.
 * getRoot hands back the root for use as the content view or as a child of another container.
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

public final class ActivityChangeDescriptionYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText newDescription;

  private ActivityChangeDescriptionYgjBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText newDescription) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.newDescription = newDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDescriptionYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDescriptionYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attach stays false; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_description_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDescriptionYgjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the throw with id still holding the
    // failed lookup; e.g. if btn_save is found but new_description is not, the message names
    // new_description.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.new_description;
      EditText newDescription = rootView.findViewById(id);
      if (newDescription == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityChangeDescriptionYgjBinding((LinearLayout) rootView, btnSave,
          newDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
