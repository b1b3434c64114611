/*
 * Binds the refresh layout and the recycler view of LiveFanClubFanBadgeFragment from the source
 * layout, and clears both in unbind, which throws if it is called a second time.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveFanClubFanBadgeFragment_ViewBinding implements Unbinder {
  private LiveFanClubFanBadgeFragment target;

  public LiveFanClubFanBadgeFragment_ViewBinding(LiveFanClubFanBadgeFragment target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or the view has another type, naming the field in
    // the message.
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveFanClubFanBadgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfList = null;
    target.rvList = null;
  }
}
