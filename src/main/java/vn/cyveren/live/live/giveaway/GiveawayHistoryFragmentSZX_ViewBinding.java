/*
 * Assigns the fragment's refresh layout and recycler view from the inflated view. unbind nulls
 * them and throws if it is called a second time.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class GiveawayHistoryFragmentSZX_ViewBinding implements Unbinder {
    private GiveawayHistoryFragmentSZX target;

    public GiveawayHistoryFragmentSZX_ViewBinding(GiveawayHistoryFragmentSZX target, View source) {
        this.target = target;

        // Both ids must exist in the layout, or the lookup throws with the quoted field name.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GiveawayHistoryFragmentSZX target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
    }
}
