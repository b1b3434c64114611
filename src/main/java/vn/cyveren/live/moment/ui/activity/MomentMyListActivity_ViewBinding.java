/*
 * Binds the activity's list and refresh views from the given root view, which is the window's
 * decor view by default, and assigns them to the activity's fields. unbind clears both fields, and
 * a second call throws.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MomentMyListActivity_ViewBinding implements Unbinder {
  private MomentMyListActivity target;

  public MomentMyListActivity_ViewBinding(MomentMyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentMyListActivity_ViewBinding(MomentMyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with the id is missing or has a different type, and
    // the quoted field name is used in the error message.
    target.mMomentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMomentList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentMyListActivity target = this.target;
    // The target is cleared first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMomentList = null;
    target.mSmartRefreshLayout = null;
  }
}
