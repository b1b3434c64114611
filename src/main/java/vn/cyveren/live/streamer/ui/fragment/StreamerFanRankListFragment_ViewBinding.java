/*
 * Looks up the fragment's refresh layout and RecyclerView by id in the inflated view and assigns
 * them to its fields. unbind sets those fields back to null.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerFanRankListFragment_ViewBinding implements Unbinder {
    private StreamerFanRankListFragment target;

    public StreamerFanRankListFragment_ViewBinding(StreamerFanRankListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // error message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StreamerFanRankListFragment target = this.target;
        // Bindings can be cleared only once, because target is set to null before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.mList = null;
    }
}
