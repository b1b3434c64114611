/*
 * Connects EsportPrizesFragment to its layout. The constructor looks up the RecyclerView and the
 * refresh layout by id and assigns them to the fragment's fields, and unbind clears them. A
 * missing or mistyped view makes the lookup throw. Calling unbind twice throws, because target is
 * already null after the first call.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportPrizesFragment_ViewBinding implements Unbinder {
  private EsportPrizesFragment target;

  public EsportPrizesFragment_ViewBinding(EsportPrizesFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EsportPrizesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;
  }
}
