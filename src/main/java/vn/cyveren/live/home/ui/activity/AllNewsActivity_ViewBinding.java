/*
 * Looks up AllNewsActivity's RecyclerView (R.id.rv_list) and SmartRefreshLayout (R.id.srf_list)
 * and stores them in its fields, then clears them on unbind. The one-argument constructor searches
 * the activity's decor view; the two-argument one searches any root it is given. Both lookups are
 * required, so a layout missing either id fails at bind time instead of leaving a null field.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllNewsActivity_ViewBinding implements Unbinder {
  private AllNewsActivity target;

  @UiThread
  public AllNewsActivity_ViewBinding(AllNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewsActivity_ViewBinding(AllNewsActivity target, View source) {
    this.target = target;

    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.smartRefreshLayout = null;
  }
}
