/*
 * Connects EsportParticipentsFragment to its layout. The constructor looks up the RecyclerView and
 * the refresh layout by id and assigns them to the fragment's fields, and unbind sets them back to
 * null. findRequiredViewAsType throws when a view is absent or has another type. A second unbind
 * call throws, because target is nulled on the first.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportParticipentsFragment_ViewBinding implements Unbinder {
  private EsportParticipentsFragment target;

  public EsportParticipentsFragment_ViewBinding(EsportParticipentsFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EsportParticipentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;
  }
}
