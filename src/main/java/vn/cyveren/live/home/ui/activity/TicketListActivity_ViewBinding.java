/*
 * Connects TicketListActivity's view fields and click handler to views in its layout, and undoes
 * that in unbind. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument one looks up each required view by id, assigns the four fields, and sends
 * clicks on the category row, the status row and the add icon to target.onClick. unbind can run
 * only once, because a second call throws.
 */
package vn.cyveren.live.home.ui.activity;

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

public class TicketListActivity_ViewBinding implements Unbinder {
    private TicketListActivity target;

    private View viewRlCategory;
    private View viewRlStatus;
    private View viewIvOther1;

    @UiThread
    public TicketListActivity_ViewBinding(TicketListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // has a different type.
        target.historyList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'historyList'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCategoryText = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mCategoryText'", TextView.class);
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusText'", TextView.class);
        viewRlCategory = Utils.findRequiredView(source, R.id.rl_category, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps before target.onClick runs, and onClick
        // then applies its own canClick check as well.
        viewRlCategory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRlStatus = Utils.findRequiredView(source, R.id.rl_status, "method 'onClick'");
        viewRlStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewIvOther1 = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        viewIvOther1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the check above instead of touching
        // views that are already nulled.
        this.target = null;

        target.historyList = null;
        target.mSmartRefreshLayout = null;
        target.mCategoryText = null;
        target.mStatusText = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewRlCategory.setOnClickListener(null);
        viewRlCategory = null;
        viewRlStatus.setOnClickListener(null);
        viewRlStatus = null;
        viewIvOther1.setOnClickListener(null);
        viewIvOther1 = null;
    }
}
