/*
 * Finds the moment list and its refresh layout by id in the given root view, stores them in the
 * activity's fields, and clears both on unbind.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllMomentActivity_ViewBinding implements Unbinder {
  private AllMomentActivity target;

  public AllMomentActivity_ViewBinding(AllMomentActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AllMomentActivity_ViewBinding(AllMomentActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.mMomentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMomentList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllMomentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMomentList = null;
    target.mSmartRefreshLayout = null;
  }
}
