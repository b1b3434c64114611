/*
 * Binds EditConnectActivity's mContactsList to rv_list and sends tv_other taps to the activity's
 * onClick, undoing both in unbind.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class EditConnectActivity_ViewBinding implements Unbinder {
  private EditConnectActivity target;

  /**
   * Kept only so that unbind can detach the click listener, which refers to the activity.
   */
  private View tvOtherView;

  @UiThread
  public EditConnectActivity_ViewBinding(EditConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditConnectActivity_ViewBinding(final EditConnectActivity target, View source) {
    this.target = target;

    View view;
    target.mContactsList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mContactsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    // A tap passes this debouncing listener and then onClick's own canClick check before
    // EditAddConnectActivity opens.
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
    EditConnectActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactsList = null;

    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
