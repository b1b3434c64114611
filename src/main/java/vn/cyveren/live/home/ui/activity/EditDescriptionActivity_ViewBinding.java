/*
 * Binds EditDescriptionActivity's description field and counter label and routes taps on tv_other
 * to onClick, then clears all of it in unbind.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class EditDescriptionActivity_ViewBinding implements Unbinder {
  private EditDescriptionActivity target;

  private View tvOtherView;

  @UiThread
  public EditDescriptionActivity_ViewBinding(EditDescriptionActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDescriptionActivity_ViewBinding(final EditDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mDecription = Utils.findRequiredViewAsType(source, R.id.et_decription, "field 'mDecription'", EditText.class);
    target.mDecriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_decription_count, "field 'mDecriptionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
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
    EditDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecription = null;
    target.mDecriptionCount = null;

    // Removing the listener drops its reference to the activity, along with the field itself.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
