/*
 * Binds ChangeSettingActivityYGJ's views with ButterKnife. The constructor finds the name box and
 * save button in the given root view, writes them into the activity's fields and sends the
 * button's clicks to the activity's onClick through a DebouncingOnClickListener. unbind reverses
 * all of this.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ChangeSettingActivityYGJ_ViewBinding implements Unbinder {
  private ChangeSettingActivityYGJ target;

  private View viewBtnSave;

  public ChangeSettingActivityYGJ_ViewBinding(ChangeSettingActivityYGJ target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSettingActivityYGJ_ViewBinding(final ChangeSettingActivityYGJ target, View source) {
    this.target = target;

    View view;
    target.etNewName = Utils.findRequiredViewAsType(source, R.id.new_name, "field 'etNewName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // The button is kept here as well so unbind can remove its listener after the activity's
    // fields are cleared.
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeSettingActivityYGJ target = this.target;
    // Because the first call nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewName = null;
    target.btnSave = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
