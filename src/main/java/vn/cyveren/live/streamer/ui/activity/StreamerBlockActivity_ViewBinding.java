/*
 * Finds the refresh layout and the recycler view of the blocked users activity under a root view
 * and stores them in its fields. unbind nulls both again.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerBlockActivity_ViewBinding implements Unbinder {
  private StreamerBlockActivity target;

  public StreamerBlockActivity_ViewBinding(StreamerBlockActivity target) {
    // The window's decor view serves as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StreamerBlockActivity_ViewBinding(StreamerBlockActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StreamerBlockActivity target = this.target;
    // unbind may run only once; the cleared target makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
