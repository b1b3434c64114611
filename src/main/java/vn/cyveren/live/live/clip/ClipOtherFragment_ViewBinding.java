/*
 * Fills ClipOtherFragment's three view fields from the inflated root view by id, and clears them
 * again in unbind.
 */
package vn.cyveren.live.live.clip;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class ClipOtherFragment_ViewBinding implements Unbinder {
  private ClipOtherFragment target;

  public ClipOtherFragment_ViewBinding(ClipOtherFragment target, View source) {
    this.target = target;

    // Looks up the view by id and casts it to the given class; the quoted field name is used in
    // the error raised when that view is missing.
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClipOtherFragment target = this.target;
    // Because the target is set to null on the first unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.ivChange = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
