/*
 * Looks up by id ChangeLanguageActivity's refresh layout and list, and routes clicks on the back
 * icon to its onClick through a ButterKnife debouncing listener. unbind nulls both fields,
 * detaches the listener and throws if called a second time.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
    private ChangeLanguageActivity target;

    private View viewIvBack;

    public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
        // With no root given, the lookup searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLanguageActivity_ViewBinding(final ChangeLanguageActivity target, View source) {
        this.target = target;

        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The back icon has a click binding but no field, so it is kept only in viewIvBack.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLanguageActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srfList = null;
        target.rvList = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous class.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
