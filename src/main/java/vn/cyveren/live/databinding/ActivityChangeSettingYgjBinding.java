/*
 * Wraps a layout with a LinearLayout root, a save button and one EditText held as newName,
 * exposing the two children as final fields of a single object. inflate creates the tree and
 * passes it to bind. bind looks up each child by id in a fixed order and constructs the object
 * only if both lookups succeed. The same object then supplies getRoot to whatever hosts the view.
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

public final class ActivityChangeSettingYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText newName;

  private ActivityChangeSettingYgjBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText newName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.newName = newName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSettingYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSettingYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the explicit addView below does the attaching,
    // so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_change_setting_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSettingYgjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run btn_save, then new_name, and the first null ends the block, so only the first
    // absent id is reported even when both are missing.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.new_name;
      EditText newName = rootView.findViewById(id);
      if (newName == null) {
        break missingId;
      }

      return new ActivityChangeSettingYgjBinding((LinearLayout) rootView, btnSave, newName);
    }
    // getResourceName turns the int id into its full resource name, which keeps the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
