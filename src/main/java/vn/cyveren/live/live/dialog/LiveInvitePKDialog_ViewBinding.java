/*
 * Connects LiveInvitePKDialog's view fields to the views in a source layout and sends taps on its
 * cancel and start buttons to the dialog's onClick. The constructor looks up each id, casts the
 * view to the field's type and stores it. unbind reverses this by clearing the fields and click
 * listeners, and may run only once for each binding.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveInvitePKDialog_ViewBinding implements Unbinder {
    private LiveInvitePKDialog target;

    /**
     * Kept so that unbind can remove the click listeners after the target's fields are cleared.
     */
    private View tvCancelView;
    private View tvStartView;

    @UiThread
    public LiveInvitePKDialog_ViewBinding(LiveInvitePKDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the string names the field in that error.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener drops a tap that comes right after another one, then doClick
        // forwards to the dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveInvitePKDialog target = this.target;
        // target is nulled just below, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civAvatar = null;
        target.tvName = null;
        target.ivGender = null;
        target.tvId = null;
        target.tvCancel = null;
        target.tvStart = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
    }
}
