/*
 * Wires the fragment's list and refresh-layout fields to views found by id under the source view.
 * The lookup fails if either is absent or of the wrong type. unbind nulls both fields and releases
 * the fragment.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LeaderBoardUserFragment_ViewBinding implements Unbinder {
  private LeaderBoardUserFragment target;

  public LeaderBoardUserFragment_ViewBinding(LeaderBoardUserFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaderBoardUserFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srfList = null;
  }
}
