/*
 * Binds StreamerFanClubListFragment's list and refresh layout from the inflated view into its
 * fields, and unbind clears them. Both views are required, so a layout missing either id fails in
 * the constructor. A second unbind throws because target is already null.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerFanClubListFragment_ViewBinding implements Unbinder {
  private StreamerFanClubListFragment target;

  public StreamerFanClubListFragment_ViewBinding(StreamerFanClubListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StreamerFanClubListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mList = null;
  }
}
