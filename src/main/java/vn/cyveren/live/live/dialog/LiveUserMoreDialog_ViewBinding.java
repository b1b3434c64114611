/*
 * Butter Knife binding for LiveUserMoreDialog: the constructor finds rv_setting in the source view
 * and stores it in rvSetting, failing if it is missing or not a RecyclerView, and unbind clears it
 * again.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveUserMoreDialog_ViewBinding implements Unbinder {
  private LiveUserMoreDialog target;

  public LiveUserMoreDialog_ViewBinding(LiveUserMoreDialog target, View source) {
    this.target = target;

    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveUserMoreDialog target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
  }
}
