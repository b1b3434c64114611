/*
 * Binds the problem dialog's only view, its close icon, by id and type, and unbind sets it back to
 * null. A second unbind throws, because the target is already cleared.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GiveawayProblemDialogSZX_ViewBinding implements Unbinder {
  private GiveawayProblemDialogSZX target;

  @UiThread
  public GiveawayProblemDialogSZX_ViewBinding(GiveawayProblemDialogSZX target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveawayProblemDialogSZX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
