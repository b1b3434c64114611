/*
 * Assigns PerChannelSettingActivityYGJ's RecyclerView and SmartRefreshLayout fields from
 * channel_setting and channel_refresh, using the window's decor view when given only the activity.
 * No click handlers are bound; unbind nulls both fields.
 */
package vn.cyveren.live.home.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class PerChannelSettingActivityYGJ_ViewBinding implements Unbinder {
  private PerChannelSettingActivityYGJ target;

  public PerChannelSettingActivityYGJ_ViewBinding(PerChannelSettingActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerChannelSettingActivityYGJ_ViewBinding(PerChannelSettingActivityYGJ target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type.
    target.channelRl = Utils.findRequiredViewAsType(source, R.id.channel_setting, "field 'channelRl'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.channel_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PerChannelSettingActivityYGJ target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelRl = null;
    target.refresh = null;
  }
}
