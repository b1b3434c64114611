/*
 * Binds the definition dialog's RecyclerView field from the inflated view and clears it on unbind.
 * The lookup is required, so a missing rv_rato id or a non-RecyclerView fails at once.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveRatoDialog_ViewBinding implements Unbinder {
  private LiveRatoDialog target;

  @UiThread
  public LiveRatoDialog_ViewBinding(LiveRatoDialog target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_rato, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRatoDialog target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
