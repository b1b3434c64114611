/*
 * Binds the gift history screen's list and refresh layout into the activity's fields, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, and
 * no click handlers are bound. unbind throws if it is called a second time.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerGiftActivity_ViewBinding implements Unbinder {
  private StreamerGiftActivity target;

  public StreamerGiftActivity_ViewBinding(StreamerGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerGiftActivity_ViewBinding(StreamerGiftActivity target, View source) {
    this.target = target;

    // Both lookups fail if the layout lacks the id or the view has another type.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StreamerGiftActivity target = this.target;
    // The target is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.smartRefreshLayout = null;
  }
}
