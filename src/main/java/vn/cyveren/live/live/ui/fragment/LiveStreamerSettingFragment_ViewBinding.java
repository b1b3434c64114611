/*
 * Binds the settings grid field from the inflated view and sets it back to null on unbind.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveStreamerSettingFragment_ViewBinding implements Unbinder {
  private LiveStreamerSettingFragment target;

  public LiveStreamerSettingFragment_ViewBinding(LiveStreamerSettingFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.rv_setting view of type RecyclerView.
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveStreamerSettingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
  }
}
