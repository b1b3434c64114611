/*
 * Wires the fragment's refresh layout, list and read-all text from the inflated layout. Clicks on
 * the read-all view are passed through a debouncing listener to the fragment's onClick. unbind
 * clears the fields and the listener.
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

public class AnnouncementsFragmentYGJ_ViewBinding implements Unbinder {
  private AnnouncementsFragmentYGJ target;

  private View viewTvReadAll;

  public AnnouncementsFragmentYGJ_ViewBinding(final AnnouncementsFragmentYGJ target, View source) {
    this.target = target;

    View view;
    target.mMessageRefresh = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'mMessageRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener, so a missing view fails for both at
    // once.
    view = Utils.findRequiredView(source, R.id.tv_read_all, "field 'tvReadAll' and method 'onClick'");
    target.tvReadAll = Utils.castView(view, R.id.tv_read_all, "field 'tvReadAll'", TextView.class);
    viewTvReadAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementsFragmentYGJ target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageRefresh = null;
    target.mRecyclerView = null;
    target.tvReadAll = null;

    viewTvReadAll.setOnClickListener(null);
    viewTvReadAll = null;
  }
}
