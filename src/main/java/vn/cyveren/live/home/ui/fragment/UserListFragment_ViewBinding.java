/*
 * Binds UserListFragment's RecyclerView and SmartRefreshLayout by id from the layout. unbind
 * clears both fields and throws IllegalStateException if called a second time.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at once instead of clearing the fields
    // again.
    this.target = null;

    target.mRecyclerViewLive = null;
    target.smartRefreshLayout = null;
  }
}
