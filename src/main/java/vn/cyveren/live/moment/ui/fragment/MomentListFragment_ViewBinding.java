/*
 * Looks up the list and refresh views in the given root view and stores them in the fragment's
 * fields; unbind nulls those fields and drops the fragment reference.
 */
package vn.cyveren.live.moment.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MomentListFragment_ViewBinding implements Unbinder {
  private MomentListFragment target;

  public MomentListFragment_ViewBinding(MomentListFragment target, View source) {
    this.target = target;

    target.mMomentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMomentList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentListFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMomentList = null;
    target.mSmartRefreshLayout = null;
  }
}
