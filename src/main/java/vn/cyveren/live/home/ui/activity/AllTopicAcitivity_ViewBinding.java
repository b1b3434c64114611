/*
 * Binds an AllTopicAcitivity's list view and refresh layout into its fields and routes clicks on
 * the tv_other view to its onClick, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view. A missing or wrongly typed view makes the lookup fail at bind
 * time.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllTopicAcitivity_ViewBinding implements Unbinder {
    private AllTopicAcitivity target;

    /**
     * Kept so unbind can detach the click listener it installs.
     */
    private View viewTvOther;

    public AllTopicAcitivity_ViewBinding(AllTopicAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllTopicAcitivity_ViewBinding(final AllTopicAcitivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mListView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
        viewTvOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AllTopicAcitivity target = this.target;
        // Nulling target first makes unbind one-shot, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.smartRefreshLayout = null;

        viewTvOther.setOnClickListener(null);
        viewTvOther = null;
    }
}
