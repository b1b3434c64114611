/*
 * Binds the four TextView fields of GiveawayRunningConfirmDialogSZX to views in the given layout
 * by id, using Butter Knife's required lookups, which fail with the quoted field name if an id is
 * missing or has the wrong type. unbind clears the fields and the target, and a second call throws
 * IllegalStateException.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GiveawayRunningConfirmDialogSZX_ViewBinding implements Unbinder {
  private GiveawayRunningConfirmDialogSZX target;

  public GiveawayRunningConfirmDialogSZX_ViewBinding(GiveawayRunningConfirmDialogSZX target,
      View source) {
    this.target = target;

    target.tvShowCancel = Utils.findRequiredViewAsType(source, R.id.tv_show_cancel, "field 'tvShowCancel'", TextView.class);
    target.tvShowWinners = Utils.findRequiredViewAsType(source, R.id.tv_show_winners, "field 'tvShowWinners'", TextView.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveawayRunningConfirmDialogSZX target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCancel = null;
    target.tvShowWinners = null;
    target.tvDismiss = null;
    target.tvConfirm = null;
  }
}
