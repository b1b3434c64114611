/*
 * Connects RegistrationDialog to its layout. The constructor finds the five required views by id,
 * stores them in the dialog's fields and routes each view's taps to the dialog's onClick. It keeps
 * its own references to those views so unbind can later detach the listeners and clear both sides.
 * unbind may run only once per binding.
 */
package vn.cyveren.live.esport.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class RegistrationDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
   */
  private RegistrationDialog target;

  /**
   * Held apart from the dialog's fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View tvPendingView;
  private View tvAcceptView;
  private View tvRefuseView;
  private View tvAllView;
  private View mCancelView;

  public RegistrationDialog_ViewBinding(RegistrationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string goes
    // into its message.
    view = Utils.findRequiredView(source, R.id.tv_pending, "field 'tvPending' and method 'onClick'");
    target.tvPending = Utils.castView(view, R.id.tv_pending, "field 'tvPending'", TextView.class);
    tvPendingView = view;
    // The debouncing listener calls doClick in place of onClick, which forwards the tapped view so
    // the dialog can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationDialog target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPending = null;
    target.tvAccept = null;
    target.tvRefuse = null;
    target.tvAll = null;
    target.mCancel = null;

    // Removing each listener drops the dialog reference held by its tap handler.
    tvPendingView.setOnClickListener(null);
    tvPendingView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
