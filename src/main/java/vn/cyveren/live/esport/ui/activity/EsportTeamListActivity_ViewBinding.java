/*
 * Binds the RecyclerView and SmartRefreshLayout of the team list screen into an
 * EsportTeamListActivity and clears them on unbind. No click listeners are attached, so unbind
 * only nulls the two fields. A second unbind throws.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportTeamListActivity_ViewBinding implements Unbinder {
  private EsportTeamListActivity target;

  @UiThread
  public EsportTeamListActivity_ViewBinding(EsportTeamListActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsportTeamListActivity_ViewBinding(EsportTeamListActivity target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if its id is missing or holds a view of another
    // class.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsportTeamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;
  }
}
