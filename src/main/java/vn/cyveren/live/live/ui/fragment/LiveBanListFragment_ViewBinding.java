/*
 * Binds LiveBanListFragment's views. The constructor looks up the refresh layout, the list and two
 * text views by id and stores them in the fragment's fields, then wires the add row's debounced
 * clicks to onClick. unbind clears those fields and the listener, so neither side keeps holding
 * the other.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveBanListFragment_ViewBinding implements Unbinder {
    private LiveBanListFragment target;

    private View llAddView;

    @UiThread
    public LiveBanListFragment_ViewBinding(final LiveBanListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the view is missing or has another type, and the message names the
        // field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        // The add row is kept only so its listener can be removed; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBanListFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.tvAddType = null;
        target.tvNote = null;

        // The listener is removed before the view reference is dropped.
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
