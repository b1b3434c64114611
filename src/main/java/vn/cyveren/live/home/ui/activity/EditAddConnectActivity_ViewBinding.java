/*
 * Binds EditAddConnectActivity's mType and mAccount fields to their views and routes taps on
 * tv_other and rl_chose to the activity's onClick through debouncing listeners. unbind clears the
 * fields and listeners and may be called only once.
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

public class EditAddConnectActivity_ViewBinding implements Unbinder {
  private EditAddConnectActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners, which hold a reference
   * to the activity.
   */
  private View tvOtherView;

  private View rlChoseView;

  @UiThread
  public EditAddConnectActivity_ViewBinding(EditAddConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddConnectActivity_ViewBinding(final EditAddConnectActivity target, View source) {
    this.target = target;

    View view;
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'mType'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    // DebouncingOnClickListener drops a tap that comes right after another one, and onClick then
    // applies its own canClick check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose, "method 'onClick'");
    rlChoseView = view;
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
    EditAddConnectActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mAccount = null;

    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    rlChoseView.setOnClickListener(null);
    rlChoseView = null;
  }
}
