/*
 * Butter Knife binding that looks up the four views of the clip confirm dialog in the inflated
 * layout and assigns them to its fields. findRequiredViewAsType throws if an id is missing or has
 * the wrong view type. unbind clears those fields and the target.
 */
package vn.cyveren.live.live.clip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ClipConfirmDialog_ViewBinding implements Unbinder {
  private ClipConfirmDialog target;

  @UiThread
  public ClipConfirmDialog_ViewBinding(ClipConfirmDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipConfirmDialog target = this.target;
    // Because target is cleared below, a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvDismiss = null;
    target.tvConfirm = null;
  }
}
