/*
 * Binds the description field and forwards save-button clicks, through a debouncing listener, to
 * the activity's onClick. unbind clears the field and the listener and throws if called a second
 * time.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ChangeDescriptionActivityYGJ_ViewBinding implements Unbinder {
    private ChangeDescriptionActivityYGJ target;

    private View viewBtnSave;

    public ChangeDescriptionActivityYGJ_ViewBinding(ChangeDescriptionActivityYGJ target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeDescriptionActivityYGJ_ViewBinding(final ChangeDescriptionActivityYGJ target, View source) {
        this.target = target;

        target.newDescription = Utils.findRequiredViewAsType(source, R.id.new_description, "field 'newDescription'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeDescriptionActivityYGJ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newDescription = null;

        // The listener is removed so the button no longer reaches the released activity.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
