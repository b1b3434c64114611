/*
 * Binds the guardian screen's list and refresh layout into the activity's fields, and clears them
 * in unbind. The one-argument constructor uses the window's decor view as the root, and no click
 * handlers are bound. A second unbind throws IllegalStateException.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerGuardianActivity_ViewBinding implements Unbinder {
  private StreamerGuardianActivity target;

  public StreamerGuardianActivity_ViewBinding(StreamerGuardianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerGuardianActivity_ViewBinding(StreamerGuardianActivity target, View source) {
    this.target = target;

    // Both views must exist in streamer_follow_activity, the layout this screen reuses, or binding
    // fails here.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StreamerGuardianActivity target = this.target;
    // Guards against clearing twice, because this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.smartRefreshLayout = null;
  }
}
