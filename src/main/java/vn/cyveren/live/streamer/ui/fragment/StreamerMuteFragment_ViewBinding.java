/*
 * Fills the mute fragment's refresh layout, RecyclerView and add-type label by id, and sends
 * clicks on the ll_add view to the fragment's onClick. unbind clears the three fields and removes
 * that click listener.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerMuteFragment_ViewBinding implements Unbinder {
    private StreamerMuteFragment target;

    /**
     * Holds the clicked view so that unbind can take its listener off again.
     */
    private View llAddView;

    public StreamerMuteFragment_ViewBinding(final StreamerMuteFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
        // Requires ll_add to exist in the layout. If it is missing, the error names the onClick
        // method that needed it.
        View view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        llAddView = view;
        // Butterknife's debouncing listener drops a click that comes in while an earlier one is
        // still being handled. The fragment's onClick also checks ArmsUtils.canClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StreamerMuteFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.tvAddType = null;

        // Removing the listener stops the view from keeping a reference to the fragment after
        // unbind.
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
