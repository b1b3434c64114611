/*
 * Generated view binding that gives MomentCollectActivity its moment list and refresh layout from
 * the layout, and clears both fields on unbind. Both ids must be present with the expected types,
 * or binding throws; the one-argument constructor uses the decor view, so the content view must
 * already be set.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MomentCollectActivity_ViewBinding implements Unbinder {
  private MomentCollectActivity target;

  public MomentCollectActivity_ViewBinding(MomentCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentCollectActivity_ViewBinding(MomentCollectActivity target, View source) {
    this.target = target;

    target.mMomentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMomentList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentCollectActivity target = this.target;
    // A second unbind throws because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMomentList = null;
    target.mSmartRefreshLayout = null;
  }
}
