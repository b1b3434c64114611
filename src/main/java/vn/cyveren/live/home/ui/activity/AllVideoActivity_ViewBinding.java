/*
 * Binds an AllVideoActivity's RecyclerView and SmartRefreshLayout fields to views found under the
 * source, by default the window's decor view, and clears them in unbind. No click handlers are
 * bound.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllVideoActivity_ViewBinding implements Unbinder {
    private AllVideoActivity target;

    public AllVideoActivity_ViewBinding(AllVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllVideoActivity_ViewBinding(AllVideoActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view has another type.
        target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllVideoActivity target = this.target;
        // Nulling target on the first call makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewLive = null;
        target.smartRefreshLayout = null;
    }
}
