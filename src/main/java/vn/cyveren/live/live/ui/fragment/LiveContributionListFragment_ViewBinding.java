/*
 * Binds the refresh layout and the recycler view of LiveContributionListFragment. Both lookups are
 * required, so a missing id or a view of the wrong type throws at construction. unbind() nulls
 * both fields and throws if it is called a second time.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveContributionListFragment_ViewBinding implements Unbinder {
    private LiveContributionListFragment target;

    public LiveContributionListFragment_ViewBinding(LiveContributionListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveContributionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind() call fail on the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
