/*
 * Binds the list, the refresh layout and the status icon of the registration list screen, and
 * routes clicks on the icon to the activity's onClick through a debouncing listener. unbind clears
 * the fields, detaches that listener, and may be called only once.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportMyEventListActivity_ViewBinding implements Unbinder {
  private EsportMyEventListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View ivStatusView;

  @UiThread
  public EsportMyEventListActivity_ViewBinding(EsportMyEventListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsportMyEventListActivity_ViewBinding(final EsportMyEventListActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because the same view is both the ivStatus field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onClick'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEsportList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mEsportList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsportMyEventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.mEsportList = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on target.
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
  }
}
