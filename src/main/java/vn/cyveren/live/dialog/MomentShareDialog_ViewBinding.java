/*
 * Binds MomentShareDialog's five share views from an inflated layout and routes each of their taps
 * to target.onClick through a DebouncingOnClickListener. The constructor finds each view by id,
 * casts it into the dialog's matching field and keeps its own reference to it. unbind later clears
 * those fields and listeners, and it may run only once: it nulls target and throws on any later
 * call.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class MomentShareDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MomentShareDialog target;

  /**
   * Kept only so unbind can remove the listener each view was given.
   */
  private View shareNowView;
  private View sharePersonalView;
  private View shareMessageView;
  private View shareNetView;
  private View cancelView;

  @UiThread
  public MomentShareDialog_ViewBinding(final MomentShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source has no view with this id; the description names both the
    // field and the method, which the failure message uses.
    view = Utils.findRequiredView(source, R.id.ll_share_now, "field 'llShareNow' and method 'onClick'");
    target.llShareNow = Utils.castView(view, R.id.ll_share_now, "field 'llShareNow'", RelativeLayout.class);
    shareNowView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_personal, "field 'llSharePersonal' and method 'onClick'");
    target.llSharePersonal = Utils.castView(view, R.id.ll_share_personal, "field 'llSharePersonal'", RelativeLayout.class);
    sharePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_message, "field 'llShareMessage' and method 'onClick'");
    target.llShareMessage = Utils.castView(view, R.id.ll_share_message, "field 'llShareMessage'", RelativeLayout.class);
    shareMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_net, "field 'llShareNet' and method 'onClick'");
    target.llShareNet = Utils.castView(view, R.id.ll_share_net, "field 'llShareNet'", RelativeLayout.class);
    shareNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets target be nulled first while its fields are still cleared below.
    MomentShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to views of the layout being torn down.
    target.llShareNow = null;
    target.llSharePersonal = null;
    target.llShareMessage = null;
    target.llShareNet = null;
    target.tvCancel = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the dialog.
    shareNowView.setOnClickListener(null);
    shareNowView = null;
    sharePersonalView.setOnClickListener(null);
    sharePersonalView = null;
    shareMessageView.setOnClickListener(null);
    shareMessageView = null;
    shareNetView.setOnClickListener(null);
    shareNetView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
