/*
 * Binds the activity's codeEditText to the view with id et_input. The one-argument constructor
 * searches from the window's decor view, the two-argument one from any given root, and unbind
 * nulls the field again.
 */
package vn.cyveren.live.login.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;

import vn.cyveren.live.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'codeEditText'", VerificationCodeEditText.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind fails loudly, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
  }
}
