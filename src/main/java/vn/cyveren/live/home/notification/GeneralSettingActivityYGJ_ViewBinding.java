/*
 * Binds the activity's RecyclerView and master SwitchButton fields by id, failing at once through
 * findRequiredViewAsType if a view is missing or has the wrong type, and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view. Because target is cleared
 * on the first call, a second unbind throws IllegalStateException.
 */
package vn.cyveren.live.home.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public class GeneralSettingActivityYGJ_ViewBinding implements Unbinder {
    private GeneralSettingActivityYGJ target;

    public GeneralSettingActivityYGJ_ViewBinding(GeneralSettingActivityYGJ target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneralSettingActivityYGJ_ViewBinding(GeneralSettingActivityYGJ target, View source) {
        this.target = target;

        target.settingRl = Utils.findRequiredViewAsType(source, R.id.general_setting, "field 'settingRl'", RecyclerView.class);
        target.allSettingSwitch = Utils.findRequiredViewAsType(source, R.id.all_setting_switch, "field 'allSettingSwitch'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        GeneralSettingActivityYGJ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingRl = null;
        target.allSettingSwitch = null;
    }
}
