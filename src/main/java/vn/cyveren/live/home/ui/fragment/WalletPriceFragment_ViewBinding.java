/*
 * Binds WalletPriceFragment's package list and its refresh container from the inflated layout.
 * unbind clears both fields and refuses a second call.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class WalletPriceFragment_ViewBinding implements Unbinder {
  private WalletPriceFragment target;

  public WalletPriceFragment_ViewBinding(WalletPriceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletPriceFragment target = this.target;
    // The target is cleared before its fields, so any later unbind fails at once with this
    // exception instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
