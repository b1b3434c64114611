/*
 * Butter Knife binding that assigns the all, latest and cancel TextViews by id, and throws if any
 * is missing or has another type. unbind clears them along with the target.
 */
package vn.cyveren.live.live.clip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ClipMyDialog_ViewBinding implements Unbinder {
  private ClipMyDialog target;

  @UiThread
  public ClipMyDialog_ViewBinding(ClipMyDialog target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipMyDialog target = this.target;
    // A second call to unbind throws IllegalStateException, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvLatest = null;
    target.tvCancel = null;
  }
}
