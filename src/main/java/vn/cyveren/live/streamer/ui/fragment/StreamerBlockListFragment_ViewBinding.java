/*
 * Binds StreamerBlockListFragment's refresh layout and list from the inflated view into its
 * fields, and clears them in unbind. No click handlers are wired. Both views are required, so a
 * missing id throws in the constructor. A second unbind throws because target is already null.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerBlockListFragment_ViewBinding implements Unbinder {
  private StreamerBlockListFragment target;

  public StreamerBlockListFragment_ViewBinding(StreamerBlockListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StreamerBlockListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
