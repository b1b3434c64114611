/*
 * Looks up by id BankListActivity's list, refresh layout, name field and clear icon, and routes
 * clicks on the clear icon and on R.id.iv_other_1 to the activity's onClick through ButterKnife
 * debouncing listeners. The two clickable views are also kept in fields so that unbind can detach
 * their listeners. unbind then nulls the activity's view fields and throws if it is called a
 * second time.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    /**
     * Kept only so that unbind can remove the click listeners it set.
     */
    private View viewIvClean;
    private View viewIvOther;

    public BankListActivity_ViewBinding(BankListActivity target) {
        // With no root given, the lookup searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BankListActivity_ViewBinding(final BankListActivity target, View source) {
        this.target = target;

        View view;
        target.mBankList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mBankList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        // One lookup serves both the field and the click binding, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
        // castView checks that the found view really is an ImageView before assigning it.
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        viewIvClean = view;
        // The listener forwards the click to the activity's single onClick, which tells the two
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has a click binding but no field, so it is found without a cast and kept only
        // in viewIvOther.
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        viewIvOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BankListActivity target = this.target;
        // A second unbind throws rather than touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBankList = null;
        target.smartRefreshLayout = null;
        target.etBankName = null;
        target.ivClean = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        viewIvClean.setOnClickListener(null);
        viewIvClean = null;
        viewIvOther.setOnClickListener(null);
        viewIvOther = null;
    }
}
