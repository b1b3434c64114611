/*
 * Connects OpenVoteHistoryFragment's refresh layout and list fields to the views of the inflated
 * layout when it is constructed, failing if a view is missing or of the wrong type. unbind clears
 * both fields and works once; a second call throws IllegalStateException.
 */
package vn.cyveren.live.live.vote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class OpenVoteHistoryFragment_ViewBinding implements Unbinder {
    private OpenVoteHistoryFragment target;

    public OpenVoteHistoryFragment_ViewBinding(OpenVoteHistoryFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenVoteHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeated unbind hits the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
