/*
 * Connects LeaderBoardAnchorFragment's rvList and srfList to the views with ids rv_list and
 * srf_list in the given root, checking each view's type. unbind clears both fields and the stored
 * target.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LeaderBoardAnchorFragment_ViewBinding implements Unbinder {
  private LeaderBoardAnchorFragment target;

  public LeaderBoardAnchorFragment_ViewBinding(LeaderBoardAnchorFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaderBoardAnchorFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srfList = null;
  }
}
