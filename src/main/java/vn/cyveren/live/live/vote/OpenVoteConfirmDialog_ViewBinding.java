/*
 * Finds the three text views of OpenVoteConfirmDialog in the inflated layout by id and assigns
 * them to its fields; findRequiredViewAsType throws when a view is missing or of the wrong type.
 * unbind clears the target first, so a second call throws IllegalStateException.
 */
package vn.cyveren.live.live.vote;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class OpenVoteConfirmDialog_ViewBinding implements Unbinder {
  private OpenVoteConfirmDialog target;

  public OpenVoteConfirmDialog_ViewBinding(OpenVoteConfirmDialog target, View source) {
    this.target = target;

    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'tvShowType'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenVoteConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views once they are unbound.
    target.tvDismiss = null;
    target.tvConfirm = null;
    target.tvShowType = null;
  }
}
