/*
 * Butter Knife binding that looks up the list's three views by id in the inflated layout and
 * assigns them to the fragment's fields. unbind clears them again.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveBlockListFragment_ViewBinding implements Unbinder {
    private LiveBlockListFragment target;

    public LiveBlockListFragment_ViewBinding(LiveBlockListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveBlockListFragment target = this.target;
        // A second unbind throws because target was already set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.tvAddType = null;
    }
}
