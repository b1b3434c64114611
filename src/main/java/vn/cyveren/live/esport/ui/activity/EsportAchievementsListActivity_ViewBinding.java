/*
 * Connects the achievements activity to its layout. It fills the list and refresh-layout fields
 * and sends clicks on iv_other_1 to the activity's onClick through a debouncing listener. unbind
 * undoes this and may run only once.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportAchievementsListActivity_ViewBinding implements Unbinder {
  private EsportAchievementsListActivity target;

  private View otherIconView;

  @UiThread
  public EsportAchievementsListActivity_ViewBinding(EsportAchievementsListActivity target) {
    // Searches the window's decor view, so the bound views must be in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsportAchievementsListActivity_ViewBinding(final EsportAchievementsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or its view is of another
    // type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
    otherIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsportAchievementsListActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of acting on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    otherIconView.setOnClickListener(null);
    otherIconView = null;
  }
}
