/*
 * Butter Knife binding for the guardian purchase screen. The constructor finds each view by id and
 * assigns it to the fragment's field. tv_buy and tv_charge are kept so click listeners that
 * forward to onClick can be attached. unbind nulls the fields and detaches both listeners.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.DrawableTextView;

public class LiveBuyGuardianFragment_ViewBinding implements Unbinder {
    private LiveBuyGuardianFragment target;

    private View tvBuyView;

    private View tvChargeView;

    public LiveBuyGuardianFragment_ViewBinding(final LiveBuyGuardianFragment target, View source) {
        this.target = target;

        View view;
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.ivPrivileges = Utils.findRequiredViewAsType(source, R.id.iv_privileges, "field 'ivPrivileges'", ImageView.class);
        target.tvGift1 = Utils.findRequiredViewAsType(source, R.id.tv_gift_1, "field 'tvGift1'", TextView.class);
        target.tvGift2 = Utils.findRequiredViewAsType(source, R.id.tv_gift_2, "field 'tvGift2'", TextView.class);
        target.tvPrivileges1 = Utils.findRequiredViewAsType(source, R.id.tv_privileges_1, "field 'tvPrivileges1'", TextView.class);
        target.tvPrivileges2 = Utils.findRequiredViewAsType(source, R.id.tv_privileges_2, "field 'tvPrivileges2'", TextView.class);
        // One lookup serves both the tv_buy field and its click handler, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        tvBuyView = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_over_time = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tv_over_time'", TextView.class);
        target.tv_my_coin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tv_my_coin'", DrawableTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // tv_charge has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
        tvChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LiveBuyGuardianFragment target = this.target;
        // A second unbind throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGift = null;
        target.ivPrivileges = null;
        target.tvGift1 = null;
        target.tvGift2 = null;
        target.tvPrivileges1 = null;
        target.tvPrivileges2 = null;
        target.tv_buy = null;
        target.tv_over_time = null;
        target.tv_my_coin = null;
        target.rv_list = null;

        // Listeners are removed so the views no longer hold a reference to the fragment.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvChargeView.setOnClickListener(null);
        tvChargeView = null;
    }
}
