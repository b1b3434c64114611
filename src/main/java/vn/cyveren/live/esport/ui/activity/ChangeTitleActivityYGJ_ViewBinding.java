/*
 * Binds ChangeTitleActivityYGJ with ButterKnife. It fills the activity's etNewTitle field and
 * sends save-button clicks to onClick through a DebouncingOnClickListener. The button itself isn't
 * stored on the activity; it is only held here so that unbind can detach its listener.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ChangeTitleActivityYGJ_ViewBinding implements Unbinder {
  private ChangeTitleActivityYGJ target;

  private View viewBtnSave;

  public ChangeTitleActivityYGJ_ViewBinding(ChangeTitleActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTitleActivityYGJ_ViewBinding(final ChangeTitleActivityYGJ target, View source) {
    this.target = target;

    View view;
    target.etNewTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'etNewTitle'", EditText.class);
    // The lookup names only the method because the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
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
    ChangeTitleActivityYGJ target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewTitle = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
