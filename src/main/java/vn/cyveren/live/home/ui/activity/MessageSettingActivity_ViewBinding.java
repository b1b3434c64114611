/*
 * Binds MessageSettingActivity's notification switch from the given root view, failing if it is
 * missing, and clears it on unbind, which throws if the bindings were already cleared.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
        this.target = target;

        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_notification, "field 'mSwitchButton'", com.kyleduo.switchbutton.SwitchButton.class);
    }

    @Override
    public void unbind() {
        MessageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchButton = null;
    }
}
