/*
 * Binds MyNotificationFragmentYGJ's three view fields from a root view and sends clicks on
 * tv_read_all to its onClick through a DebouncingOnClickListener. unbind undoes this by clearing
 * the fields and the listener.
 */
package vn.cyveren.live.home.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MyNotificationFragmentYGJ_ViewBinding implements Unbinder {
  private MyNotificationFragmentYGJ target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view7f0a0ac6;

  public MyNotificationFragmentYGJ_ViewBinding(final MyNotificationFragmentYGJ target, View source) {
    this.target = target;

    View view;
    target.mMessageRefresh = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'mMessageRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup of tv_read_all serves both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_read_all, "field 'tvReadAll' and method 'onClick'");
    target.tvReadAll = Utils.castView(view, R.id.tv_read_all, "field 'tvReadAll'", TextView.class);
    view7f0a0ac6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyNotificationFragmentYGJ target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageRefresh = null;
    target.mRecyclerView = null;
    target.tvReadAll = null;

    view7f0a0ac6.setOnClickListener(null);
    view7f0a0ac6 = null;
  }
}
