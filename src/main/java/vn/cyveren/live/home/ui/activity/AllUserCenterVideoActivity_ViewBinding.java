/*
 * Binds an AllUserCenterVideoActivity's RecyclerView and SmartRefreshLayout fields from the source
 * view and sends clicks on tv_other to the activity's onClick, which starts the video upload flow.
 * unbind clears those fields and the listener. The one-argument constructor uses the window's
 * decor view as the source.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllUserCenterVideoActivity_ViewBinding implements Unbinder {
    private AllUserCenterVideoActivity target;

    /**
     * Held so unbind can remove the listener set on it.
     */
    private View viewTvOther;

    public AllUserCenterVideoActivity_ViewBinding(AllUserCenterVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllUserCenterVideoActivity_ViewBinding(final AllUserCenterVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
        viewTvOther = view;
        // The debouncing listener drops repeat clicks that arrive too quickly, so a rapid double
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AllUserCenterVideoActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewLive = null;
        target.smartRefreshLayout = null;

        viewTvOther.setOnClickListener(null);
        viewTvOther = null;
    }
}
