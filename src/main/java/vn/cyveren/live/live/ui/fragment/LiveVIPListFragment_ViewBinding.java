/*
 * Binds the refresh layout and list fields of LiveVIPListFragment from the inflated view, and
 * unbind sets both fields back to null.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveVIPListFragment_ViewBinding implements Unbinder {
  private LiveVIPListFragment target;

  public LiveVIPListFragment_ViewBinding(LiveVIPListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view found there has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveVIPListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
