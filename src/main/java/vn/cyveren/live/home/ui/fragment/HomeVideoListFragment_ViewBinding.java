/*
 * Assigns HomeVideoListFragment's RecyclerView and SmartRefreshLayout fields from the layout root.
 * The first constructor argument is the fragment and the second is the root view. A view that is
 * missing or of the wrong type fails the lookup, and unbind nulls both fields and throws on a
 * second call.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HomeVideoListFragment_ViewBinding implements Unbinder {
    private HomeVideoListFragment target;

    public HomeVideoListFragment_ViewBinding(HomeVideoListFragment source, View view) {
        this.target = source;

        source.mRecyclerViewLive = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
        source.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeVideoListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewLive = null;
        target.smartRefreshLayout = null;
    }
}
